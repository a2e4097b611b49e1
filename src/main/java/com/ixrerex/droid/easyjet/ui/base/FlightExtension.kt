/*
 * Tells whether a flight's original departure lies in the past in its origin airport's timezone.
 */
package com.ixrerex.droid.easyjet.ui.base

import com.ixrerex.droid.easyjet.domain.model.flight.Flight
import dates.DateUtils

fun Flight?.isFlightFlown(): Boolean {
    val time = this?.originalDepartureDateTime
    val tz = this?.route?.originAirportTimezone
    // A null flight, a missing departure time or a blank timezone all give false, as does a failed
    // conversion.
    return if (time != null && !tz.isNullOrBlank()) {
        DateUtils.convertToTimezone(time, tz)?.isPast()
            ?: false
    } else {
        false
    }
}
