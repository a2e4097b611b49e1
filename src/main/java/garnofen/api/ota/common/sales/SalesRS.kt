package garnofen.api.ota.common.sales

import garnofen.api.ota.common.loyalty.TermsConditionsUrl

/** The sale that runs for the client, or none. */
class SalesRS(val sale: SaleData? = null)

/**
 * A sale as the landing's banner shows it: [type] (GENERIC, or DYNAMIC for the styled banner), its
 * texts, the translation key of its description with the discount ([mechanic], [mechanicValue]),
 * its colours and image for each display mode, and its terms (one URL a language, else the default).
 */
class SaleData(
    val active: Boolean = false,
    val type: String? = null,
    val caption: String? = null,
    val title: String? = null,
    val description: String? = null,
    val descriptionKey: String? = null,
    val mechanic: String? = null,
    val mechanicValue: Double? = null,
    val showCaption: Boolean = false,
    val showTitle: Boolean = false,
    val showDescription: Boolean = false,
    val showTermsAndConditions: Boolean = false,
    val defaultTermsConditionsUrl: String? = null,
    val termsConditionsUrls: List<TermsConditionsUrl>? = null,
    val backgroundColor: SaleModeValue? = null,
    val captionColor: SaleModeValue? = null,
    val textColor: SaleModeValue? = null,
    val linkColor: SaleModeValue? = null,
    val image: SaleModeValue? = null
)

/** A colour or image of the banner in the light and in the dark display mode. */
class SaleModeValue(val light: String? = null, val dark: String? = null) {
    fun getResourceByModeOrNull(isDarkMode: Boolean): String? = (if (isDarkMode) dark else light)?.takeIf { it.isNotBlank() }
}
