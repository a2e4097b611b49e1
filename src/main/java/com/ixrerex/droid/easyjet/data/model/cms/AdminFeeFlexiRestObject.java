/*
 * Holds per-language admin and flexi links that Gson fills from JSON keyed by two-letter language
 * codes.
 */
package com.ixrerex.droid.easyjet.data.model.cms;

import com.google.gson.annotations.SerializedName;

public class AdminFeeFlexiRestObject {

    /**
     * If a language key is missing from the JSON, its field stays null, so callers must check it
     * before calling a getter.
     */
    @SerializedName("en") public BaseMessage en;
    @SerializedName("fr") public BaseMessage fr;
    @SerializedName("it") public BaseMessage it;
    @SerializedName("es") public BaseMessage es;
    @SerializedName("de") public BaseMessage de;
    @SerializedName("nl") public BaseMessage nl;
    @SerializedName("pt") public BaseMessage pt;

    public static class BaseMessage {

        @SerializedName("admin-url") String adminUrl;

        @SerializedName("flexi-url") String flexiUrl;

        public String getAdminUrl() {
            return adminUrl;
        }

        public String getFlexiUrl() {
            return flexiUrl;
        }
    }
}
