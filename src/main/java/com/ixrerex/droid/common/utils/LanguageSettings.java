/*
 * Returns the language code of the device's current locale when it is one of the seven codes
 * listed, and "en" for any other language.
 */
package com.ixrerex.droid.common.utils;

import android.content.Context;

import java.util.Locale;

public class LanguageSettings {

    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String lang = locale.getLanguage();
        switch (lang) {
            case "en":
                return "en";
            case "fr":
                return "fr";
            case "it":
                return "it";
            case "es":
                return "es";
            case "de":
                return "de";
            case "nl":
                return "nl";
            case "pt":
                return "pt";
            // For example, a Japanese locale, "ja", falls back to "en".
            default:
                return "en";
        }
    }
}
