/*
 * Contract the offer fragment calls with itself once its view exists.
 */
package garnofen.core.ui.modules.insurance.other.module

interface InsuranceNonAxaPresenterModuleInterface {
    fun init(insuranceNonAxaSubModule: InsuranceNonAxaModule)
}
