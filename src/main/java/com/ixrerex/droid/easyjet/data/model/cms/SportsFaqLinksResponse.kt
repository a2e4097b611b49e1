/*
 * Passes one FaqLink per language to CmsLocaleResponse, keeping the declared order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class SportsFaqLinksResponse(
    en: FaqLink,
    fr: FaqLink,
    it: FaqLink,
    de: FaqLink,
    es: FaqLink,
    pt: FaqLink,
    nl: FaqLink,
) : CmsLocaleResponse<FaqLink>(en, fr, it, de, es, pt, nl)
