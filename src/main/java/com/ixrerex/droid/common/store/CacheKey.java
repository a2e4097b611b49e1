/*
 * Names a cache entry by a key string, an entry type and an expiry in milliseconds. Depending on
 * the constructor flag, the current language is appended to the key.
 */
package com.ixrerex.droid.common.store;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.common.utils.StringUtils;

import java.io.Serializable;

/**
 * Represents cache entry key.
 */
public class CacheKey implements Serializable {

    private static final long serialVersionUID = 8893961754643086736L;

    /**
     * A marker value, not a duration. CacheStorageImpl replaces it with the time elapsed since
     * midnight.
     */
    public static long TODAY = Long.MIN_VALUE;

    // default cache expiry: three days
    private static long defaultExpiry = 259200000L;

    private final String key;
    private final long expiry;
    private final CacheStorage.EntryType entryType;

    public CacheKey(String key) {
        this(key, CacheStorage.EntryType.SOFT, defaultExpiry, true);
    }

    public CacheKey(String key, CacheStorage.EntryType entryType, long expiry, boolean checkLanguage) {
        // For example, if getLanguage returns "en", the key "news" becomes "news.en", so each
        // language gets its own entry.
        if (checkLanguage) {
            key += "." + LanguageSettings.getLanguage(Configuration.get().getContext());
        }
        this.key = key;
        this.expiry = expiry;
        this.entryType = entryType;
    }

    public static CacheKey userdata(String key) {
        // With an expiry of -1, CacheStorageImpl never expires the entry, because it only checks
        // expiry above zero. No language suffix is added.
        return new CacheKey(key, CacheStorage.EntryType.HARD, -1, false);
    }

    public static CacheKey web(String key, long expiry) {
        // The key is hashed with StringUtils.md5 before the language suffix is added.
        return new CacheKey(StringUtils.md5(key), CacheStorage.EntryType.SOFT, expiry, true);
    }

    public CacheStorage.EntryType getEntryType() {
        return entryType;
    }

    public String getKey() {
        return key;
    }

    public long getCacheExpiry() {
        return expiry;
    }
}
