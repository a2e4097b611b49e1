/*
 * Pairs the passenger list view with its presenter. The presenter pushes each passenger into the
 * view, and the view passes taps and its own teardown back.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.PassengerSsrModel

interface PassengerSsrListContract {
    interface View {
        fun showPassenger(passenger: PassengerSsrModel, isViewOnly: Boolean)
        fun showSsrInfoWebPage()
    }

    interface Presenter {
        /**
         * The flag reaches each row as its view-only setting.
         */
        fun init(hasCheckInWindowClosed: Boolean)
        fun onPassengerSelected(paxId: Int)
        fun onMoreSsrInfoClick()
        fun onDestroy()
    }
}
