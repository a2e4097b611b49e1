/*
 * Credential request that requires a booking reference and surname; the flight number is optional
 * and null when omitted.
 */
package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel

data class EJBoardingPassesAllPassengersForm(
    var pnr: String,
    var lastName: String,
    var flightNumber: String? = null
) : GenericCredentialRequestModel()
