package com.ixrerex.droid.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream and folder helpers of the cache storages and the connection code.
 */
public final class IOUtils {

    private IOUtils() {
    }

    /**
     * Closes quietly; a null stream is ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing left to do with a stream that fails to close
        }
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Deletes what the folder holds, sub-folders included, and keeps the folder itself.
     */
    public static void deleteContent(File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContent(file);
            }
            file.delete();
        }
    }

    /**
     * The bytes of all files in the folder and its sub-folders.
     */
    public static long folderSize(File folder) {
        long size = 0;
        File[] files = folder.listFiles();
        if (files == null) return 0;
        for (File file : files) {
            size += file.isDirectory() ? folderSize(file) : file.length();
        }
        return size;
    }
}
