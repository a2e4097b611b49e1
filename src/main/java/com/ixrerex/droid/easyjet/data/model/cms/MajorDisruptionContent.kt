/*
 * Holds disruption popup content for each of seven languages, each slot nullable, and picks one
 * slot by locale code.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.domain.model.Language

data class MajorDisruptionContent(
    var en: MajorDisruptionPopupContent? = null,
    var fr: MajorDisruptionPopupContent? = null,
    var it: MajorDisruptionPopupContent? = null,
    var de: MajorDisruptionPopupContent? = null,
    var es: MajorDisruptionPopupContent? = null,
    var pt: MajorDisruptionPopupContent? = null,
    var nl: MajorDisruptionPopupContent? = null
) {
    /**
     * Compares the code with each Language entry's code; an unmatched code falls back to en, and
     * the result is null whenever the chosen slot is unset.
     */
    fun getContentByLocale(locale: String) =
        when (locale) {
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
