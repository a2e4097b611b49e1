/*
 * Combines a memory tier and a disk tier into one Storage, with disk as the tier of record. Writes
 * go to disk first and reach memory only if the disk write succeeded. Reads check memory first and
 * copy disk hits into memory. The builder requires both tiers before it will build.
 */
package com.ixrerex.android.lightcache;

import androidx.annotation.VisibleForTesting;

import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.lightcache.internal.Functions;

public class LeveledStorage implements Storage {

    public static Builder builder() {
        return new Builder();
    }

    private final Storage memoryStorage;
    private final Storage diskStorage;

    public static class Builder {

        private Storage diskStorage;
        private Storage memoryStorage;

        public Builder diskStorage(Storage diskStorage) {
            this.diskStorage = diskStorage;
            return this;
        }

        public Builder memoryStorage(Storage memoryStorage) {
            this.memoryStorage = memoryStorage;
            return this;
        }

        public Storage build() {
            Functions.check(diskStorage != null, "diskStorage");
            Functions.check(memoryStorage != null, "memoryStorage");
            return new LeveledStorage(memoryStorage, diskStorage);
        }

        private Builder() {
        }
    }

    @VisibleForTesting
    LeveledStorage(Storage memoryStorage, Storage diskStorage) {
        this.memoryStorage = memoryStorage;
        this.diskStorage = diskStorage;
    }

    @Override
    public boolean put(String key, Entry<?> entry) {
        boolean disk = diskStorage.put(key, entry);
        // A failed disk write never reaches memory; the result is true only when both writes
        // succeed.
        boolean memory = disk && memoryStorage.put(key, entry);
        return memory && disk;
    }

    @Override
    public boolean contains(String key) {
        return memoryStorage.contains(key) || diskStorage.contains(key);
    }

    @Override
    public <T> Entry<T> get(String key, TypeToken<T> type) {
        Entry<T> memory = memoryStorage.get(key, type);
        if (memory != null) {
            return memory;
        }
        Entry<T> disk = diskStorage.get(key, type);
        if (disk != null) {
            // Promotion ignores the result of the memory put, and the disk entry is returned
            // either way.
            memoryStorage.put(key, disk);
            return disk;
        }
        return null;
    }

    @Override
    public void clear() {
        memoryStorage.clear();
        diskStorage.clear();
    }

    @Override
    public int count() {
        int size = memoryStorage.count();
        int disk = diskStorage.count();
        // The larger of the two counts is reported because memory holds copies of disk keys; e.g.
        // memory 3 and disk 10 gives 10.
        return size > disk ? size : disk;
    }

    @Override
    public void clearExpired() {
        memoryStorage.clearExpired();
        diskStorage.clearExpired();
    }

    @Override
    public boolean remove(String key) {
        boolean memory = memoryStorage.remove(key);
        boolean disk = diskStorage.remove(key);
        // Both tiers are asked to remove the key. The result is true only when it was removed from
        // both, so a key present only on disk yields false.
        return memory && disk;
    }
}
