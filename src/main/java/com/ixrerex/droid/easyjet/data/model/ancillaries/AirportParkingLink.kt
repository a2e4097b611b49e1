/*
 * Holds one string for each of seven languages as a CmsLocaleResponse of strings.
 */
package com.ixrerex.droid.easyjet.data.model.ancillaries

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

/**
 * Arguments go to the superclass by position, so swapping two of them silently swaps those
 * languages.
 */
class AirportParkingLink(
        en: String,
        de: String,
        nl: String,
        fr: String,
        it: String,
        pt: String,
        es: String
) : CmsLocaleResponse<String>(en, de, nl, fr, it, pt, es)
