/*
 * Enumerates passenger check-in statuses, each carrying an integer code from 0 to 7.
 */
package com.ixrerex.droid.easyjet.data.model

enum class PassengerCheckInStatus(var value: Int = 0) {
    NOT_AVAILABLE(0),
    AVAILABLE(1),
    CHECKEDIN(2),
    CLOSED(3),
    NO_MOBILE_CHECKIN(4),
    NOT_OPEN(5),
    CANCELLED(6),
    APIS_REQUIRED(7);

    /**
     * Called on any constant; the result depends only on the argument, e.g. 3 gives CLOSED.
     */
    fun findByValue(value: Int) : PassengerCheckInStatus? {
        when (value) {
            0 -> return PassengerCheckInStatus.NOT_AVAILABLE
            1 -> return PassengerCheckInStatus.AVAILABLE
            2 -> return PassengerCheckInStatus.CHECKEDIN
            3 -> return PassengerCheckInStatus.CLOSED
            4 -> return PassengerCheckInStatus.NO_MOBILE_CHECKIN
            5 -> return PassengerCheckInStatus.NOT_OPEN
            6 -> return PassengerCheckInStatus.CANCELLED
            7 -> return PassengerCheckInStatus.APIS_REQUIRED
            else -> null
        }
        // Codes outside 0 to 7, like 8, reach here via the else branch.
        return null
    }
}
