/*
 * Picks which seat-reservation panels the view shows, based on whether the booking is flexi.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.whyreserve

class WhyReserveSeatsPresenter(view: WhyReserveSeatsContract.View, isFlexi: Boolean) :
    WhyReserveSeatsContract.Presenter {

    /**
     * All work runs in the constructor and no view reference is kept, so each construction
     * triggers one set of calls.
     */
    init {
        if (isFlexi) {
            view.hideStandardSeatInfo()
            view.showFlexiBenefits()
            view.showFlexiLabel()
        } else {
            view.showStandardSeatInfo()
            view.showExtraLegRoomLabel()
            view.showNonFlexiBenefits()
        }
    }
}
