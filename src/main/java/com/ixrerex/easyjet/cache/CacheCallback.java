package com.ixrerex.easyjet.cache;

import java.util.Collection;

/**
 * Callback for the results of cache operations.
 */
public interface CacheCallback<T> {
    /**
     * success receives the results; failure receives a message instead.
     */
    public void success(Collection<T> objects);
    public void failure(String message);
}
