/*
 * Cabin types with integer codes; findByValue maps 0 or 1 back, and any other code to null.
 */
package com.ixrerex.droid.easyjet.data.model

enum class CabinType(var value: Int) {
    BUSINESS(0), ECONOMY(1);

    fun findByValue(value: Int): CabinType? {
        return when (value) {
            0 -> BUSINESS
            1 -> ECONOMY
            else -> null
        }
    }
}
