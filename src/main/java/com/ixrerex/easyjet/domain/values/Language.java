/*
 * Supported languages, with a mapper that turns a language code string into one of the seven
 * values.
 */
package com.ixrerex.easyjet.domain.values;

public enum Language {
    EN, DE, ES, FR, IT, NL, PT;

    /**
     * Matching ignores case. A null input returns null, and any code not listed, such as "en" or
     * "sv", falls through to EN.
     */
    public static Language map(String language) {
        Language locale;
        if (language == null)
            locale = null;
        else
            switch (language.toLowerCase()) {
                case "de":
                    locale = DE;
                    break;
                case "es":
                    locale = ES;
                    break;
                case "fr":
                    locale = FR;
                    break;
                case "it":
                    locale = IT;
                    break;
                case "nl":
                    locale = NL;
                    break;
                case "pt":
                    locale = PT;
                    break;
                default:
                    locale = EN;
                    break;
            }
        return locale;
    }
}
