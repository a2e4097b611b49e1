/*
 * Pairs a required Profile with a ReasonForTravel, which may be null.
 */
package com.ixrerex.droid.easyjet.data.model.user

import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel

data class RegistrationRequest(
    val profile: Profile,
    val reasonForTravel: ReasonForTravel?,
)
