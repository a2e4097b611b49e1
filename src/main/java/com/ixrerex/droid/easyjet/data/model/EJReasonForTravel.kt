/*
 * Lists travel reasons with integer codes; findByValue turns a code back into its constant.
 */
package com.ixrerex.droid.easyjet.data.model

enum class EJReasonForTravel(var value: Int = 0) {

    NO_INFORMATION(0), BUSINESS(1), LEISURE(2);

    /**
     * Codes outside 0 to 2, such as -1, yield null.
     */
    fun findByValue(value: Int): EJReasonForTravel? {
        when (value) {
            0 -> return NO_INFORMATION
            1 -> return BUSINESS
            2 -> return LEISURE
            else -> return null
        }
    }
}
