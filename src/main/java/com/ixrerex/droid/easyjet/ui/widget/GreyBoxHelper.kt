/*
 * Decides whether any booked flight lands in Spain. The country-code check ignores case, so "es"
 * matches too, and null lists, flights or route data count as no match.
 */
package com.ixrerex.droid.easyjet.ui.widget

import com.ixrerex.droid.easyjet.data.model.AirComponent

object GreyBoxHelper {

    private const val ES_COUNTRY_CODE = "ES"

    fun isBookedArrivingFlightToSpain(airComponents: List<AirComponent>?): Boolean {
        airComponents?.forEach { airComponent ->
            val flights = airComponent.flights
            flights?.forEach { flight ->
                flight.route?.destinationAirport?.city?.countryCode?.let {
                    // The method returns at the first match, so later components are never read.
                    if(it.equals(ES_COUNTRY_CODE, true)){
                        return true
                    }
                }
            }
        }
        return false
    }
}
