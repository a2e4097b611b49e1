package garnofen.core.data.pojo

/**
 * How a preferred supplier is shown, in light and dark mode, from the config file.
 */
data class SupplierConfig(
    val name: String = "",
    val preferredTextColor: String = "",
    val darkPreferredTextColor: String = "",
    val preferredBorderColor: String = "",
    val darkPreferredBorderColor: String = "",
    val preferredLogo: String? = null,
    val darkPreferredLogo: String? = null
)
