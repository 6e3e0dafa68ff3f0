/*
 * Receives callbacks as a named background job starts, succeeds with its result, or fails.
 */
package com.dradato.async;

public interface AsyncListener {

    void onStart(String serviceName);

    void onSuccess(String serviceName, Object result);

    void onFailure(String serviceName);

}
