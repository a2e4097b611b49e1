package garnofen.core.ui.modules.insurance.options.model

/**
 * An option's total price; the currency is null when the rental item gives none.
 */
data class InsuranceAmount(val amount: Double?, val currency: String?)
