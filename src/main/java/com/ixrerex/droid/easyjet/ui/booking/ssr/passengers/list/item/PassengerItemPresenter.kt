/*
 * Fills one passenger row from a PassengerSsrModel when init is called. A later tap is forwarded
 * to the supplied callback as the passenger's paxId.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.item

import com.ixrerex.droid.easyjet.ui.booking.ssr.model.PassengerSsrModel
import com.ixrerex.droid.easyjet.util.extension.capitalizeAllWords

internal class PassengerItemPresenter constructor(
        val view: PassengerItemContract.View,
        val passenger: PassengerSsrModel,
        val onSelectPassenger: (Int) -> Unit
) : PassengerItemContract.Presenter {


    override fun init(isViewOnly: Boolean) {
        view.showPassengerName(passenger.fullName.capitalizeAllWords().orEmpty())
        // With no infant, the infant name is hidden. If capitalizeAllWords yields null, an empty
        // name is shown instead.
        passenger.infantFullName?.let {
            view.showInfantName(it.capitalizeAllWords() ?: "")
        } ?: view.hideInfantName()

        // The content description gets the raw, uncapitalised names.
        view.setContentDescription(passenger.fullName, passenger.infantFullName, passenger.specialAssistanceCodes)

        // Example: a view-only row with two codes gets the view button plus two request labels.
        // With no codes, a view-only row gets a disabled add button.
        if (passenger.hasSsrAdded()) {
            when {
                isViewOnly -> view.showViewButton()
                !isViewOnly -> view.showViewEditButton()
            }
            passenger.specialAssistanceCodes.forEach {
                view.showSSRequest(it.textResId)
            }
        } else {
            view.showAddButton()
            if (isViewOnly) {
                view.disableButton()
            }
        }
    }

    override fun onPassengerSelected() {
        onSelectPassenger(passenger.paxId)
    }
}
