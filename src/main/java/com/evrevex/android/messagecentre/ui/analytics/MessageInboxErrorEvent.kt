/*
 * Reports an inbox error under the error message event name. The error type is always "Message
 * Inbox Errors", and the given text is placed under error content as it is.
 */
package com.evrevex.android.messagecentre.ui.analytics

import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_ERROR_CONTENT
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_ERROR_MESSAGE
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_ERROR_TYPE
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterValues.MC_MESSAGE_ERRORS

data class MessageInboxErrorEvent(private val errorMessage: String) : AnalyticsEvent(
    eventName = MC_ERROR_MESSAGE,
    params = mapOf(
        MC_ERROR_TYPE to MC_MESSAGE_ERRORS,
        MC_ERROR_CONTENT to errorMessage
    )
)
