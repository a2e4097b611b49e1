/*
 * Defines the closed set of states for the insurance-explained screens, so a when over them can be
 * exhaustive. The dynamic variant carries no data; the others carry prices, excess amounts and
 * currency codes, some of them nullable.
 */
package garnofen.core.ui.modules.insurance.explained

/**
 * UI data variants for the insurance explained screens.
 */
sealed interface InsuranceExplainedUIData {
    object DynamicInsuranceUIData : InsuranceExplainedUIData

    data class PremiumInsuranceUIData(
        val isSwissPremiumType: Boolean,
        val urlIPID: String?,
        val termsAndConditionsUrlKey: String?,
        val insurancePrice: String,
        val excessAmount: Double,
        val excessCurrencyCode: String?,
        val isUKDisclaimerVisible: Boolean
    ) : InsuranceExplainedUIData

    data class ZeroExcessInsuranceUIData(
        val zeroExcessCoverageCurrencyCode: String
    ) : InsuranceExplainedUIData

    data class LimitedInsuranceUIData(
        val excessAmount: Double,
        val excessCurrencyCode: String?
    ) : InsuranceExplainedUIData
}
