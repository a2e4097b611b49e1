package com.ixrerex.droid.easyjet.data.model

enum class SeatGroup constructor(var value: Int = 0) {
    NONE(0),
    EXTRA_LEG_ROOM(1),
    UP_FRONT(2),
    BUSINESS(3),
    STANDARD(4),
    SAVER(5);

    // Maps the fixed numeric codes, independent of any later change to an entry's value
    fun findByValue(value: Int): SeatGroup? {
        // Any entry can serve as receiver, and codes outside 0–5 give null.
        return when (value) {
            0 -> NONE
            1 -> EXTRA_LEG_ROOM
            2 -> UP_FRONT
            3 -> BUSINESS
            4 -> STANDARD
            5 -> SAVER
            else -> null
        }
    }
}
