/*
 * Groups a section's id, localized header and content, and its CTA buttons.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class OnboardSection(
    val id: String,
    val header: LocalizedMessageModel,
    val content: LocalizedMessageModel,
    val listOfCTAs: List<CTAButtonModel>
)
