/*
 * Holds one call-to-action button's label, type, link target and optional analytics event.
 */
package com.ixrerex.droid.easyjet.ui.home.models

data class CtaButton(
    val ctaLabel: String,
    val ctaType: String,
    val linkType: String,
    val linkDestination: String,
    val analyticsEvent: String?
)
