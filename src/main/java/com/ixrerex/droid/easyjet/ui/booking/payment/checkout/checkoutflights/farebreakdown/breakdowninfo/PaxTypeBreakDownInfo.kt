/*
 * Passenger types a breakdown row can show, each with a fixed label string.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.breakdowninfo

enum class PaxTypeBreakDownInfo(val label: String) {
    ADULT("price.adult"),
    CHILD_A("price.childba"),
    CHILD_B("price.childbb"),
    INFANT("price.infant")
}
