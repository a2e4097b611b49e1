/*
 * Lists the three passenger categories, and each one's toString returns the label string it was
 * built with.
 */
package com.ixrerex.droid.easyjet.domain.model

enum class PassengerTypes(private val type: String) {
    ADULT("ADULT"),
    INFANT("INFANT"),
    CHILD("CHILD");

    override fun toString(): String {
        return type
    }
}
