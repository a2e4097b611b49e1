/*
 * Groups the parameter keys and values used by the message inbox analytics events. Interaction
 * events put the action in the first generic value and a detail, such as a count, in the second.
 * The error event files its text under error content, with a fixed error type.
 */
package com.evrevex.android.messagecentre.ui.analytics

object MessageCentreEvent {
    object ParameterKeys {
        const val MC_INBOX_INTERACTION = "message_inbox_interaction"
        const val MC_INBOX_DETAILS = "message_inbox_details"
        const val MC_GENERIC_VALUE_1 = "generic_value_1"
        const val MC_GENERIC_VALUE_2 = "generic_value_2"
        const val MC_GENERIC_VALUE_3 = "generic_value_3"
        const val MC_INBOX_VIEW_SCREEN_NAME = "InboxView"
        const val MC_DETAIL_VIEW_SCREEN_NAME = "DetailsView"

        const val MC_ERROR_MESSAGE = "error_message"
        const val MC_ERROR_TYPE = "error_type"
        const val MC_ERROR_CONTENT = "error_content"
    }

    object ParameterValues {
        const val MC_CTA_CLICKED = "CTA clicked"
        const val MC_MESSAGE_DELETED = "Message deleted"
        const val MC_MESSAGE_MARKED_AS_READ = "Message marked as read"
        const val MC_MESSAGE_MARKED_AS_UNREAD = "Message marked as unread"
        const val MC_DYNAMIC_CTA = "Dynamic CTA"
        const val MC_MESSAGE_ERRORS = "Message Inbox Errors"
        const val MC_MESSAGE_MARKETING = "Marketing"
    }
}
