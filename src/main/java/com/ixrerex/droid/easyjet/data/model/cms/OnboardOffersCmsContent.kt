/*
 * Carries the buy-before-you-fly day count and the onboard sections to show.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class OnboardOffersCmsContent(
    val daysToBuyBeforeYouFly: Int,
    val buyOnBoardSections: List<OnboardSection>
)
