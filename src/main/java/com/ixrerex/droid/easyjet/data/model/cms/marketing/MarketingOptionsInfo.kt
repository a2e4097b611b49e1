/*
 * Holds marketing opt-in settings read from JSON: a visibility flag (JSON key "enabled"), a
 * default setting and optional descriptions for seven languages. getMessageByLocale picks the
 * description that matches a locale code.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.google.gson.annotations.SerializedName
import com.ixrerex.droid.easyjet.domain.model.Language

data class MarketingOptionsInfo(
    @SerializedName("enabled") var visible: Boolean = false,
    val defaultSetting: MarketingOptionsDefaultOptIn,
    var en: MarketingOptionsDescriptions? = null,
    var fr: MarketingOptionsDescriptions? = null,
    var it: MarketingOptionsDescriptions? = null,
    var de: MarketingOptionsDescriptions? = null,
    var es: MarketingOptionsDescriptions? = null,
    var pt: MarketingOptionsDescriptions? = null,
    var nl: MarketingOptionsDescriptions? = null,
) {
    /**
     * Compares the locale with each Language code in turn. Any code not listed falls back to en. A
     * listed code whose field is null returns null, without trying English.
     */
    fun getMessageByLocale(locale: String): MarketingOptionsDescriptions? {
        return when(locale){
            Language.EN.code -> en
            Language.ES.code -> es
            Language.IT.code -> it
            Language.PT.code -> pt
            Language.FR.code -> fr
            Language.DE.code -> de
            Language.NL.code -> nl
            else -> en
        }
    }
}
