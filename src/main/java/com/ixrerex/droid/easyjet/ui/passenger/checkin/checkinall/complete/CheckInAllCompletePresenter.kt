/*
 * Forwards the boarding-passes click to the view until destroy clears it, after which clicks do
 * nothing.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete

class CheckInAllCompletePresenter {

    var view: CheckInAllCompleteView? = null

    fun onViewBoardingPassesClick() {
        view?.navigateBoardingPasses()
    }

    fun destroy() {
        view = null
    }

}
