/*
 * Holds a Creator and runs it on the first get, returning the cached result on later calls.
 */
package com.ixrerex.android.encryption.internal;

import com.ixrerex.android.encryption.EncryptionException;

public final class Lazy<T> {

    public static <T> Lazy<T> from(Creator<T> creator) {
        return new Lazy<>(creator);
    }

    private final Creator<T> creator;
    private T value;

    private Lazy(Creator<T> creator) {
        this.creator = creator;
    }

    public T get() throws EncryptionException {
        // A null result is not cached, so the creator runs again on the next get.
        if (value == null) {
            value = creator.create();
        }
        return value;
    }

    public interface Creator<T> {
        T create() throws EncryptionException;
    }
}
