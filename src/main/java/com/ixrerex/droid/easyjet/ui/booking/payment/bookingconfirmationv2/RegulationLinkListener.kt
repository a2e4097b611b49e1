/*
 * Span click handler that opens the regulation link's URL through the confirmation activity. A
 * null links value makes the click a no-op, and no analytics event is tracked here.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2

import com.ixrerex.droid.easyjet.data.model.cms.regulation.RegulationLinks
import ok.SpannableClickListener

class RegulationLinkListener(
    private val links: RegulationLinks?,
    private val activity: BookingConfirmationActivityV2,
) : SpannableClickListener {
    override fun onSpanClicked() {
        links?.let {
            activity.onOpenUrlRequested(it.url)
        }
    }
}
