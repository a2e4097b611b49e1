/*
 * Handles a tap on a clickable text span on the booking confirmation screen. When links is
 * present, it opens their URL through the activity and then tracks a "Cancel Booking Prompt" click
 * as an analytics event. When links is null, the tap does nothing.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2

import com.ixrerex.droid.easyjet.data.model.cms.regulation.RegulationLinks
import hk.createMap
import ik.BuyOnBoardBookingEvent
import ok.SpannableClickListener

class CancelBookingPromptListener(private val links: RegulationLinks?, private val activity: BookingConfirmationActivityV2) : SpannableClickListener {
    override fun onSpanClicked() {
        links?.let {
            activity.onOpenUrlRequested(it.url)
            val map = "Cancel Booking Prompt".createMap("Click")
            activity.ejAnalyticsManager.track(BuyOnBoardBookingEvent(map))
        }
    }
}
