/*
 * Holds one banner's title and URL for each supported language, as Gson fills them from the
 * two-letter keys, and picks one for a locale. getMessageByLocale maps the locale through
 * Language.map and returns the matching field. A language key missing from the JSON leaves its
 * field null, and that null is returned rather than the English message.
 */
package com.ixrerex.droid.easyjet.data.model.goingoutbanner;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.droid.easyjet.domain.model.Language;

public class GoingOutBannerInfoByLanguage {

    @SerializedName("de")
    public GoingOutBannerInfoByLanguage.BaseMessage de;

    @SerializedName("en")
    public GoingOutBannerInfoByLanguage.BaseMessage en;

    @SerializedName("es")
    public GoingOutBannerInfoByLanguage.BaseMessage es;

    @SerializedName("fr")
    public GoingOutBannerInfoByLanguage.BaseMessage fr;

    @SerializedName("it")
    public GoingOutBannerInfoByLanguage.BaseMessage it;

    @SerializedName("nl")
    public GoingOutBannerInfoByLanguage.BaseMessage nl;

    @SerializedName("pt")
    public GoingOutBannerInfoByLanguage.BaseMessage pt;

    public GoingOutBannerInfoByLanguage() {
    }

    // Falls back to English for any language without its own message
    public GoingOutBannerInfoByLanguage.BaseMessage getMessageByLocale(String locale) {
        switch (Language.map(locale)) {
            case ES:
                return this.es;
            case IT:
                return this.it;
            case PT:
                return this.pt;
            case FR:
                return this.fr;
            case DE:
                return this.de;
            case NL:
                return this.nl;
            // This branch is reached for any Language value other than the six listed above.
            default:
                return this.en;
        }
    }

    /**
     * Gson fills these public fields through the no-argument constructor.
     */
    public static class BaseMessage {

        @SerializedName("title")
        public String title;

        /**
         * The key is upper-case "URL", unlike "title", and Gson matches keys case-sensitively.
         */
        @SerializedName("URL")
        public String url;

        public BaseMessage() {
        }

        public String getTitle() {
            return this.title;
        }

        public String getURL() {
            return this.url;
        }
    }
}
