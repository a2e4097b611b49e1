/*
 * Holds partner call-to-action content for the destination, with one nullable slot per supported
 * language, and picks a slot by locale code. The class is open so the holidays variant can reuse
 * it.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.ixrerex.droid.easyjet.domain.model.Language

open class ExternalAncillariesPartnersDestinationContent(
    var en: ExternalAncillariesPartnersDestinationCtaContent? = null,
    var fr: ExternalAncillariesPartnersDestinationCtaContent? = null,
    var it: ExternalAncillariesPartnersDestinationCtaContent? = null,
    var de: ExternalAncillariesPartnersDestinationCtaContent? = null,
    var es: ExternalAncillariesPartnersDestinationCtaContent? = null,
    var pt: ExternalAncillariesPartnersDestinationCtaContent? = null,
    var nl: ExternalAncillariesPartnersDestinationCtaContent? = null
) {

    /**
     * Returns the slot whose Language code equals locale. A locale that matches no code falls back
     * to en. A matched slot that is null returns null, with no fallback.
     */
    fun getContentByLocale(locale: String): ExternalAncillariesPartnersDestinationCtaContent? =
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
