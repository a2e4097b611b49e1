/*
 * Fixed screen-view analytics event for the single-message detail screen, tagged with a marketing
 * value.
 */
package com.evrevex.android.messagecentre.ui.analytics

object TrackDetailScreenView : AnalyticsEvent(
  eventName = "screen_view",
  params = mapOf(
    "screen_name" to "Message Inbox - Message View",
    "screen_class" to "DetailsView",
    "generic_value_1" to "Marketing"
  )
)
