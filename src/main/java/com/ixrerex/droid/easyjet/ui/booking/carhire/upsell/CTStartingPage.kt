/*
 * Pages that can open car-hire screens, each with its analytics category text.
 */
package com.ixrerex.droid.easyjet.ui.booking.carhire.upsell

enum class CTStartingPage(val analyticsCategory: String) {

    CONFIRMATION("Booking Confirmation"),
    ITINERARY("My Itinerary"),
    SEATS("Seats and Extras"),
    HERO_WIDGET("Hero Widget")
}
