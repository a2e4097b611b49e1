/*
 * Check-in-all request keyed by PNR, with optional flight number and last name, extending
 * GenericCredentialRequestModel.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

import com.ixrerex.droid.easyjet.domain.model.GenericCredentialRequestModel

class CheckInAllRequest(
        val pnr: String,
        val flightNumber: String?,
        val lastName: String?) : GenericCredentialRequestModel()
