package com.ixrerex.droid.easyjet.data.model.cms

/**
 * The base receives the links by position, so pass them in its order en, fr, it, de, es, pt, nl.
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
    en,fr,it,de,es,pt,nl
)
