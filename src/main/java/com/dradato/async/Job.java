package com.dradato.async;

/**
 * Job interface for async executor
 */
public interface Job {

    /**
     * Receives the same params that were passed to AsyncManager.execute for that name.
     */
    Object run(Object ... params);

}
