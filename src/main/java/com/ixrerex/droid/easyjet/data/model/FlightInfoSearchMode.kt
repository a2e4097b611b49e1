/*
 * Names the two flight information search modes, each tagged with a fixed integer code.
 */
package com.ixrerex.droid.easyjet.data.model

enum class FlightInfoSearchMode
(val value: Int) {
    BY_ROUTE(0),
    BY_FLIGHT(1);

    // Any code other than 0 or 1 gives null rather than an exception.
    fun findByValue(value: Int): FlightInfoSearchMode? {
        when (value) {
            0 -> return BY_ROUTE
            1 -> return BY_FLIGHT
            else -> return null
        }
    }
}
