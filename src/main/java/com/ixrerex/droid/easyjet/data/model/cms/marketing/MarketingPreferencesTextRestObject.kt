/*
 * Holds marketing-preferences text in each supported language and returns the one that matches a
 * given Language, so callers can show CMS copy in the user's language.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.ixrerex.droid.easyjet.domain.model.Language

class MarketingPreferencesTextRestObject(
    val en: String,
    val fr: String,
    val it: String,
    val de: String,
    val es: String,
    val pt: String,
    val nl: String
) {

    fun getStringByLocale(locale: Language?): String? {
        when (locale) {
            // A null locale gives null rather than falling back to a default language.
            null -> return null
            Language.EN -> return en
            Language.ES -> return es
            Language.IT -> return it
            Language.PT -> return pt
            Language.FR -> return fr
            Language.DE -> return de
            Language.NL -> return nl
        }
    }
}
