package com.ixrerex.droid.easyjet.data.model.cms

/**
 * Mutable holder whose four properties all start null until assigned.
 */
class CTAButtonModel {
    var ctaTitle: LocalizedMessageModel? = null
    var ctaId: String? = null
    var ctaURL: OnboardLinkRestObject? = null
    var enabled: Boolean? = null
}
