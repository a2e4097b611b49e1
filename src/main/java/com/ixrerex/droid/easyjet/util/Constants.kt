/*
 * Holds shared compile-time constants: bundle and intent extra keys, preference keys, request and
 * result codes, limits and defaults that other classes read by name. The internal ones are visible
 * only inside this module, and the rest are public.
 */
package com.ixrerex.droid.easyjet.util

internal const val LOADING_HIDE_DELAY = 500
/**
 * The ${"$"} template emits a literal dollar sign, because a bare $s would be read as a Kotlin
 * template. The stored text therefore holds a %1$s positional argument, so String.format with one
 * argument, say "en", places that value as the first path segment.
 */
const val FLY_WITH_CONFIDENCE_URL = "https://www.airline.example/%1${"$"}s/fly-with-confidence"
const val MAX_NUMBER_OF_FLIGHTS_TO_BE_MODIFIED = 12
internal const val TITLE = "title"
internal const val URL = "url"
internal const val CURRENCY = "currency"

// App Version
internal const val DEFAULT_APP_VERSION_CODE = 24700

// Departure
const val DEPARTURE_DATE = "departureDate"
const val DEPARTURE_TIME = "departureTime"
const val DEPARTURE_IATA = "departureIata"
const val DESTINATION_IATA = "destinationIata"

internal const val SHOW_TOOLBAR = "showToolbar"
internal const val PASSWORD_FIELD_IDENTIFIER = 0
internal const val CONFIRM_PASSWORD_FIELD_IDENTIFIER = 1

const val IS_ADD_BOOKING_TOOLTIP_SHOWN = "IS_ADD_BOOKING_TOOLTIP_SHOWN"

const val IS_SUBTITLE_IMPORTANT_FOR_ACCESSIBILITY = "isSubtitleImportantForAccessibility"

/**** INTENT EXTRAS ****/

const val INTENT_EXTRA_BOOKING_INFO: String = "INTENT_EXTRA_BOOKING_INFO"
const val INTENT_EXTRA_COMPONENT_IDX: String = "cmpidx"
const val INTENT_EXTRA_PNR: String = "pnr"
const val INTENT_EXTRA_LASTNAME: String = "lastname"
const val INTENT_EXTRA_SEATSELECTION: String = "seatselection"
const val INTENT_EXTRA_TO_HOLD_LUGGAGE: String = "toholdluggage"
const val INTENT_EXTRA_TO_SEAT_SELECTION: String = "toseatselection"
const val INTENT_EXTRA_TO_ADD_EXTRAS: String = "toAddExtras"
const val INTENT_EXTRA_IS_RETURN_FLIGHT: String = "isReturnFlight"
const val INTENT_EXTRA_FLIGHT_DATE: String = "flightDate"

const val EXTRA_SHOW_OFFLINE_MODE: String = "offlineMode"
const val EXTRA_TO_CHECKIN_FLAG: String = "to_checkin"

const val INTENT_EXTRA_NAVIGATE_TO_MY_ITINERARY: String = "INTENT_EXTRA_NAVIGATE_TO_MY_ITINERARY"

const val EXTRA_IMPORTED_FLAG: String = "imported_flag"

//MY LIGHT LIST
internal const val CAME_FROM_CHECKIN_IN_MY_LIGHT_LIST_RESULT_CODE = 362

const val COMPONENT_INDEX: String = "componentIndex"
