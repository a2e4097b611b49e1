package garnofen.core.data.pojo

/**
 * How a preferred supplier is shown, in light and dark mode, from the config file.
 */
data class SupplierConfig(
    val name: String = "",
    val preferredTextColor: String? = null,
    val darkPreferredTextColor: String? = null,
    val preferredBorderColor: String? = null,
    val darkPreferredBorderColor: String? = null,
    val preferredLogo: String? = null,
    val darkPreferredLogo: String? = null
)
