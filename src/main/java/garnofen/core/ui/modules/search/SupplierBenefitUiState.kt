package garnofen.core.ui.modules.search

/** The supplier benefits block of the search form (SearchViewModel). */
sealed class SupplierBenefitUiState {
    data class UiState(val shouldShow: Boolean, val hasAutoApplySupplierBenefits: Boolean) : SupplierBenefitUiState()
}
