/*
 * Fixed screen-view analytics event for the inbox message list screen.
 */
package com.evrevex.android.messagecentre.ui.analytics

object TrackListScreenView : AnalyticsEvent(
  eventName = "screen_view",
  params = mapOf(
    "screen_name" to "Message Inbox - Message List",
    "screen_class" to "InboxView"
  )
)
