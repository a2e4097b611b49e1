/*
 * A request code and string keys for the calendar screen; IS_CHANGE_FLOW's value is CHANGE_FLOW,
 * not its own name.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

const val REQUEST_CODE = 171

const val FLIGHT_DATES = "FLIGHT_DATES"
const val DATE_SELECTION_MODE = "DATE_SELECTION_MODE"
const val IS_RETURN_FLIGHT = "IS_RETURN_FLIGHT"
const val IS_CHANGE_FLOW = "CHANGE_FLOW"
const val DATES_SELECTED = "selected"
const val AVAILABLE_FLIGHT_DATES_BUNDLE = "AVAILABLE_FLIGHT_DATES_BUNDLE"
