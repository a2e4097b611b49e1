/*
 * Declares payment navigation: going back, privacy, terms and rental conditions for an Info, and
 * country selection.
 */
package garnofen.core.ui.modules.payment.router

import garnofen.core.data.scope.transport.availability_item.Info

interface PaymentRouterInterface {

    fun paymentBack()
    fun openPrivacyPolicy(info: Info)
    fun openTermsAndConditions(info: Info)
    fun openRentalConditions(info: Info)
    fun openCountrySelection()
}
