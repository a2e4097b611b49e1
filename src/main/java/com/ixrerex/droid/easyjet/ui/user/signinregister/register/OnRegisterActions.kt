/*
 * Callbacks a host implements to leave the register screen or to open its legal links.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.register

interface OnRegisterActions {
    fun navigateToPaymentFlow()

    fun openPrivacyPolicyLink(link: String)

    fun openTermsAndConditionsLink(termsAndConditionsLink: String)

}
