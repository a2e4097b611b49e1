/*
 * Constants for screen view events: the event name, its parameter keys and two message inbox
 * screen names.
 */
package com.evrevex.android.messagecentre.ui.analytics

object AnalyticsEvents {
    const val SCREEN_VIEW = "screen_view"
    const val SCREEN_NAME = "screen_name"
    const val SCREEN_CLASS = "screen_class"

    const val MC_LIST_SCREEN = "Message Inbox - Message List"
    const val MC_VIEW_SCREEN = "Message Inbox - Message View"
}
