package com.ixrerex.droid.easyjet.network.response;

/**
 * Simple callback
 *
 * @param <T> type of the result object
 */
public interface SimpleCallback<T> {

    /**
     * Both outcomes go through this single method, with any failure passed as e.
     */
    void onResult(T result, Exception e);

}
