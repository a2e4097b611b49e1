/*
 * Stores a RegulationText for each of seven languages and picks the one that matches a Language.
 */
package com.ixrerex.droid.easyjet.data.model.cms.regulation

import com.ixrerex.droid.easyjet.domain.model.Language

class MarketRegulationPayment(
    val en: RegulationText,
    val fr: RegulationText,
    val it: RegulationText,
    val de: RegulationText,
    val es: RegulationText,
    val pt: RegulationText,
    val nl: RegulationText
) {

    /**
     * Matching follows the link lookup: a null or unlisted locale returns the en text rather than
     * null.
     */
    fun getByLocale(locale: Language?): RegulationText? {
        return when (locale) {
            Language.EN -> en
            Language.FR -> fr
            Language.IT -> it
            Language.DE -> de
            Language.ES -> es
            Language.PT -> pt
            Language.NL -> nl
            else -> en
        }
    }
}
