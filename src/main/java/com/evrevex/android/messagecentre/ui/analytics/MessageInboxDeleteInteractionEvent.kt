/*
 * Reports how many messages were deleted as an inbox interaction. For 2 deletions, generic value 1
 * is "Message deleted" and generic value 2 is 2, which AnalyticsManager sends as "2".
 */
package com.evrevex.android.messagecentre.ui.analytics

import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_GENERIC_VALUE_1
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_GENERIC_VALUE_2
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_INBOX_INTERACTION
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterValues.MC_MESSAGE_DELETED

data class MessageInboxDeleteInteractionEvent(private val numberOfDeletedMessages: Int) : AnalyticsEvent(
    eventName = MC_INBOX_INTERACTION,
    params = mapOf(
        MC_GENERIC_VALUE_1 to MC_MESSAGE_DELETED,
        MC_GENERIC_VALUE_2 to numberOfDeletedMessages
    )
)
