/*
 * Singleton front for connectivity checks that asks the registered AppCore on each call, so the
 * answer reflects the network at that moment.
 */
package com.braverex.msutils;

import com.dradato.core.AppCore;

/**
 * Tells whether the app's context has a connected network.
 */
public class ConnectivityChecker {

    protected static final ConnectivityChecker instance = new ConnectivityChecker();

    public static ConnectivityChecker getInstance() {
        return instance;
    }

    public boolean isConnected() {
        return AppCore.getInstance().isConnected();
    }
}
