/*
 * Holds one RegulationLinks set for each of seven languages and returns the set that matches a
 * given Language.
 */
package com.ixrerex.droid.easyjet.data.model.cms.regulation

import com.ixrerex.droid.easyjet.domain.model.Language

class MarketRegulationLinks(
    val en: RegulationLinks,
    val fr: RegulationLinks,
    val it: RegulationLinks,
    val de: RegulationLinks,
    val es: RegulationLinks,
    val pt: RegulationLinks,
    val nl: RegulationLinks
) {

    /**
     * A null locale, or any Language not listed, falls back to the en set; for example, null
     * returns en.
     */
    fun getByLocale(locale: Language?): RegulationLinks? {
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
