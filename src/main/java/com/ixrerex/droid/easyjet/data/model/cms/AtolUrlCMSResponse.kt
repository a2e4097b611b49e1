/*
 * One AtolUrl per language, forwarded to CmsLocaleResponse in en, fr, it, de, es, pt, nl order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class AtolUrlCMSResponse(
    en: AtolUrl,
    fr: AtolUrl,
    it: AtolUrl,
    de: AtolUrl,
    es: AtolUrl,
    pt: AtolUrl,
    nl: AtolUrl
) : CmsLocaleResponse<AtolUrl>(en, fr, it, de, es, pt, nl)
