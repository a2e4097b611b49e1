/*
 * Holds partner call-to-action content for the leaving side, with one nullable slot per language
 * and a lookup by locale code. The class is open for the holidays subclass.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.ixrerex.droid.easyjet.domain.model.Language

open class ExternalAncillariesPartnersLeavingContent(
    var en: ExternalAncillariesPartnersLeavingCtaContent? = null,
    var fr: ExternalAncillariesPartnersLeavingCtaContent? = null,
    var it: ExternalAncillariesPartnersLeavingCtaContent? = null,
    var de: ExternalAncillariesPartnersLeavingCtaContent? = null,
    var es: ExternalAncillariesPartnersLeavingCtaContent? = null,
    var pt: ExternalAncillariesPartnersLeavingCtaContent? = null,
    var nl: ExternalAncillariesPartnersLeavingCtaContent? = null
) {

    /**
     * Checks locale against each Language code in turn. An unmatched locale gets en, while a
     * matched but null slot stays null.
     */
    fun getContentByLocale(locale: String): ExternalAncillariesPartnersLeavingCtaContent? =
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
