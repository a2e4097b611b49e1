/*
 * Contract for a typed item cache with lookup by id, optionally scoped by class, bulk retrieval,
 * direct or callback-based insertion, and removal.
 */
package com.ixrerex.droid.easyjet.data.local.cache;

import java.util.Collection;
import java.util.List;

public interface CacheService<T> {
    T get(Class<T> type, String id);

    T get(String id);

    Collection<T> getAll(Class<T> type);

    Collection<T> getAll();

    void put(T item);

    void putAll(Collection<? extends T> items);

    /**
     * The callback variants report their outcome through AsyncCallback's success or failure.
     */
    void put(T item, AsyncCallback<T> callback);

    void put(List<? extends T> items, AsyncCallback<T> callback);

    void remove(T t);

    void remove(Class<T> type, T t);
}
