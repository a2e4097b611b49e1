/*
 * Inbox-interaction analytics event recording that messages were marked unread, with the count of
 * marked messages in its params.
 */
package com.evrevex.android.messagecentre.ui.analytics

data class MessageInboxMarkAsUnreadInteractionEvent(
    private val numberOfMarkedAsUnreadMessages: Int
) : AnalyticsEvent(
    eventName = "message_inbox_interaction",
    params = mapOf(
        "generic_value_1" to "Message marked as unread",
        "generic_value_2" to numberOfMarkedAsUnreadMessages
    )
)
