/*
 * Holds a menu entry's title, link type, destination, deep link, analytics event and CTA buttons.
 */
package com.ixrerex.droid.easyjet.ui.home.models

data class MenuItem(
    val menuItemTitle: String,
    val linkType: String,
    val ctaSearchButton: String,
    val linkDestination: String,
    val inAppDeepLink: String,
    val analyticsEvent: String?,
    val ctaButtons: List<CtaButton>? = null
)
