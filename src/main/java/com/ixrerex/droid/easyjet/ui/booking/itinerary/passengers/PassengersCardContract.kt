/*
 * Pairs the passengers card's view with its presenter. The presenter pushes the header, each
 * passenger row, the SSR sections and the button mode, and the view reports clicks and
 * accessibility changes back.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.passengers

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode

interface PassengersCardContract {
    interface View {
        fun reset()

        fun openManageSsrWebPage()

        fun openSsrPassengersScreen(hasCheckInWindowClosed: Boolean)

        fun showAddSsrInfoPopup()

        fun showAddSsrInfoSection(isVisible: Boolean)

        fun showManageSsrInfoSection(isVisible: Boolean)

        fun showSsrAddedWarning(isVisible: Boolean)

        fun showSsrButton(mode: SsrButtonMode)

        fun showHeader(numberOfPassengers: String)

        /**
         * infantName defaults to null for a passenger without an accompanying infant. The position
         * and the total arrive as preformatted text.
         */
        fun showPassenger(
            passengerName: String,
            infantName: String? = null,
            ssrAdded: List<SsrCode>,
            currentPosition: String,
            fromTotalOf: String
        )

        fun collapsePassengers()

        fun expandPassengers()
    }

    interface Presenter {
        fun init()

        fun onManageSsrLinkClick()

        fun onSsrButtonClick()

        fun onAddSsrInfoSectionClick()

        fun onHeaderChevronClick()

        fun onAccessibilityStateChanged(isEnabled: Boolean)
    }
}
