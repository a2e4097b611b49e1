/*
 * Callback a host implements to move on to registration with the email.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation

interface OnRegisterValidationActions {
    fun navigateToRegisterScreen(email: String)
}
