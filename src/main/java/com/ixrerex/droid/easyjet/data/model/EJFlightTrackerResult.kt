/*
 * Groups one flight tracker result: a Flight, its status, check-in and disruption details, and a
 * second Flight held in delayedOvernightTo.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJFlightTrackerResult(
    var flight: Flight? = null,
    var flightTrackerResultStatus: EJFlightTrackerResultStatus? = null,
    var canCheckInOnline: Boolean = false,
    var aircraftRegistrationId: String? = null,
    var overnightFlightDisruption: EJOvernightFlightDisruption? = null,
    var delayedOvernightTo: Flight? = null,
    var operatedBy: String? = null
) : BaseData
