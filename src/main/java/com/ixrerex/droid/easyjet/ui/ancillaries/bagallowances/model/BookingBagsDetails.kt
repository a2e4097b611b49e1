/*
 * Mutable holder for a booking's baggage summary, filled by BookingBagsDetailsMapper; every field
 * starts at zero, empty or false.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.model

class BookingBagsDetails {
    var totalBaggageItems: Int = 0
    var listOfBaggageItems: List<String> = ArrayList()
    var totalBaggageWeight: String = ""
    var holdLuggageReachedMax: Boolean = false
    var isDivergentOrStandby: Boolean = false
    var anyHoldLuggageItems: Boolean = false
}
