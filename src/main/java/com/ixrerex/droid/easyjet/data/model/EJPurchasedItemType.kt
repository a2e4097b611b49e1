/*
 * Lists purchased-item kinds, each tagged with an integer code that findByValue maps back.
 */
package com.ixrerex.droid.easyjet.data.model

enum class EJPurchasedItemType(var value: Int = 0) {

    HOLD_LUGGAGE(0), SMALL_SPORT_EQUIPMENT(1), LARGE_SPORT_EQUIPMENT(2);

    /**
     * Is called on any constant and returns null for unknown codes, such as 3.
     */
    fun findByValue(value: Int): EJPurchasedItemType? {
        when (value) {
            0 -> return HOLD_LUGGAGE
            1 -> return SMALL_SPORT_EQUIPMENT
            2 -> return LARGE_SPORT_EQUIPMENT
            else -> return null
        }
    }
}
