package garnofen.core.ui.modules.supplierbenefits

/**
 * Hands a supplier tapped in the list on to the screen's view model.
 */
class SuppliersAdapterCallback(private val fragment: SupplierBenefitsAddDiscountFragment) {

    fun onSupplierSelected(xmlType: String) = fragment.viewModel.onSupplierChange(xmlType)
}
