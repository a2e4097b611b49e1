/*
 * A single shared event for a click on a dynamic CTA. Its parameters never change: the event name
 * is the inbox interaction key, the first generic value records the click, and the second records
 * the CTA kind.
 */
package com.evrevex.android.messagecentre.ui.analytics

import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_GENERIC_VALUE_1
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_GENERIC_VALUE_2
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterKeys.MC_INBOX_INTERACTION
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterValues.MC_CTA_CLICKED
import com.evrevex.android.messagecentre.ui.analytics.MessageCentreEvent.ParameterValues.MC_DYNAMIC_CTA

object MessageInboxCtaInteractionEvent : AnalyticsEvent(
    eventName = MC_INBOX_INTERACTION,
    params = mapOf(
        MC_GENERIC_VALUE_1 to MC_CTA_CLICKED,
        MC_GENERIC_VALUE_2 to MC_DYNAMIC_CTA
    )
)
