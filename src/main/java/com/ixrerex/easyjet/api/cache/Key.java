package com.ixrerex.easyjet.api.cache;

/**
 * The name under which an item of type T is kept in an {@link EncryptedCacheStorage}.
 */
public final class Key<T> {

    private final String value;

    private Key(String value) {
        this.value = value;
    }

    public static <T> Key<T> build(String value) {
        return new Key<T>(value);
    }

    public String value() {
        return value;
    }
}
