/*
 * Groups one PortalLink per language and passes all seven to CmsLocaleResponse in constructor
 * order.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.easyjet.domain.model.PortalLink

class FreeAccommodationLinks(
    en: PortalLink,
    fr: PortalLink,
    it: PortalLink,
    de: PortalLink,
    es: PortalLink,
    pt: PortalLink,
    nl: PortalLink,
) : CmsLocaleResponse<PortalLink>(en, fr, it, de, es, pt, nl)
