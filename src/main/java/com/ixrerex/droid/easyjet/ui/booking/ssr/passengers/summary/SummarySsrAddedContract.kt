/*
 * Declares the summary screen for one passenger's added special requests. Requests are shown
 * grouped by SsrType, and taps on a group or on the add button are reported back to the presenter.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.summary

import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrType
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode

interface SummarySsrAddedContract {

    interface View {

        fun showPassengerName(name: String)

        fun showAddedSpecialRequest(ssrType: SsrType, ssrCodes: List<SsrCode>, isViewOnly: Boolean)

        fun hideAddNewRequestButton()
    }

    interface Presenter {

        fun init(paxId: Int, hasCheckInWindowClosed:Boolean)

        fun onSpecialRequestSelected(ssrType: SsrType, isViewOnly: Boolean)

        fun onAddNewRequestClick()

        fun onDestroy()

    }
}
