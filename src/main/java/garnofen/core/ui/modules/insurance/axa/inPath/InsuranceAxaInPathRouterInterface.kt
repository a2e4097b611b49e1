package garnofen.core.ui.modules.insurance.axa.inPath

/**
 * Where the in-path insurance screen goes: back, the premium or limited cover, or the insurance explained.
 */
interface InsuranceAxaInPathRouterInterface {
    fun insuranceAxaInPathBackPressed()

    fun insuranceAxaInPathPremiumInsuranceClick()

    fun insuranceAxaInPathLimitedInsuranceClick()

    fun insuranceAxaInPathExplainedClicked()
}
