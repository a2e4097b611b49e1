package garnofen.core.ui.modules.insurance.other.submodule

/**
 * Opens the other insurer's module from its preview.
 */
interface InsuranceNonAxaRouterInterface {
    fun openInsuranceOtherModule()
}
