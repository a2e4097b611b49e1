package com.ixrerex.droid.easyjet.data.model

enum class SeatRestriction(var value: Int = 0) {

    /**
     * Seats that do not allow EmergencyRestriction seating
     */
    EMERGENCY(0),

    /**
     * Seats that do not allow infants to be seated in them
     */
    INFANT(1),

    /**
     * Seats that do not allow children to be seated in them
     */
    CHILD(2);

    /**
     * Reverse of value: codes outside 0–2 give null. Keep these branches matching the constructor
     * arguments.
     */
    fun findByValue(value: Int): SeatRestriction? {
        return when (value) {
            0 -> EMERGENCY
            1 -> INFANT
            2 -> CHILD
            else -> null
        }
    }

}
