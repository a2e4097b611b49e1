/*
 * Holds one string per language and passes all seven, in declared order, to CmsLocaleResponse.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class HandsFreeUrlResponse(
    en: String,
    fr: String,
    it: String,
    de: String,
    es: String,
    pt: String,
    nl: String
) : CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
