/*
 * Pairs each check-in state with an integer code from 0 to 3.
 */
package com.ixrerex.droid.easyjet.data.model

enum class CheckInStatus(var value: Int = 0) {
    NOT_AVAILABLE(0),
    PENDING(1),
    OPEN(2),
    CLOSED(3);

    /**
     * Needs an existing constant to call it on, and returns null for any value outside 0..3.
     */
    fun findByValue(value: Int): CheckInStatus? {
        when(value) {
            0 -> return NOT_AVAILABLE
            1 -> return PENDING
            2 -> return OPEN
            3 -> return CLOSED
        }
        return null
    }
}
