/*
 * Extends the shared contract for premium screens with an excess-amount update, text setup calls,
 * and listeners for email, IPID and terms links.
 */
package garnofen.core.ui.modules.insurance.explained.views

interface PremiumInsuranceExplainedView : InsuranceExplainedView {

    fun updateLimitedExcessAmount(excessAmount: Double?, excessCurrencyCode: String?)

    fun showBenefitsText()

    fun showEmailText(onEmailClick: (email: String) -> Unit)

    fun onIpidClick(listener: () -> Unit)

    fun onTermsAndConditionsClick(listener: () -> Unit)

}
