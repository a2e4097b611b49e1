package garnofen.api.ota.rental.dynamicUSPs

/**
 * The landing page's dynamic USP settings: the base URL their links are built on, how many USPs,
 * sale items and footnotes to show (counts as text), their icon colour, and whether the terms and
 * privacy links are shown.
 */
data class UspSpecs(
    val baseURL: String,
    val usps: String,
    val sales: String,
    val footnotes: String,
    val iconColour: String,
    val showTermsAndConditions: Boolean,
    val showPrivacyPolicy: Boolean
)
