/*
 * Maps the two boarding types to the integer codes 0 and 1.
 */
package com.ixrerex.droid.easyjet.data.model

import kotlin.jvm.JvmStatic

enum class EJBoardingType(var value: Int = 0) {

    NORMAL(0),
    PRIORITY(1);

    companion object {
        /**
         * Returns null for any code other than 0 or 1; for example, 2 gives null rather than
         * falling back to NORMAL.
         */
        @JvmStatic
        fun findByValue(value: Int): EJBoardingType? {
            return when (value) {
                0 ->
                    NORMAL
                1 ->
                    PRIORITY
                else ->
                    null
            }
        }
    }
}
