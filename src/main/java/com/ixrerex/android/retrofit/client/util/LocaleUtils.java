package com.ixrerex.android.retrofit.client.util;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    /**
     * The BCP 47 tag of the locale, such as "en-GB".
     */
    public static String toLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
