/*
 * Keeps cache entries in an insertion-ordered map bounded to a maximum count and drops the oldest
 * insertion once the bound is exceeded. Expired entries are hidden from lookups but stay in the
 * map until clearExpired or eviction removes them. All methods synchronize on the instance.
 */
package com.ixrerex.android.lightcache;

import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryStorage implements Storage {

    private Map<String, Entry<?>> entries;
    private final int maxEntries;

    public MemoryStorage(int maxEntries) {
        entries = new LinkedHashMap<String, Entry<?>>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                // Runs after each put. With the default of 5, inserting a sixth new key evicts the
                // first one inserted. Re-putting an existing key keeps its original position.
                return size() > maxEntries;
            }
        };
        this.maxEntries = maxEntries;
    }

    public MemoryStorage() {
        this(5);
    }

    @Override
    public synchronized boolean put(String key, Entry<?> entry) {
        entries.put(key, entry);
        return true;
    }

    @Override
    public synchronized boolean contains(String key) {
        Entry<?> entry = entries.get(key);
        return entry != null && !entry.isExpired();
    }

    @Override
    public synchronized <T> Entry<T> get(String key, TypeToken<T> type) {
        Entry<?> entry = entries.get(key);
        // The cast is unchecked and the TypeToken is not consulted, so a type mismatch surfaces
        // only when the caller uses the data.
        return entry != null && !entry.isExpired() ? (Entry<T>) entry : null;
    }

    @Override
    public synchronized void clear() {
        entries.clear();

    }

    @Override
    public synchronized int count() {
        return entries.size();
    }

    @Override
    public synchronized void clearExpired() {
        Iterator<?> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Entry> candidateEntry = (Map.Entry<String, Entry>) iterator.next();

            if (candidateEntry.getValue().isExpired()) {
                iterator.remove();
            }
        }
    }

    @Override
    public synchronized boolean remove(String key) {
        return entries.remove(key) != null;
    }
}
