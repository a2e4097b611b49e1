/*
 * Turns flight-tracker results into display data, and copies search-form models into a request.
 * map(FlightStatusDecorator) reads the wrapped result and turns its flight status into an FTStatus
 * through FlightTrackerStatusMapper. It then derives texts, colours and flags from that one value,
 * and hands the follow-on flight to formNewFlightInfo. The Location, Airport and Route overloads
 * build fresh objects field by field, calling each other from route down to city and country;
 * map(FlightInfoSearchForm) uses them for the route. The only mutable object shared between calls
 * is the companion's date formatter.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Airport
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult
import com.ixrerex.droid.easyjet.data.model.Flight
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.model.flighttracker.SearchFormFTRequest
import com.ixrerex.droid.easyjet.ui.flight.radar.FlightStatusDecorator
import com.ixrerex.droid.easyjet.util.TimeUtils
import com.ixrerex.droid.easyjet.util.extension.format
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class FlightTrackerDetailsMapper {

    companion object {
        /**
         * Placeholder shown for missing dates, times and terminals, and always shown for the gate.
         */
        const val DEFAULT_VALUE = "--"
        private const val timeFormat = "HH:mm"
        /**
         * Uses the device locale, so a date becomes for example "05 Mar" in English; the same
         * instance serves every call.
         */
        @JvmField
        val dateFormat = SimpleDateFormat("dd MMM", Locale.getDefault())

        @JvmStatic
        fun map(resultDecorator: FlightStatusDecorator): FightTrackerDetailsInfo {
            val result = resultDecorator.flightTrackerResult
            val status = result.flight?.flightStatus
            val originAirport = result.flight?.route?.originAirport
            val destinationAirport = result.flight?.route?.destinationAirport
            // Follow-on flight; newFlightInfo is set only when this exists and formNewFlightInfo
            // can build it.
            val delayedOvernightFlight = result.delayedOvernightTo
            // Kept as separate flags because the estimated fields below hold the actual time when
            // one exists, so the screen cannot tell the two apart from the text alone.
            val hasActualArrival = status?.actualArrivalTime != null
            val hasActualDeparture = status?.actualDepartureTime != null
            // Without a flight status the flight is shown as unknown
            val ftStatus = if (status != null) FlightTrackerStatusMapper.map(status) else FTStatus.UNKNOWN
            // Missing codes and names become "" while missing dates, times and terminals become "--".
            // isOvernightDelay is true only for RESCHEDULED, not DELAYED.
            return FightTrackerDetailsInfo(
                    iataFrom = originAirport?.iata ?: "",
                    iataTo = destinationAirport?.iata ?: "",
                    flightNumber = result.flight?.number ?: "",
                    aircraftRegistrationId = result.aircraftRegistrationId ?: "",
                    departureAirport = originAirport?.name ?: "",
                    arrivalAirport = destinationAirport?.name ?: "",
                    departDate = TimeUtils.toDate(result.flight?.flightStatus?.scheduledDepartureTime?.date)?.let { dateFormat.format(it.time) } ?: DEFAULT_VALUE,
                    departDateTime = result.flight?.flightStatus?.scheduledDepartureTime,
                    arrivalDate = TimeUtils.toDate(result.flight?.flightStatus?.scheduledArrivalTime?.date)?.let { dateFormat.format(it.time) } ?: DEFAULT_VALUE,
                    arrivalDateTime = result.flight?.flightStatus?.scheduledArrivalTime,
                    flightStatus = ftStatus,
                    departScheduledTime = status?.scheduledDepartureTime?.time?.format(timeFormat) ?: DEFAULT_VALUE,
                    // estimated / actual date
                    departEstimatedTime = if (status?.actualDepartureTime != null) {
                        // Actual time wins over estimated: with no actual departure and an
                        // estimated 10:45, the field reads "10:45"; with neither, it reads "--".
                        status.actualDepartureTime?.time?.format(timeFormat) ?: DEFAULT_VALUE
                    } else {
                        status?.estimatedDepartureTime?.time?.format(timeFormat) ?: DEFAULT_VALUE
                    },
                    departTerminal = result.flight?.departureTerminal ?: DEFAULT_VALUE,
                    //TODO where is the gate?
                    departGate = DEFAULT_VALUE,
                    operatedBy = result.operatedBy,
                    arriveScheduledTime = status?.scheduledArrivalTime?.time?.format(timeFormat) ?: DEFAULT_VALUE,
                    // estimated / actual date
                    arriveEstimatedTime = if (status?.actualArrivalTime != null) {
                        // Same actual-before-estimated rule as for departure, with "--" when
                        // neither time exists.
                        status.actualArrivalTime?.time?.format(timeFormat) ?: DEFAULT_VALUE
                    } else {
                        status?.estimatedArrivalTime?.time?.format(timeFormat) ?: DEFAULT_VALUE
                    },
                    arriveTerminal = result.flight?.arrivalTerminal ?: DEFAULT_VALUE,
                    scheduledColor = mapScheduledColor(ftStatus),
                    estimatedColor = mapEstimatedColor(ftStatus),
                    bagBelt = null,
                    isDelayedMoreThanConfigTime = if (status != null) FlightTrackerStatusMapper.isFlightDelayedMoreThanConfigTime(status) else false,
                    isOvernightDelay = FTStatus.RESCHEDULED == ftStatus,
                    overnightDisruption = result.overnightFlightDisruption,
                    actualDepartAvailable = hasActualDeparture,
                    actualArriveAvailable = hasActualArrival,
                    newFlightInfo = delayedOvernightFlight?.let { formNewFlightInfo(it) }
            )
        }

        @JvmStatic
        fun formNewFlightInfo(nextFlight: Flight): FightTrackerNewFlightInfo? {
            val scheduledDepartureTime = nextFlight.flightStatus?.scheduledDepartureTime

            val date = scheduledDepartureTime?.date
            val time = scheduledDepartureTime?.time
            // Both the date and the time are required. Without either, no follow-on flight info is
            // built and newFlightInfo ends up null.
            return if (date != null && time != null) {
                // Formats the date with its own "dd MMM" pattern through the format extension
                // rather than the shared dateFormat, and keeps the raw date for callers.
                FightTrackerNewFlightInfo(
                    flightNumber = nextFlight.number,
                    flightDate = date,
                    formattedDate = date.format("dd MMM"),
                    formattedTime = time.format(timeFormat)
                )
            } else {
                null
            }

        }

        @JvmStatic
        private fun mapScheduledColor(flightStatus: FTStatus): Int {
            // Only DELAYED greys out the scheduled time; every other status, including RESCHEDULED
            // and CANCELLED, keeps it dark grey.
            return if (FTStatus.DELAYED == flightStatus) {
                R.color.cdp_lightGrey2
            } else {
                R.color.cdp_darkGrey
            }
        }

        @JvmStatic
        private fun mapEstimatedColor(flightStatus: FTStatus): Int {
            // DELAYED and ARRIVED show the estimated or actual time in orange, so a delayed flight
            // has a light grey scheduled time next to an orange estimate; all other statuses stay
            // dark grey.
            return if (FTStatus.DELAYED == flightStatus || FTStatus.ARRIVED == flightStatus) {
                R.color.cdp_brightOrange
            } else {
                R.color.cdp_darkGrey
            }
        }

        @JvmStatic
        fun map(list: List<EJFlightTrackerResult>?): List<FlightStatusDecorator> {
            // A null list gives an empty list; otherwise each result is wrapped in one decorator,
            // in the same order.
            return list?.map { FlightStatusDecorator(it) } ?: emptyList()
        }

        @JvmStatic
        fun map(tcity: Location.City): Location.City {
            // Builds a new City with only the name and country code; other fields keep the values
            // a fresh City has.
            val city = Location.City()
            city.name = tcity.name
            city.countryCode = tcity.countryCode
            return city
        }


        @JvmStatic
        fun map(tCountry: Location.Country): Location.Country {
            // The translated name is rebuilt from its default value only, so a source with no
            // translatedName yields a holder built with null.
            val country = Location.Country()
            country.code = tCountry.code
            country.name = tCountry.name
            country.iso3Code = tCountry.iso3Code
            country.phoneCode = tCountry.phoneCode
            country.translatedName =
                Location.TranslationHolder(tCountry.translatedName?.defaultValue)
            return country
        }

        @JvmStatic
        fun map(tAirport: Airport): Airport {
            // Scalar fields are copied; city and country are copied through the overloads only
            // when present, and otherwise stay as a new Airport leaves them.
            val airport = Airport()
            airport.name = tAirport.name
            airport.iata = tAirport.iata
            airport.lat = tAirport.lat
            airport.lng = tAirport.lng
            airport.timezone = tAirport.timezone
            tAirport.city?.let {
                airport.city = map(tAirport.city!!)
            }
            tAirport.country?.let {
                airport.country = map(tAirport.country!!)
            }
            airport.airportCheckInSupportType = tAirport.airportCheckInSupportType
            return airport
        }

        @JvmStatic
        fun map(tRoute: Route): Route {
            // Each airport that is present is deep-copied via map(Airport); a missing one stays as
            // a new Route leaves it.
            val route = Route()
            tRoute.originAirport?.let {
                route.originAirport = map(tRoute.originAirport!!)
            }
            tRoute.destinationAirport?.let {
                route.destinationAirport = map(tRoute.destinationAirport!!)
            }
            return route
        }

        @JvmStatic
        fun map(searchForm: FlightInfoSearchForm): SearchFormFTRequest {
            val request = SearchFormFTRequest()
            request.daysForward = searchForm.daysForward
            // When the form has no date, or that date has no value, Date(0) is sent instead of
            // null.
            request.date = Date(searchForm.date?.date ?: 0)
            // Mode and filter are sent by their name. A null mode sends a null mode, while a null
            // filter or route leaves the request's own value untouched.
            request.mode = searchForm.mode?.name
            request.flightNumber = searchForm.flightNumber
            searchForm.filter?.let {
                request.filter = it.name
            }
            searchForm.route?.let {
                request.route = map(it)
            }
            return request
        }
    }
}
