package garnofen.core.ui.modules.supplierbenefits

/**
 * A supplier benefit code applied to the search: which programme (name, xmlType, codeType) and the
 * customer's code.
 */
data class SupplierBenefitCodeApplied(
    val name: String,
    val xmlType: String,
    val codeType: String,
    val text: String,
    val programName: String,
    val code: String
)
