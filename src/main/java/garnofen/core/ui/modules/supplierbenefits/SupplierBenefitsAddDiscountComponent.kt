package garnofen.core.ui.modules.supplierbenefits

import garnofen.core.di.AppComponent
import dagger.Component

/**
 * The supplier benefits screen's component: AppComponent supplies the analytics tracker its view
 * model takes.
 */
@Component(modules = [SupplierBenefitsAddDiscountViewModelModule::class], dependencies = [AppComponent::class])
interface SupplierBenefitsAddDiscountComponent {
    fun inject(supplierBenefitsAddDiscountFragment: SupplierBenefitsAddDiscountFragment)
}
