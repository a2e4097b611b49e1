/*
 * Declares the two sides of a passenger row: the presenter pushes names, request labels and one
 * button state into the view.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.item

import androidx.annotation.StringRes
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode

internal interface PassengerItemContract {

    interface View {

        fun showPassengerName(name: String)
        fun showInfantName(name: String)
        fun setContentDescription(paxName: String, infantName: String?, specialAssistanceCodes: List<SsrCode>)
        fun hideInfantName()

        fun showAddButton()
        fun disableButton()
        fun showViewButton()
        fun showViewEditButton()

        fun showSSRequest(@StringRes textResId: Int)
    }

    interface Presenter {

        /**
         * isViewOnly decides whether the row's button offers viewing, offers editing, or is
         * disabled.
         */
        fun init(isViewOnly: Boolean)
        fun onPassengerSelected()
    }
}
