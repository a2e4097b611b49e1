/*
 * Entity lookup interface whose get and getAll report results through a CacheCallback.
 */
package com.ixrerex.easyjet.manager;

import com.ixrerex.easyjet.cache.CacheCallback;

public interface EntityManager<T> {

    void get(CacheCallback<T> callback, T query);

    void getAll(CacheCallback<T> callback);

    void remove(T query);
}
