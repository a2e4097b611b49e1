/*
 * Holds one HolidaysLinkUrl for each of seven languages and passes them to CmsLocaleResponse in a
 * fixed order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class HolidaysLink(
    en: HolidaysLinkUrl,
    fr: HolidaysLinkUrl,
    it: HolidaysLinkUrl,
    de: HolidaysLinkUrl,
    es: HolidaysLinkUrl,
    pt: HolidaysLinkUrl,
    nl: HolidaysLinkUrl
) : CmsLocaleResponse<HolidaysLinkUrl>(en, fr, it, de, es, pt, nl)
