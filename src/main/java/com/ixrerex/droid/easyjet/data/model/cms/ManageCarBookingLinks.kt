/*
 * Holds one car-booking-management link per language and passes all seven to the generic
 * CmsLocaleResponse base.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class ManageCarBookingLinks(
    en: String?,
    fr: String?,
    it: String?,
    de: String?,
    es: String?,
    pt: String?,
    nl: String?
) : CmsLocaleResponse<String?>(
    en,
    fr,
    it,
    de,
    es,
    pt,
    nl
)
