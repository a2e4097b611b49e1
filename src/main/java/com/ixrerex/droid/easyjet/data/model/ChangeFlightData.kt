/*
 * Holds the mutable identifying and schedule details of one flight leg to change, plus two flags
 * that both default to false.
 */
package com.ixrerex.droid.easyjet.data.model

import java.util.Date

data class ChangeFlightData (
    var pnr: String,
    var flightLegIdentifier: String,
    var departureDate: Date,
    var destinationAirportIata: String,
    var originAirportIata: String,
    var departureStringTime: String,
    var flightNumber: String,
    var flightUpdated: Boolean = false,
    var isChangeAllFlightsFlow:Boolean = false
): BaseData
