/*
 * Boarding doors, each tied to an integer code from 0 to 2.
 */
package com.ixrerex.droid.easyjet.data.model

enum class BoardingDoor(var value: Int) {
    FRONT(0), REAR(1), NONE(2);

    companion object {
        @JvmStatic
        fun findByValue(value: Int): BoardingDoor? {
            return when (value) {
                0 -> FRONT
                1 -> REAR
                2 -> NONE
                else -> null
            }
        }
    }
}
