package com.ixrerex.android.messagecentre.client.internal;

import androidx.annotation.Nullable;

public class StringUtils {

    /**
     * Check whether the given {@code CharSequence} is not {@code null} and not empty.
     *
     * @param str the {@code CharSequence} to check (may be {@code null})
     * @return {@code true} if the {@code CharSequence} is not {@code null}
     * and its length is greater than 0
     */
    public static boolean hasText(@Nullable CharSequence str) {
        // Only null and empty count as no text. Whitespace counts as text, so " " returns true.
        if (str == null || str.length() <= 0) return false;
        return true;
    }
}
