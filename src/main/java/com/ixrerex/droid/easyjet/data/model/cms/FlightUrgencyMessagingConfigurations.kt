/*
 * Holds the urgency-messaging switch and seat threshold; each getter returns the stored nullable
 * value unchanged, so callers must handle null.
 */
package com.ixrerex.droid.easyjet.data.model.cms

class FlightUrgencyMessagingConfigurations(
    private val isFlightUrgencyMessagingEnabled: Boolean? = false,
    private val minimumNumberOfSeatsToStartShowingUrgencyMessaging: Int? = -1
) {
    /**
     * -1 is only the constructor default when no value is passed.
     */
    fun getMinimumNumberOfSeatsToStartShowingUrgencyMessaging(): Int? {
        return minimumNumberOfSeatsToStartShowingUrgencyMessaging
    }

    fun isFlightUrgencyMessagingEnabled(): Boolean? {
        return isFlightUrgencyMessagingEnabled
    }
}
