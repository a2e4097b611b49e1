/*
 * Takes strings in en, de, es, fr, it, nl, pt order but forwards them in en, fr, it, de, es, pt,
 * nl order, so positional callers must follow this class's order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class LanguageType(
    en: String,
    de: String,
    es: String,
    fr: String,
    it: String,
    nl: String,
    pt: String
) : CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
