/*
 * Declares the screen operations ContactPresenter calls through its view; the loading, context and
 * finishScreen calls it also uses come from DataLoadView.
 */
package com.ixrerex.droid.easyjet.ui.passenger.contactdetails

import com.ixrerex.droid.easyjet.ui.base.DataLoadView

interface ContactView : DataLoadView {

    fun navigateToNextStep()
    fun showErrorMessage(errorMessage: String?)
    fun navigateToFlightSearch()
    fun setEmailText(email: String)
    fun setPhoneNumberText(phoneNumber: String)
    fun showNoInfoReasonForTravel()
    fun uncheckAllReasonForTravel()
    fun hideReasonForTravelGroup()
    fun openPrivacyPolicyLink(link: String)
    fun showBloctelText(visibility: Boolean, text: String)

}
