package com.ixrerex.droid.common.store;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered map that drops its eldest entry once it grows past the given capacity.
 */
public class SimpleLRUMap<K,V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = -6773131816603899174L;

    private final int capacity;

    public SimpleLRUMap(int capacity) {
        this(capacity, true);
    }

    public SimpleLRUMap(int capacity, boolean ordered) {
        // Passing true selects access order, so get also refreshes an entry.
        super(capacity + 1, 1.1f, ordered);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after each insertion. With capacity 20, the map never holds more than 20
        // entries.
        return size() > capacity;
    }

}
