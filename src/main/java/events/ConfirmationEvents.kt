package events

import analytics.AnalyticsEvent
import com.ixrerex.droid.easyjet.data.model.Flight

/** The booking confirmation found the abandoned basket it cleared matching the booked search. */
class SearchEvent(origin: String, destination: String) :
    AnalyticsEvent("abandoned_basket_search", mapOf("origin" to origin, "destination" to destination))

/** The abandoned basket the booking confirmation cleared did not match the booked search. */
class ErrorEvent(origin: String, destination: String) :
    AnalyticsEvent("abandoned_basket_error", mapOf("origin" to origin, "destination" to destination))

/** A screen's cabin bag policy link was opened: the screen it was opened from. */
class FromScreenEvent(fromScreen: String) : AnalyticsEvent("cabin_bag_policy", mapOf("from_screen" to fromScreen))

/** A flight change was confirmed: the original flight's values and the new flight's. */
class ChangeFlightEvent(originalFlightData: Map<String, String>, newFlight: Flight?) :
    AnalyticsEvent(
        "change_flight",
        originalFlightData + listOfNotNull(
            newFlight?.route?.originAirport?.iata?.let { "new_flight_departure" to it },
            newFlight?.route?.destinationAirport?.iata?.let { "new_flight_destination" to it },
            newFlight?.departureDate?.date?.let { "new_flight_departure_date" to it.toString() },
            newFlight?.number?.let { "new_flight_number" to it },
        ),
    )
