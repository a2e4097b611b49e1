/*
 * Calls that PassengerDetailsPresenter makes to render the passenger details screen: building
 * rows, opening age and title dialogs, showing the price and navigating. context(), showLoading(),
 * dismissLoading() and finishScreen(), which the presenter also calls, come through DataLoadView.
 */
package com.ixrerex.droid.easyjet.ui.booking.passenger

import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.ui.base.DataLoadView

interface PassengerDetailsView : DataLoadView {

    fun clearPassengers()

    /**
     * index is the passenger's position in the form list, caption is already localised and
     * numbered, and showTitleField is false for infants.
     */
    fun addPassengerRow(
        index: Int,
        pax: Passenger,
        caption: String,
        showTitleField: Boolean
    )

    fun navigateToFlightSearch()

    fun goToNextStep()

    fun showAgeInfoDialog()

    /**
     * labels and options both come from the same title field of the form descriptor.
     */
    fun showTitleOptions(pax: Passenger, labels: List<String>, options: List<String>)

    fun showChildAgeDialog(pax: Passenger)

    fun showBandBAgeDialog(pax: Passenger)

    fun showAdultAgeDialog(pax: Passenger)

    fun setPassengerAge(pax: Passenger, age: String)

    fun delayDismissLoading()

    fun setPassengerTitle(label: String, pax: Passenger)

    fun setPassengerName(pax: Passenger, title: String, firstName: String, lastName: String)

    fun showErrorMessage(errorMessage: String?)

    /**
     * Asks whether to leave the passenger details (and the basket built so far).
     */
    fun showBackPopup()

    /**
     * currency is a symbol and totalAmount is already formatted with two decimals.
     */
    fun updatePrice(currency: String, totalAmount: String)
}
