/*
 * Supplies one ContentDetail for each of seven language keys, passing them to the
 * CmsLocaleResponse constructor in the order en, fr, it, de, es, pt, nl. The arguments must be
 * given in that same order.
 */
package com.ixrerex.droid.easyjet.data.model.cms.infobox

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

class ContentLanguage(
    en: ContentDetail,
    fr: ContentDetail,
    it: ContentDetail,
    de: ContentDetail,
    es: ContentDetail,
    pt: ContentDetail,
    nl: ContentDetail
) : CmsLocaleResponse<ContentDetail>(en, fr, it, de, es, pt, nl)
