/*
 * Passes one transfers URL string for each of en, fr, it, de, es, pt and nl directly to the
 * CmsLocaleResponse constructor, adding nothing of its own.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

class HolidayTransfersUrl(
    en: String,
    fr: String,
    it: String,
    de: String,
    es: String,
    pt: String,
    nl: String
) : CmsLocaleResponse<String>(
    en = en,
    fr = fr,
    it = it,
    de = de,
    es = es,
    pt = pt,
    nl = nl,
)
