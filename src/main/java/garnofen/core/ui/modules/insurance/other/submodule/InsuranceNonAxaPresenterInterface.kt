/*
 * Lets the submodule fragment hand itself to its presenter after view creation.
 */
package garnofen.core.ui.modules.insurance.other.submodule

interface InsuranceNonAxaPresenterInterface {

    fun init(insuranceNonAxaSubModule: InsuranceNonAxaSubModule)

}
