/*
 * Holds one CmsFallbackEnabled value per language and passes them positionally to
 * CmsLocaleResponse in the order en, fr, it, de, es, pt, nl.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class FeaturedDestinationsFallbackToggle(
    en: CmsFallbackEnabled,
    fr: CmsFallbackEnabled,
    it: CmsFallbackEnabled,
    de: CmsFallbackEnabled,
    es: CmsFallbackEnabled,
    pt: CmsFallbackEnabled,
    nl: CmsFallbackEnabled
) : CmsLocaleResponse<CmsFallbackEnabled>(en, fr, it, de, es, pt, nl)
