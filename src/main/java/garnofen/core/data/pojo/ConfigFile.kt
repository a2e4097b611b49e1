package garnofen.core.data.pojo

import garnofen.api.ota.rental.dynamicUSPs.UspSpecs

/**
 * The SDK's remote configuration (config.json on the CDN, or the copy embedded in the app):
 * feature flags, the partners, the suppliers and the landing's dynamic USPs.
 */
data class ConfigFile(
    val paymentsEnabled: Boolean = false,
    val voucherEnabled: Boolean = false,
    val insuranceEnabled: Boolean = false,
    val enableZeroExcess: Boolean = false,
    val partners: List<Partner> = emptyList(),
    val suppliers: List<SupplierConfig> = emptyList(),
    val landingPageIcons: List<String>? = null,
    val landingPageIconsDark: List<String>? = null,
    val enablePrePaidExtras: Boolean = false,
    val enablePSD2WebForm: Boolean = false,
    val enableCTCashDeduction: Boolean = false,
    val uspSpecs: UspSpecs? = null
) {
    /**
     * Whether the partner with this implementation id allows analytics tracking; false for an
     * unknown partner.
     */
    fun isPartnerEnableAnalyticsTracking(implementationID: String): Boolean =
        partners.find { it.implementationID == implementationID }?.enableTracking == true

    /** Whether no partner of the config has this implementation id. */
    fun hasInvalidImplementationID(implementationID: String): Boolean =
        partners.none { it.implementationID == implementationID }
}
