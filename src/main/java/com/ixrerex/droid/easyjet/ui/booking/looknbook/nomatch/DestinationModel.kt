/*
 * One destination entry: country, airport name and IATA code for display.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch

data class DestinationModel(val country: String, val airportName: String, val airportIata: String)
