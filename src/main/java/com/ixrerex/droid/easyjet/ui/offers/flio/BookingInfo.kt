/*
 * Serializable departure airport and IATA strings, passed through bundles and intents.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio

import java.io.Serializable

class BookingInfo(val departureAirport: String, val iata: String = "")
    :Serializable
