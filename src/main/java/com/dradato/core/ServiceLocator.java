/*
 * Static map from names to service objects, shared across the process; the concurrent map lets
 * registration and lookup run from any thread.
 */
package com.dradato.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Application-wide registry of named services
 */
public class ServiceLocator {

    protected static Map<String, Object> services = new ConcurrentHashMap<String, Object>();

    /**
     * Replaces any service already registered under the name.
     */
    public static void registerService(String name, Object service) {
        services.put(name, service);
    }

    /**
     * Returns null when nothing is registered under the name.
     */
    public static <T> T getService(String name, Class<T> clazz) {
        // Class.cast throws ClassCastException when the stored object is not of the requested
        // type; a null entry passes through as null.
        return clazz.cast(services.get(name));
    }
}
