package garnofen.core.ui.modules.insurance.axa.standalone

/**
 * Where the standalone insurance screen goes: the insurance explained, closed, or back.
 */
interface InsuranceAxaStandaloneRouterInterface {
    fun openInsuranceExplained()

    fun closeInsurance()

    fun insuranceAxaStandalonePresenterBack()
}
