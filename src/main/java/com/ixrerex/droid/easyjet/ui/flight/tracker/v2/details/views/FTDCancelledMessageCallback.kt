package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo

/**
 * A callback used to send the open refund action.
 */
interface FTDCancelledMessageCallback {
    /**
     * Implementations should answer through openWebView or showError so the card's progress dialog
     * is dismissed.
     */
    fun onOpenRefundClicked(info: FightTrackerDetailsInfo)
}
