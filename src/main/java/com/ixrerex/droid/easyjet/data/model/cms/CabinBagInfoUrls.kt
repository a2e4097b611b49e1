package com.ixrerex.droid.easyjet.data.model.cms

/**
 * Stores one URL string per language; getLinkByLocale returns English for unrecognised codes.
 */
class CabinBagInfoUrls(en: String, fr: String, it: String, de: String, es: String, pt: String, nl: String) : CmsLocaleResponse<String?>(en, fr, it, de, es, pt, nl)
