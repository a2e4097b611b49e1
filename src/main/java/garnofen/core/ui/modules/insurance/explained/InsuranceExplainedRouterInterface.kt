package garnofen.core.ui.modules.insurance.explained

/**
 * Where the insurance explained screen goes back to.
 */
interface InsuranceExplainedRouterInterface {
    fun insuranceExplainedBack()
}
