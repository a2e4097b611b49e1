/*
 * Holds one link per language; the type argument String? lets any entry be null.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class LookBookWorldwideLinks(
    en: String?,
    fr: String?,
    it: String?,
    de: String?,
    es: String?,
    pt: String?,
    nl: String?
) : CmsLocaleResponse<String?>(en, fr, it, de, es, pt, nl)
