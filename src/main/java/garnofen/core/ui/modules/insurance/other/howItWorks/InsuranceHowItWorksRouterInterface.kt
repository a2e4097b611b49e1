package garnofen.core.ui.modules.insurance.other.howItWorks

/**
 * Where the how-it-works screen goes back to.
 */
interface InsuranceHowItWorksRouterInterface {
    fun insuranceHowItWorksBack()
}
