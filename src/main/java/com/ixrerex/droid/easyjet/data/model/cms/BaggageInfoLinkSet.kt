/*
 * Holds optional baggage info links for seven languages and turns a locale string into one link's
 * url, with English as the fallback.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.domain.model.Language

class BaggageInfoLinkSet(
    val en: BaggageInfoLink?,
    val fr: BaggageInfoLink?,
    val it: BaggageInfoLink?,
    val de: BaggageInfoLink?,
    val es: BaggageInfoLink?,
    val pt: BaggageInfoLink?,
    val nl: BaggageInfoLink?
) {
    /**
     * Any locale that matches no Language code, such as null, returns en's url. A matched language
     * with a missing entry returns null instead of en's url.
     */
    fun getLinkByLocale(locale: String?): String? {
        return when (locale) {
            Language.EN.code -> en?.url
            Language.ES.code -> es?.url
            Language.IT.code -> it?.url
            Language.PT.code -> pt?.url
            Language.FR.code -> fr?.url
            Language.DE.code -> de?.url
            Language.NL.code -> nl?.url
            else -> en?.url
        }
    }
}
