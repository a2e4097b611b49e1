package com.ixrerex.droid.easyjet.ui.booking.options.luggage

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

/**
 * Holds one cabin bag policy link per locale, passed to CmsLocaleResponse in this constructor
 * order.
 */
class CabinBagPolicyLink(
    en: String,
    de: String,
    nl: String,
    fr: String,
    it: String,
    pt: String,
    es: String
) : CmsLocaleResponse<String>(en, de, nl, fr, it, pt, es)
