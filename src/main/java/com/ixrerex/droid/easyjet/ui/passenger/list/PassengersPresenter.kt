/*
 * Decides at creation whether the passengers screen first needs reauthentication, and ties the
 * session timer to that outcome.
 */
package com.ixrerex.droid.easyjet.ui.passenger.list

import com.ixrerex.droid.easyjet.data.local.manager.TimeOutManager

class PassengersPresenter(private val view: PassengersContract.View,
                          private val isApisRoute: Boolean,
                          private val shouldBeAuthenticated: Boolean,
                          private val isImported: Boolean,
                          private val isFromScreen: String,
                          private val timeOutManager: TimeOutManager) : PassengersContract.Presenter {

    override fun navigateToMyItinerary() {
        view.openItinerary()
    }

    /**
     * A timeout shows the dialog and the reauthentication form together.
     */
    override fun onTimedOut() {
        view.showTimedOutDialog()
        view.showReauthentication(isFromScreen, isApisRoute)
    }

    override fun onCreate() {
        // Reauthentication is required only for a non-imported booking on an APIS route that needs
        // authentication; every other case shows the list, flagged as not reauthenticated.
        if (isApisRoute && shouldBeAuthenticated && !isImported) view.showReauthentication(isFromScreen, isApisRoute)
        else view.showPassengerList(false, isFromScreen, isApisRoute)
    }

    override fun onReaunthenticationSubmit(isReaunthenticated: Boolean) {
        // The timer starts only after a successful reauthentication, but the list is shown either
        // way; onDestroy stops the timer.
        if (isReaunthenticated) timeOutManager.start()
        view.showPassengerList(isReaunthenticated, isFromScreen, isApisRoute)
    }

    override fun onDestroy() {
        timeOutManager.stop()
    }
}
