/*
 * Carries a single flag saying whether the 3DS challenge is enabled.
 */
package com.ixrerex.droid.easyjet.data.model.payment

data class ThreeDSChallengeToggle(
    val enabled: Boolean
)
