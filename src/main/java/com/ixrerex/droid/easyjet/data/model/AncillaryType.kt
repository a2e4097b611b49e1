/*
 * Pairs each ancillary type with an integer code and converts a code back to its constant.
 */
package com.ixrerex.droid.easyjet.data.model

/**
 * Enumerates the available ancillary product types
 */
enum class AncillaryType(var value: Int = 0) {
    BAGGAGE(0),
    MEAL(1),
    ENTERTAINMENT(2),
    SPORTS_EQUIPMENT(3),
    PRIORITY_BOARDING(4),
    UNDEF(5);

    /**
     * Matches fixed literals rather than each constant's value field, so 6 or -1 gives null.
     */
    fun findByValue(value: Int): AncillaryType? = when (value) {
        0 -> BAGGAGE
        1 -> MEAL
        2 -> ENTERTAINMENT
        3 -> SPORTS_EQUIPMENT
        4 -> PRIORITY_BOARDING
        5 -> UNDEF
        else -> null
    }
}
