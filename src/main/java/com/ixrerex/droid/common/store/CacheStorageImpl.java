/*
 * Stores cache items as files named by the key string. SOFT entries go in the context cache
 * directory and HARD entries in the private "userdata" directory. A MemCache of two maps, one per
 * entry type, sits in front of the files. getItem checks memory first, then the file: it applies
 * expiry using the file's last-modified time, deserializes, checks the type and remembers the
 * result. putItem writes through the SmartSerializer. The enabled flag follows a shared preference
 * when preferences are given.
 */
package com.ixrerex.droid.common.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.IOUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.Map;

import roboguice.util.Ln;

/**
 * {@link CacheStorage} implementation that stores items in files of the application's cache and
 * private directories, with an in-memory cache in front.
 * <p>
 * Concurrent calls are limited by synchronized methods.
 * 
 */
public class CacheStorageImpl implements SharedPreferences.OnSharedPreferenceChangeListener, CacheStorage {

    /**
     * When false, getItem returns null and putItem and removeItem do nothing. clear and size still
     * act on the files.
     */
    private boolean enabled = true;

    private final SmartSerializer serializer;
    private final MemCache memCache = new MemCache(20, 20);

    @Inject
    public CacheStorageImpl(SmartSerializer serializer, SharedPreferences preferences) {
        this.serializer = serializer;
        // With null preferences, caching stays enabled and no listener is registered.
        if (preferences != null) {
            enabled = preferences.getBoolean(CacheStorage.ENABLED_PREFERENCE, true);
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Any type other than SOFT, meaning HARD, maps to the private "userdata" directory.
     */
    private File getDirectory(EntryType entryType) {
        if (entryType == EntryType.SOFT) {
            return Configuration.get().getContext().getCacheDir();
        }
        return Configuration.get().getContext().getDir("userdata", Context.MODE_PRIVATE);
    }

    protected File getFile(CacheKey key) {
        File path = getDirectory(key.getEntryType());
        return new File(path, key.getKey());
    }

    /**
     * Close failures are ignored, so a failed close never hides the method's result.
     */
    protected void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // silently
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> Item<T> getItem(CacheKey key, Class<T> type) {
        if (!enabled) {
            return null;
        }

        long expiry = key.getCacheExpiry();
        // For example, if TUtils.getTodayMidnight is 00:00 today and it is now 10:00, expiry
        // becomes 10 hours. A file written at 23:00 yesterday is then 11 hours old and counts as
        // expired.
        if (expiry == CacheKey.TODAY) {
            expiry = System.currentTimeMillis() - TUtils.getTodayMidnight().getTimeInMillis();
        }

        // Memory hits are returned without an expiry check. A hit whose payload has the wrong type
        // is dropped, and the file is read instead.
        if (memCache.contains(key)) {
            Item<T> reply = (Item<T>) memCache.get(key);
            if (reply.payload == null || type.isInstance(reply.payload)) {
                return reply;
            }
            memCache.remove(key);
        }

        FileInputStream fin = null;
        try {
            File file = getFile(key);
            // A missing file returns null here, without calling removeItem.
            if (!file.exists()) {
                return null;
            }
            long created = file.lastModified();
            // Zero or negative expiry, such as -1 from CacheKey.userdata, means the file never
            // expires.
            if (expiry > 0) {
                long timeElapsedToday = System.currentTimeMillis() - created;
                if (timeElapsedToday > expiry) {
                    file.delete();
                    return null;
                }
            }
            fin = new FileInputStream(file);
            Object object = serializer.deserialize(fin);
            // Throwing jumps to the catch block, so a wrong-typed file is deleted by removeItem
            // below.
            if (!type.isInstance(object)) {
                throw new IllegalStateException("invalid type of stored item");
            }
            // created comes from the file time, and type is left null.
            Item<T> returnResult = new Item<T>(key.getKey(), (T) object, created, null);
            memCache.put(key, returnResult);
            return returnResult;
        } catch (Exception e) {
            // corrupted cache
        } finally {
            close(fin);
        }
        // Reached only after an exception, such as an unreadable or wrong-typed file. The entry is
        // removed from memory and disk. The lock is re-entrant, so the synchronized call is
        // allowed here.
        removeItem(key);
        return null;
    }

    @Override
    public synchronized void putItem(CacheKey key, Object value) {
        if (!enabled) {
            return;
        }
        // Non-serializable values, and null, are dropped without a log.
        if (!(value instanceof Serializable)) {
            return;
        }
        writeItem(key, value);
    }

    private synchronized void writeItem(CacheKey key, Object value) {
        FileOutputStream fout = null;
        try {
            File file = getFile(key);
            // Removed before writing so that a failed write cannot leave an old item in memory.
            memCache.remove(key);
            if (file.exists()) {
                file.delete();
            }
            // If the file cannot be created, the call logs and returns without storing anything.
            if (file.createNewFile()) {
                fout = new FileOutputStream(file);
            } else {
                Ln.w("can't create a file '%s'", key);
                return;
            }
            serializer.serialize(value, fout);
            Item<Object> item = new Item<>(key.getKey(), value, file.lastModified(), null);

            // Byte arrays therefore always come back through the file and the serializer on
            // getItem.
            if (value == null || !(value.getClass().isArray() && value.getClass().getComponentType() == byte.class)) {
                // MemCache is only used for items that are not byte arrays
                memCache.put(key, item);
            }
        } catch (Exception e) {
            // A file left half-written by a failure will fail to deserialize later, and getItem
            // then removes it.
            Ln.w(e, "cant store cached result '%s'", key);
        } finally {
            close(fout);
        }
    }

    @Override
    public synchronized void removeItem(CacheKey key) {
        if (!enabled) {
            return;
        }
        try {
            memCache.remove(key);
            File file = getFile(key);
            if (!file.exists()) {
                return;
            }
            file.delete();
        } catch (Exception e) {
            Ln.e(e, "attempt to delete '%s'", key);
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public synchronized void clear(EntryType entryType) {
        // Clears only the given type's directory and its memory map. The other type is untouched.
        IOUtils.deleteContent(getDirectory(entryType));
        memCache.clear(entryType);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the ENABLED_PREFERENCE key is read, defaulting to true. All other preference
        // changes are ignored.
        if (CacheStorage.ENABLED_PREFERENCE.equals(key)) {
            enabled = sharedPreferences.getBoolean(ENABLED_PREFERENCE, true);
        }
    }

    @Override
    public long size(EntryType entryType) {
        // Measures the files on disk; the memory cache is not counted.
        return IOUtils.folderSize(getDirectory(entryType));
    }

    /**
     * Both maps are keyed by the key string. The same string under SOFT and under HARD gives two
     * separate entries. Each map is created with a size argument of 20 by the field initializer.
     */
    private static class MemCache {

        private Map<String, Item<?>> softItems;
        private Map<String, Item<?>> hardItems;

        MemCache(int softSize, int hardSize) {
            softItems = new SimpleLRUMap<>(softSize);
            hardItems = new SimpleLRUMap<>(hardSize);
        }

        private Map<String, Item<?>> mapFor(EntryType entryType) {
            return entryType == EntryType.SOFT ? softItems : hardItems;
        }

        /**
         * A null key gives false, and get and remove also treat a null key as absent.
         */
        public boolean contains(CacheKey key) {
            return key != null && mapFor(key.getEntryType()).containsKey(key.getKey());
        }

        public void put(CacheKey key, Item<?> item) {
            // Putting a null item removes the key, so the maps never hold null values.
            if (item != null) {
                mapFor(key.getEntryType()).put(key.getKey(), item);
            } else {
                remove(key);
            }
        }

        public void remove(CacheKey key) {
            if (key != null) {
                mapFor(key.getEntryType()).remove(key.getKey());
            }
        }

        public Item<?> get(CacheKey key) {
            return key == null ? null : mapFor(key.getEntryType()).get(key.getKey());
        }

        public void clear(EntryType entryType) {
            mapFor(entryType).clear();
        }
    }
}
