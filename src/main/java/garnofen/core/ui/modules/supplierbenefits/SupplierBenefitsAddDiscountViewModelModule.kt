/*
 * Binds the view model into Dagger's ViewModel multibinding map under its class key, so a
 * map-based factory can create it.
 */
package garnofen.core.ui.modules.supplierbenefits

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SupplierBenefitsAddDiscountViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SupplierBenefitsAddDiscountViewModel::class)
    abstract fun viewModel(viewModel: SupplierBenefitsAddDiscountViewModel): ViewModel
}
