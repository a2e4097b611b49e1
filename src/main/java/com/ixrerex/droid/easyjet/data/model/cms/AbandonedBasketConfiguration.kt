/*
 * Holds optional abandoned-basket content for seven languages and picks one entry for a given
 * locale string, using English as the fallback.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.domain.model.Language

data class AbandonedBasketConfiguration(
    var en: AbandonedBasketContent? = null,
    var fr: AbandonedBasketContent? = null,
    var it: AbandonedBasketContent? = null,
    var de: AbandonedBasketContent? = null,
    var es: AbandonedBasketContent? = null,
    var pt: AbandonedBasketContent? = null,
    var nl: AbandonedBasketContent? = null
) {

    /**
     * The locale is compared against each Language code in turn. A locale that matches no code
     * returns en. A matched language whose entry is null returns null without falling back to en,
     * so callers must handle null.
     */
    fun getContentByLocale(locale: String): AbandonedBasketContent? {
        return when (locale) {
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
