package com.ixrerex.droid.easyjet.ui.booking.itinerary

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// Refreshes the itinerary flight view once a GarnoFen login broadcast arrives.
internal class GarnoFenLoginReceiver(private val activity: ItineraryActivity) : BroadcastReceiver() {
    /**
     * The broadcast content is ignored, and intent may be null because it is never read.
     */
    override fun onReceive(
        c: Context,
        intent: Intent?
    ) {
        activity.onRefreshRequested()
    }
}
