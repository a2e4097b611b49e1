/*
 * Declares the fetches a terms and conditions list presenter can start, and the setPresenter call
 * through which their results are reported.
 */
package garnofen.core.ui.modules.termsAndConditions.list

import garnofen.core.data.scope.transport.availability_item.Info

interface TermsAndConditionsListInteractorInterface {
    fun getTermsAndConditions(language: String? = null)
    fun getPrivacyPolicies()
    fun getB2BPrivacyPolicies(language: String? = null)
    fun getGtBookingTermsAndConditions()
    fun setPresenter(termsAndConditionsListPresenter: TermsAndConditionsListPresenterInterface)
    fun getRentalConditions(info: Info)
}
