package com.ixrerex.android.lightcache.internal;

public final class Functions {

    private Functions() {
    }

    /**
     * Throws IllegalArgumentException naming the argument when the condition fails.
     */
    public static void check(boolean condition, String name) {
        if (!condition) {
            throw new IllegalArgumentException("invalid " + name);
        }
    }
}
