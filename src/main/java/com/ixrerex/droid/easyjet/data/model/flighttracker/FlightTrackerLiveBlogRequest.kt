/*
 * Immutable request value holding a flight number string and a Date.
 */
package com.ixrerex.droid.easyjet.data.model.flighttracker

import com.ixrerex.droid.easyjet.data.model.Date

class FlightTrackerLiveBlogRequest (
    val flightNumber: String,
    val date: Date)
