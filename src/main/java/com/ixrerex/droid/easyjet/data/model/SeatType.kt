package com.ixrerex.droid.easyjet.data.model

enum class SeatType(var value: Int = 0) {

    /**
     * Seat type only - need to check seat restrictions for any limitations
     * Eg
     * “Regular” seat with an infant restriction would be suitable for a child
     * “Regular” seat with no restrictions would be suitable for an adult
     */
    REGULAR(0),

    /**
     * Seat has restrictions associated with it - check seat restrictions
     * Emergency exit seats
     */
    EMERGENCY(1),

    AISLE(2),
    EXTRA_LEG_ROOM(3),
    INFANT_SUITABLE(4),
    NONE(5),
    AISLE_SPACE(6);

    /**
     * Reverse of value for codes 0–6; any other code returns null. A new constant needs its own
     * branch here, or looking up its code yields null.
     */
    fun findByValue(value: Int): SeatType? {
        return when (value) {
            0 -> REGULAR
            1 -> EMERGENCY
            2 -> AISLE
            3 -> EXTRA_LEG_ROOM
            4 -> INFANT_SUITABLE
            5 -> NONE
            6 -> AISLE_SPACE
            else -> null
        }
    }
}
