package com.dradato.async;

/**
 * Job provider for async executor
 */
public abstract class JobProvider {

    /**
     * Returning null skips the run and sends neither success nor failure.
     */
    public abstract Job getJob(String name);
}
