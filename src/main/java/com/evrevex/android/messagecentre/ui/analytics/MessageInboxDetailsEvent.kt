/*
 * Summarises the inbox as three counts under the details event name: total, read and unread, in
 * generic values 1, 2 and 3. For 5 messages with 3 read and 2 unread, these are 5, 3 and 2, sent
 * as strings by AnalyticsManager.
 */
package com.evrevex.android.messagecentre.ui.analytics

import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_GENERIC_VALUE_1
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_GENERIC_VALUE_2
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_GENERIC_VALUE_3
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_INBOX_DETAILS

data class MessageInboxDetailsEvent(
    private val totalNumberOfMessages: Int,
    private val readMessages: Int,
    private val unreadMessages: Int
) :
    AnalyticsEvent(
        eventName = MC_INBOX_DETAILS,
        params = mapOf(
            MC_GENERIC_VALUE_1 to totalNumberOfMessages,
            MC_GENERIC_VALUE_2 to readMessages,
            MC_GENERIC_VALUE_3 to unreadMessages
        )
    )
