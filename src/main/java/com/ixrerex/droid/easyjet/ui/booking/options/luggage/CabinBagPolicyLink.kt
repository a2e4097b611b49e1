package com.ixrerex.droid.easyjet.ui.booking.options.luggage

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

/**
 * Holds one cabin bag policy link per locale, passed to CmsLocaleResponse in its order en, fr, it,
 * de, es, pt, nl.
 */
class CabinBagPolicyLink(
    en: String,
    de: String,
    nl: String,
    fr: String,
    it: String,
    pt: String,
    es: String
) : CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
