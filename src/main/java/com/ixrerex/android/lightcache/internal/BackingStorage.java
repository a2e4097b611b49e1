package com.ixrerex.android.lightcache.internal;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Raw blocks of bytes, one a key, under the storages.
 */
public interface BackingStorage {

    Block get(String key);

    Block[] list();

    int count();

    void clear();

    boolean remove(String id);

    interface Block {
        boolean delete();

        boolean exists();

        boolean notExists();

        InputStream in() throws Exception;

        OutputStream out() throws Exception;
    }
}
