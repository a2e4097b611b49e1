/*
 * Booking lookup request whose strings default to empty rather than null; only the departure date
 * stays nullable.
 */
package com.ixrerex.droid.easyjet.data.model

import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel

data class EJBookingDetailsForm(
    var pnr: String = "",
    var lastName: String = "",
    var guestCheckin: Boolean = false,
    var idsUuid: String = "",
    var departureDate: String? = null
) : GenericCredentialRequestModel()
