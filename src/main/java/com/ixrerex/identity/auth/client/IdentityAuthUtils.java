/*
 * Static helpers, not instantiable; isNotEmpty is false for null and for a zero-length string.
 */
package com.ixrerex.identity.auth.client;

public final class IdentityAuthUtils {

    private IdentityAuthUtils() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
