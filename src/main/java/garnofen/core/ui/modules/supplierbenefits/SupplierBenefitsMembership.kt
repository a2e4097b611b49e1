/*
 * Immutable value holder for one supplier membership entry; only supplierLogo is nullable.
 */
package garnofen.core.ui.modules.supplierbenefits

data class SupplierBenefitsMembership(
    val xmlType: String,
    val name: String,
    val codeType: String,
    val regex: String,
    val text: String,
    val supplierLogo: String?
)
