/*
 * Holds one PopupText per language and passes them positionally to CmsLocaleResponse in the order
 * en, de, es, fr, it, nl, pt.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class DisableBookingFlowPopUpResponse(
    en: PopupText,
    de: PopupText,
    es: PopupText,
    fr: PopupText,
    it: PopupText,
    nl: PopupText,
    pt: PopupText
) : CmsLocaleResponse<PopupText>(en, de, es, fr, it, nl, pt)
