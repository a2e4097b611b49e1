/*
 * Typed key-value store for cached objects, with removal by key or of everything.
 */
package com.ixrerex.easyjet.api.cache;

public interface EncryptedCacheStorage {

    <T> void putItem(Key key, T item);

    <T> T getItem(Key key, Class<T> cls, T defaultValue);

    void removeItem(Key key);

    void removeAll();
}
