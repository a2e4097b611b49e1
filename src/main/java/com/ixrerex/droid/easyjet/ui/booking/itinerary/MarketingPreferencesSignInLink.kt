/*
 * Holds a sign-in link text per locale and passes the seven strings to CmsLocaleResponse in the
 * order en, fr, it, de, es, pt, nl.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

class MarketingPreferencesSignInLink(
    en: String,
    fr: String,
    es: String,
    de: String,
    `it`: String,
    nl: String,
    pt: String
) : CmsLocaleResponse<String>(en, fr, it, de, es, pt, nl)
