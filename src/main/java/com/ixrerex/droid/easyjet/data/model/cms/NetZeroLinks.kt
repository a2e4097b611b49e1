package com.ixrerex.droid.easyjet.data.model.cms

/**
 * The base receives the links by position, so keep the order en, de, nl, fr, it, pt, es.
 */
class NetZeroLinks(
    en: String,
    de: String,
    nl: String,
    fr: String,
    it: String,
    pt: String,
    es: String
) : CmsLocaleResponse<String>(
    en,de,nl,fr,it,pt,es
)
