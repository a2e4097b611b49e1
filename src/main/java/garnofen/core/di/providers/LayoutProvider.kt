/*
 * Supplies Android layout resource ids to Dagger under named qualifiers, so injection sites ask
 * for a layout by name instead of referencing R directly.
 */
package garnofen.core.di.providers

import garnofen.core.R
import garnofen.core.data.scope.Insurance
import garnofen.core.engine.GarnofenSDK
import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class LayoutProvider {

    @Provides
    @Named("SearchLayout")
    fun providesSearchLayout(@GarnofenSDK.Type.TypeEnum @Named("EngineType") type: String) =
            R.layout.ct_search_module

    @Provides
    @Named("InsuranceSubmoduleLayout")
    fun providesInsuranceSubmoduleLayout(insurance: Insurance) = when (insurance.provider) {
        1 -> R.layout.ct_insurance_chubb_sub_module
        3 -> R.layout.ct_insurance_orient_sub_module
        else ->

            R.layout.ct_insurance_chubb_sub_module
    }


    @Provides
    @Named("InsuranceModuleLayout")
    fun providesInsuranceModuleLayout(insurance: Insurance) = when (insurance.provider) {
        1 -> R.layout.ct_insurance_chubb_module
        3 -> R.layout.ct_insurance_orient_module
        else ->

            R.layout.ct_insurance_chubb_module
    }
}
