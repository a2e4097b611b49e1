/*
 * Gathers the string constants used to build ancillary redirect URLs. Endpoint holds relative
 * paths. Parameters holds query keys, fixed values and product codes. The objects only hold const
 * values and keep no state.
 */
package com.ixrerex.droid.easyjet.data.model.ancillaries

object AncillariesUrlConstants {

    object Endpoint {

        /**
         * Each path ends with "?", so a caller appends the query string directly and must not add
         * a second "?".
         */
        const val INSURANCE_PATH = "s/insuranceRedirect?"
        const val AIRPORT_HOTEL_PATH = "s/airportHotelRedirect?"
        const val HOLIDAY_TAXIS_PATH = "s/taxiRedirect?"
        const val HOTEL_BOOKING_PATH = "s/bookingRedirect?"
        const val EUROPCAR_PATH = "s/europcarRedirect?"
    }

    object Parameters {
        /**
         * This is the same text as the segment inside AIRPORT_HOTEL_PATH, without the "s/" prefix
         * and the trailing "?".
         */
        const val AIRPORT_HOTEL_REDIRECT = "airportHotelRedirect"
        const val ARRIVAL_FLIGHT_NUMBER_PARAM = "arrivalFlightNumber"
        const val ADULTS_NUM_PARAM = "adultsNum"
        const val AGES_NUM_PARAM = "childAges"
        const val CHILD_NUM_PARAM = "childNum"
        const val INFANT_NUM_PARAM = "infantNum"
        const val SUFIX_DEPARTURE_DATE = "0000"
        const val REASON_FOR_TRAVEL_PARAM = "reasonForTravel"
        const val USER_COUNTRY_PARAM = "country"
        const val USER_TITLE_PARAM = "title"
        const val USER_FIRST_NAME_PARAM = "firstName"
        const val USER_LAST_NAME_PARAM = "lastName"
        const val USER_EMAIL_PARAM = "email"
        /**
         * These are product codes, not query keys, and some differ from their names:
         * ANCILLARIES_RENTAL_CARS is "CARS" and ANCILLARIES_GYG is "GYG".
         */
        const val ANCILLARIES_FLIO = "FLIO"
        const val ANCILLARIES_AIRPORT_HOTELS = "AIRPORT_HOTELS"
        const val ANCILLARIES_INSURANCE = "INSURANCE"
        const val ANCILLARIES_AIRPORT_TRANSFER = "AIRPORT_TRANSFER"
        const val ANCILLARIES_HOTELS = "HOTELS"
        const val ANCILLARIES_MUSEMENT = "MUSEMENT"
        const val ANCILLARIES_GYG = "GYG"
        const val ANCILLARIES_RENTAL_CARS = "CARS"
        const val CURRENCY_PARAM = "currency"
        const val DEPARTURE_DATE_PARAM = "departureDate"
        const val ARRIVAL_DATE_PARAM = "arrivalDate"
        const val ORIGIN_IATA_PARAM = "originIata"
        const val DESTINATION_IATA_PARAM = "destinationIata"
        const val ORIGIN_TERMINAL_PARAM = "originTerminal"
        const val FLIGHT_NUMBER_PARAM = "flightNumber"
        /**
         * CLIENT_PARAM_NAME and CLIENT_PARAM_VALUE form one key and value pair, giving
         * "client=easyappandroid" in a query.
         */
        const val CLIENT_PARAM_NAME = "client"
        const val CLIENT_PARAM_VALUE = "easyappandroid"

        // flight details
        const val DESTINATION_FLIGHT_NUMBER_PARAM = "destinationFlightNumber"
        const val ORIGIN_DEPARTURE_TIME_PARAM = "originDepartureTime"
        const val ORIGIN_DEPARTURE_DATE_PARAM = "originDepartureDate"
        const val ORIGIN_ARRIVAL_DATE_PARAM = "originArrivalDate"
        const val PASSENGER_COUNT_PARAM = "passengerCount"
        /**
         * This is kept as a String, so it goes into a query without conversion.
         */
        const val INFANT_AGE_NUM_PARAM_DEFAULT_VALUE = "2"

        //airport hotel extras
        const val AIRPORT_HOTEL_EXTRA = "airportHotel"
        /**
         * The value "airportBooking" does not follow the constant's name, so lookups must use the
         * constant, not a string built from the name.
         */
        const val AIRPORT_PARKING_EXTRA = "airportBooking"


        const val REFERRER_SCREEN_PARAM = "referrerScreen"
        const val LANGUAGE_PARAM = "language"
    }
}
