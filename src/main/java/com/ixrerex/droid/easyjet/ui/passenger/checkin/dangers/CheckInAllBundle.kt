/*
 * Serializable bundle carrying the booking reference and optional flight number and last name for
 * a check-in-all request.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers

import java.io.Serializable

data class CheckInAllBundle(
    val pnr: String,
    val flightNumber: String?,
    val lastName: String?
) : Serializable
