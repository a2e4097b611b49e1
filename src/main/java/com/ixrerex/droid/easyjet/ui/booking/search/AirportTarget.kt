/*
 * The airport field that a selection applies to: origin, destination or check-in.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

enum class AirportTarget {
    ORIGIN, DESTINATION, CHECKIN
}
