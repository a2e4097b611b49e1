/*
 * Two click hooks, for accommodation and refund, that listeners implement.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker.v2.details.views

interface FTDCancelledMessageCallback {
    fun onOpenAccommodationClicked()
    fun onOpenRefundClicked()
}
