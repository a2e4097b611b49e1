/*
 * Contract the information fragment calls with itself once its view is created.
 */
package garnofen.core.ui.modules.insurance.other.howItWorks

interface InsuranceHowItWorksPresenterInterface {
    fun init(insuranceHowItWorksModule: InsuranceHowItWorksModule)
}
