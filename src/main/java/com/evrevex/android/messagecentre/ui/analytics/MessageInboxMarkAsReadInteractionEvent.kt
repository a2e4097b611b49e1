/*
 * Reports how many messages were marked as read, shaped like the delete event. Generic value 1
 * names the action and generic value 2 holds the count, so 4 is sent as "4".
 */
package com.evrevex.android.messagecentre.ui.analytics

import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_GENERIC_VALUE_1
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_GENERIC_VALUE_2
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_INBOX_INTERACTION
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterValues.MC_MESSAGE_MARKED_AS_READ

data class MessageInboxMarkAsReadInteractionEvent(private val numberOfMarkedAsReadMessages: Int) : AnalyticsEvent(
    eventName = MC_INBOX_INTERACTION,
    params = mapOf(
        MC_GENERIC_VALUE_1 to MC_MESSAGE_MARKED_AS_READ,
        MC_GENERIC_VALUE_2 to numberOfMarkedAsReadMessages
    )
)
