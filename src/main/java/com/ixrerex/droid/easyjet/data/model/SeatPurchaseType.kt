package com.ixrerex.droid.easyjet.data.model

enum class SeatPurchaseType(var value: Int = 0) {

    /**
     * This seat has been automatically allocated to a passenger.
     */
    ALLOCATED(0),

    /**
     * This seat has been purchased by the passenger.
     */
    PURCHASED(1);

    /**
     * Maps a code back to its constant; codes other than 0 or 1 give null.
     */
    fun findByValue(value: Int): SeatPurchaseType? {
        return when (value) {
            0 -> ALLOCATED
            1 -> PURCHASED
            else -> null
        }
    }
}
