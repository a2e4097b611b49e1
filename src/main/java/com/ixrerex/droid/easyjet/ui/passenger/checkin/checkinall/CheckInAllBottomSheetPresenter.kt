/*
 * Turns the sheet's clicks into view calls: each option logs its label, passes its flag to
 * navigateToNextStep, then closes, while cancel only logs. Once destroy clears view, every call
 * does nothing.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall

class CheckInAllBottomSheetPresenter {

    var view: CheckInAllBottomSheetView? = null

    fun onAllFlightsClick() {
        view?.apply {
            trackEvent("For All Flights")
            navigateToNextStep(true)
            close()
        }
    }

    fun onOneFlightClick() {
        view?.apply {
            trackEvent("For One Flight")
            navigateToNextStep(false)
            close()
        }
    }

    fun onCancel() {
        view?.apply {
            trackEvent("Cancelled")
        }
    }

    fun destroy() {
        view = null
    }
}
