/*
 * Pairs each tile display mode with an integer code from 0 to 3.
 */
package com.ixrerex.droid.easyjet.data.model

enum class CmsTileDisplay(var value: Int = 0) {
    NONE(0),
    ONCE(1),
    ONCE_PER_SESSION(2),
    ALWAYS(3);

    /**
     * Any code outside 0..3, such as 4, gives null.
     */
    fun findByValue(value: Int): CmsTileDisplay? {
        when (value) {
            0 -> return NONE
            1 -> return ONCE
            2 -> return ONCE_PER_SESSION
            3 -> return ALWAYS
        }

        return null
    }
}
