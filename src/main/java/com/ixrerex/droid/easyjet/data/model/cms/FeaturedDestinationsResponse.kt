/*
 * Holds a FeaturedDestinations model per language, passed to CmsLocaleResponse positionally as en,
 * fr, it, de, es, pt, nl, so each language keeps its own destination list.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class FeaturedDestinationsResponse(
    en: FeaturedDestinations,
    fr: FeaturedDestinations,
    it: FeaturedDestinations,
    de: FeaturedDestinations,
    es: FeaturedDestinations,
    pt: FeaturedDestinations,
    nl: FeaturedDestinations
) : CmsLocaleResponse<FeaturedDestinations>(en, fr, it, de, es, pt, nl)
