package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

/**
 * One link per locale, passed to CmsLocaleResponse in its en, fr, it, de, es, pt, nl order.
 */
class GhostScheduleLink(
    en: String,
    fr: String,
    es: String,
    de: String,
    it: String,
    nl: String,
    pt: String
): CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
