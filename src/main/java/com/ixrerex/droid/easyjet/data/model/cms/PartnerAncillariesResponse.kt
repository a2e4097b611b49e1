/*
 * Passes seven per-language PartnerAncillaries values to CmsLocaleResponse, in en, fr, it, de, es,
 * pt, nl order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class PartnerAncillariesResponse(
    en: PartnerAncillaries,
    fr: PartnerAncillaries,
    it: PartnerAncillaries,
    de: PartnerAncillaries,
    es: PartnerAncillaries,
    pt: PartnerAncillaries,
    nl: PartnerAncillaries,
) : CmsLocaleResponse<PartnerAncillaries>(en, fr, it, de, es, pt, nl)
