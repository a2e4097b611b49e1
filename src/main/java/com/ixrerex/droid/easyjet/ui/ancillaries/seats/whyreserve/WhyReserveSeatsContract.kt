/*
 * Pairs an empty Presenter marker with the View callbacks that the seat-reservation presenter uses
 * to choose flexi or standard content.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.whyreserve

class WhyReserveSeatsContract {

    interface Presenter {}

    interface View {

        fun bind(isFlexi: Boolean)
        fun hideStandardSeatInfo()
        fun showStandardSeatInfo()
        fun showFlexiBenefits()
        fun showFlexiLabel()
        fun showExtraLegRoomLabel()
        fun showNonFlexiBenefits()

    }
}
