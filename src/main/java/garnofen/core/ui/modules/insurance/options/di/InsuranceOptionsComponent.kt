package garnofen.core.ui.modules.insurance.options.di

import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment

/**
 * The insurance options screen's graph (DaggerInsuranceOptionsComponent builds it from the
 * AppComponent).
 */
interface InsuranceOptionsComponent {
    fun inject(insuranceOptionsFragment: InsuranceOptionsFragment)
}
