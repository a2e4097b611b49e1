/*
 * Callbacks for opening a privacy policy link and moving to the payment flow.
 */
package com.ixrerex.droid.easyjet.ui.passenger.contactdetails

interface OnContactActions {

    fun openPrivacyPolicyLink(link: String)
    fun navigateToPaymentFlow()
}
