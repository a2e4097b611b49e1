/*
 * Names two baggage sizes, each with an integer code.
 */
package com.ixrerex.droid.easyjet.data.model

enum class EJBaggageType(var value: Int = 0) {
    SMALL(0),
    LARGE(1);


    /**
     * Called on any constant; codes other than 0 and 1 give null.
     */
    fun findByValue(value: Int): EJBaggageType? {
        return when (value) {
            0 -> SMALL
            1 -> LARGE
            else -> null
        }
    }
}
