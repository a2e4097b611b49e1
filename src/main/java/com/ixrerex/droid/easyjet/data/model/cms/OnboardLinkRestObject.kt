/*
 * Holds one onboard link per language and resolves a locale string to its link through
 * Language.map.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.domain.model.Language

class OnboardLinkRestObject(
    val en: String,
    val fr: String,
    val it: String,
    val de: String,
    val es: String,
    val pt: String,
    val nl: String,
) {
    /**
     * A null locale returns null before any mapping; otherwise the mapped Language picks its
     * field, and any value outside the seven handled gets the en link.
     */
    fun getLinkByLocale(locale: String?): String? {
        if (locale == null) return null
        return when (Language.map(locale)) {
            Language.EN -> {
                en
            }
            Language.ES -> {
                es
            }
            Language.IT -> {
                it
            }
            Language.PT -> {
                pt
            }
            Language.FR -> {
                fr
            }
            Language.DE -> {
                de
            }
            Language.NL -> {
                nl
            }
            else -> {
                en
            }
        }
    }
}
