/*
 * Screen contract that SignInPresenter drives: loading and keyboard, form reset, the travel agent
 * UI, and the three exits goToNextStep chooses between.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.signin

import com.ixrerex.droid.easyjet.ui.base.DataLoadView

interface SignInView : DataLoadView {

    fun clearPasswordField()

    fun navigateToImportBooking()

    fun showErrorMessage(errorMessage: String)

    fun close()

    fun hideTravelAgentLayout()

    fun hideKeyboard()

    fun navigateToFlightSearch()

    fun setupTravelAgentPopup(withAddBookingDeeplink: Boolean)

    fun refreshMediator(username: String, password: String)

    fun goForwardToBookingFlow()

    fun goBackToFlow()

    fun goToGarnoFen()
}
