/*
 * Stores one nullable message per language under Gson-mapped keys and selects one by locale
 * string.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName
import com.ixrerex.droid.easyjet.domain.model.Language

class LocalizedMessageModel {
    @SerializedName("en")
    var en: String? = null

    @SerializedName("de")
    var de: String? = null

    @SerializedName("es")
    var es: String? = null

    @SerializedName("fr")
    var fr: String? = null

    @SerializedName("it")
    var it: String? = null

    @SerializedName("pt")
    var pt: String? = null

    @SerializedName("nl")
    var nl: String? = null

    /**
     * Language.map converts the locale; any result other than the six listed falls back to en. The
     * chosen field is returned even when null, so a null de entry yields null rather than the en
     * text.
     */
    fun getContentByLocale(locale: String?): String? {
        val language = Language.map(locale)
        return when (language) {
            Language.ES -> es
            Language.IT -> it
            Language.PT -> pt
            Language.FR -> fr
            Language.DE -> de
            Language.NL -> nl
            else -> en
        }
    }
}
