package com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation

import com.ixrerex.droid.easyjet.ui.base.DataLoadView

/**
 * View to display Sign In screen for new users.
 * Once entered given email is valid.
 */
interface RegisterValidationView : DataLoadView {

    fun goBackToBookingFlow()

    /**
     * Receives the username exactly as it was typed on this screen.
     */
    fun goToRegisterScreen(email: String)

    fun showErrorMessage(errorMessage: String)

    fun showInvalidUserMessage()

    fun clearEmailField()

    fun close()

    fun hideKeyboard()

    fun navigateToFlightSearch()
}
