/*
 * Package-private contract for cache-backed managers: deliver one item or all items through a
 * CacheCallback, and remove an item.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;

interface EntityManager<T> {


    void get(CacheCallback<T> callback, T arg);

    void getAll(CacheCallback<T> callback, boolean shouldRefresh, boolean isOnline);

    void remove(T arg);

}
