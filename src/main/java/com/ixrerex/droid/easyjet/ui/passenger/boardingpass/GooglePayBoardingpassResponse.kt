/*
 * Holds one Google Pay configuration per language and passes the seven locale entries to the
 * shared CMS locale response base.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass

import com.ixrerex.droid.easyjet.data.model.cms.CmsLocaleResponse

class GooglePayBoardingpassResponse(
    en: GooglePayConfiguration,
    fr: GooglePayConfiguration,
    it: GooglePayConfiguration,
    de: GooglePayConfiguration,
    es: GooglePayConfiguration,
    pt: GooglePayConfiguration,
    nl: GooglePayConfiguration
) : CmsLocaleResponse<GooglePayConfiguration>(en, fr, it, de, es, pt, nl)
