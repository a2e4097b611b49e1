/*
 * Possible check-in states of a passenger, such as NOT_OPEN, CHECKEDIN or CANCELLED.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

enum class PassengerCheckInStatus {
    NOT_AVAILABLE,
    AVAILABLE,
    CHECKEDIN,
    CLOSED,
    NO_MOBILE_CHECKIN,
    NOT_OPEN,
    CANCELLED,
    APIS_REQUIRED
}
