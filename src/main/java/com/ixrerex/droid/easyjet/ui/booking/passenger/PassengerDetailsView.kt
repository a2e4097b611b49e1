package com.ixrerex.droid.easyjet.ui.booking.passenger

import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.ui.base.DataLoadView

/**
 * Screen contract used by PassengerDetailsPresenter. The presenter may call these in any order
 * after loading.
 */
interface PassengerDetailsView : DataLoadView {

    fun removeAllPreviousPassengersView()

    fun renderPassengerForm(
        index: Int,
        pax: Passenger,
        caption: String,
        showTitleField: Boolean
    )

    /**
     * Called when an error is processed as an expired session.
     */
    fun navigateToFlightSearch()

    fun goToNextStep()

    fun goToLogin()

    fun showMoreInfoApdAlert()

    fun showTitlePicker(pax: Passenger, labels: List<String>, options: List<String>)

    fun showAgePickerForChild(pax: Passenger)

    fun showAgePickerForChildBandA(pax: Passenger)

    fun showAgePickerForChildBandB(pax: Passenger)

    fun showAgePickerForAdult(pax: Passenger)

    fun setTextAgeButtonForPassenger(pax: Passenger, age: String)

    /**
     * Called after a successful submit, right after goToNextStep.
     */
    fun delayDismissLoading()

    fun setTextTitleButtonForPassenger(label: String, pax: Passenger)

    fun fillPassengerInfo(pax: Passenger, title: String, firstName: String, lastName: String)

    fun showErrorMessage(errorMessage: String?)
}
