package com.ixrerex.droid.common.store;

import java.io.Serializable;

/**
 * Generic interface for storing/retrieving arbitrary objects.
 * 
 * All methods in this interface are thread safe
 * 
 */
public interface CacheStorage {

    /**
     * Wraps a cached value with its key and its creation time in milliseconds. CacheStorageImpl
     * leaves type null.
     */
    public static class Item<T> implements Serializable {

        private static final long serialVersionUID = -7878177384056764612L;

        public final String key;
        public final T payload;
        public final EntryType type;
        public final long created;

        public Item(String key, T payload, long created, EntryType type) {
            this.key = key;
            this.payload = payload;
            this.created = created;
            this.type = type;
        }

    }

    /**
     * CacheStorageImpl stores SOFT items in the cache directory and HARD items in a private
     * directory.
     */
    public static enum EntryType {
        HARD, SOFT
    }

    /**
     * Preference key holding the enabled flag; a missing value means enabled.
     */
    public static final String ENABLED_PREFERENCE = "cacheEnabledPref";

    /**
     * Controls whether caching is enabled
     */
    void setEnabled(boolean enabled);

    /**
     * Retrieves item by key. Will return null if object is not present, or type is invalid or entry has been expired
     * 
     * @param key
     *            key for retrieval
     * @param type
     *            expected type of object. Note that this type should correspond to the type used during storing the
     *            item
     * @return correct item or null if object can't be retrieved by some reason
     */
    <T> Item<T> getItem(CacheKey key, Class<T> type);

    /**
     * Stores item in cache with provided key. If item with the same exists it will be replaced. If item can't be stored
     * operation will silently fail.
     * 
     * @param key
     *            key for storing item
     * @param value
     *            item object (can be any kind of object that can be serialized)
     */
    void putItem(CacheKey key, Object value);

    /**
     * Removes a persisted item for a given key. If not item is present for the given key, this operation does nothing.
     * This method will silently fail if the item can't be removed.
     * 
     * @param key
     *            key for storing item
     */
    void removeItem(CacheKey key);

    /**
     * When this is false, CacheStorageImpl reads return null, and writes and removals do nothing.
     */
    boolean isEnabled();

    /**
     * Removes every item of the given type, both on disk and in memory.
     */
    void clear(EntryType entryType);

    long size(EntryType entryType);

}
