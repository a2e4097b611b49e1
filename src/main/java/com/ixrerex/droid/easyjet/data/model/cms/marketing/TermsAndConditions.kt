/*
 * Holds terms and conditions text for each language, every field optional, with a lookup by locale
 * code.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.ixrerex.droid.easyjet.domain.model.Language

data class TermsAndConditions(
    var en: String? = null,
    var fr: String? = null,
    var it: String? = null,
    var de: String? = null,
    var es: String? = null,
    var pt: String? = null,
    var nl: String? = null,
) {
    /**
     * Unknown codes fall back to en, so "xx" returns the English text. A known code whose text is
     * null returns null.
     */
    fun getMessageByLocale(locale: String): String? {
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
