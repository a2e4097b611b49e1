/*
 * Holds one optional baggage info link per language and maps a locale code to that link's URL.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.domain.model.Language

class SsrAddLinkSet (
    val en: BaggageInfoLink?,
    val fr: BaggageInfoLink?,
    val it: BaggageInfoLink?,
    val de: BaggageInfoLink?,
    val es: BaggageInfoLink?,
    val pt: BaggageInfoLink?,
    val nl: BaggageInfoLink?
) {

    /**
     * A null or unmatched locale falls back to en; a matched language whose link is null returns
     * null rather than the English URL.
     */
    fun getLinkByLocale(locale: String?): String? {
        return when {
            locale == Language.EN.code -> en?.url
            locale == Language.ES.code -> es?.url
            locale == Language.IT.code -> it?.url
            locale == Language.PT.code -> pt?.url
            locale == Language.FR.code -> fr?.url
            locale == Language.DE.code -> de?.url
            locale == Language.NL.code -> nl?.url
            else -> en?.url
        }
    }

}
