/*
 * Groups one LookBookEnabled flag per language, forwarded to CmsLocaleResponse in constructor
 * order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class LookBookEnabledResponse(
    en: LookBookEnabled,
    fr: LookBookEnabled,
    it: LookBookEnabled,
    de: LookBookEnabled,
    es: LookBookEnabled,
    pt: LookBookEnabled,
    nl: LookBookEnabled,
) : CmsLocaleResponse<LookBookEnabled>(en, fr, it, de, es, pt, nl)
