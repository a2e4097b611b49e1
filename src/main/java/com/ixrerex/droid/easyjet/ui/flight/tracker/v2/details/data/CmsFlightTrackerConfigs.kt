package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.data

data class CmsFlightTrackerConfigs(private val enabled: String,
                                   private val availabilityPeriodInHours: String,
                                   private val delayedTime: String?){

    /***
     * If the delayedTime is missing, not a number or smaller than 0, then return 60.
     */
    fun delayedTime(): Int {
        // Missing or non-numeric values become -1 so the 60 fallback applies; an explicit 0 is
        // kept.
        val time = delayedTime?.toIntOrNull()?: -1
        return if(time > -1) time else 60
    }
}
