/*
 * Builds an MttEvent with the event's name, copies over every parameter, and sends it through the
 * analytics client.
 */
package com.evrevex.android.messagecentre.ui.analytics

import analyticsclient.AnalyticsClient
import com.ixrerex.android.analytics.MttEvent

class AnalyticsManager(private val analyticsClient: AnalyticsClient) {

    fun sendEvent(event: AnalyticsEvent) {
        val eventBuilder = MttEvent.builder().setName(event.eventName)
        // Each value is turned into a string, so an Int 3 is sent as "3".
        event.params.forEach { (key, value) ->
            eventBuilder.putParameter(key, value.toString())
        }
        analyticsClient.send(eventBuilder.build())
    }
}
