/*
 * Holds one PortalLink per language and passes them positionally to CmsLocaleResponse in the order
 * en, fr, it, de, es, pt, nl.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.easyjet.domain.model.PortalLink

class DisruptionLinks(
    en: PortalLink,
    fr: PortalLink,
    it: PortalLink,
    de: PortalLink,
    es: PortalLink,
    pt: PortalLink,
    nl: PortalLink
) : CmsLocaleResponse<PortalLink>(en, fr, it, de, es, pt, nl)
