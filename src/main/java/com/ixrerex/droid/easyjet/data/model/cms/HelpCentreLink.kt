/*
 * Holds one help-centre string per language, forwarded to CmsLocaleResponse in constructor order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class HelpCentreLink(
    en: String,
    fr: String,
    it: String,
    de: String,
    es: String,
    pt: String,
    nl: String,
) : CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
