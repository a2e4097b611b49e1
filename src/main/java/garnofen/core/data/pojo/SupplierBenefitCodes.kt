package garnofen.core.data.pojo

/**
 * A supplier's benefit (membership) code offered to a partner's customers, from the config file.
 */
data class SupplierBenefitCodes(
    val xmlType: String,
    val name: String,
    val codeType: String,
    val regex: String,
    val text: String,
    val supplierLogo: String?
)
