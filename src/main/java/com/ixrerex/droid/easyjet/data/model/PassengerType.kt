/*
 * Maps each passenger category to a fixed integer code and back again.
 */
package com.ixrerex.droid.easyjet.data.model

enum class PassengerType(var value: Int = 0) {
    ADULT(0),
    CHILD(1),
    INFANT(2),
    CHILD_BAND_A(3),
    CHILD_BAND_B(4);

    /**
     * This is called on any constant and matches literal codes, not value; anything outside 0 to 4
     * gives null.
     */
    fun findByValue(value: Int) = when (value) {
        0 -> ADULT
        1 -> CHILD
        2 -> INFANT
        3 -> CHILD_BAND_A
        4 -> CHILD_BAND_B
        else -> null
    }
}
