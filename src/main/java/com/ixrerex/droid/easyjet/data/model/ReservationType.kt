/*
 * Pairs each reservation kind with an integer code.
 */
package com.ixrerex.droid.easyjet.data.model

enum class ReservationType(var value: Int = 0) {
    REGULAR(0), STAND_BY(1);

    /**
     * Unknown codes, such as 2, return null.
     */
    fun findByValue(value: Int) =
            when (value) {
                0 -> REGULAR
                1 -> STAND_BY
                else -> null
            }
}
