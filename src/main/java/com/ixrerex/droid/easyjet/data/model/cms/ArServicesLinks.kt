/*
 * One link string per language, handed to CmsLocaleResponse in en, fr, it, de, es, pt, nl order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class ArServicesLinks(
    en: String,
    fr: String,
    it: String,
    de: String,
    es: String,
    pt: String,
    nl: String
) : CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
