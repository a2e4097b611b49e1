/*
 * Holds CMS marketing preference text in seven languages, passing each string to CmsLocaleResponse
 * in this fixed order.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

class MarketingPreferencesText(
    en: String,
    fr: String,
    it: String,
    de: String,
    es: String,
    pt: String,
    nl: String
) : CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
