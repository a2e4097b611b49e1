package garnofen.core.ui.modules.insurance.other.module

/**
 * Where the other insurer's module goes: back, add the insurance, its terms or more about it.
 */
interface InsuranceChubbRouterInterface {
    fun insuranceNonAxaBack()

    fun insuranceNonAxaAddInsurance()

    fun insuranceTermsAndConditionsClick()

    fun insuranceMoreInfoClick()
}
