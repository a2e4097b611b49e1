/*
 * Holds one plain string per language, handed to CmsLocaleResponse as en, fr, it, de, es, pt, nl.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class FlightDisruptionInfoLinks(
    en: String,
    fr: String,
    it: String,
    de: String,
    es: String,
    pt: String,
    nl: String
) : CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
