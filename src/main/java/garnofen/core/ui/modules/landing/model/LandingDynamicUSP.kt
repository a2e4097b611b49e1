package garnofen.core.ui.modules.landing.model

/**
 * A row of the landing's dynamic USP block. [type] is its view type (0 header, 1 item, 2 footnote,
 * 3 terms and privacy); [stringKey] names the translation that gives its text, and [urlData] fills
 * the link placeholders of that text.
 */
sealed class LandingDynamicUSP(
    val type: Int,
    val stringKey: String,
    val urlData: LandingUSPUrlData? = null
)

/** The block's title, from the translation "landing.usp.header". */
class LandingDynamicUSPHeaderData : LandingDynamicUSP(0, "landing.usp.header")

/** One selling point: its translation is the position's key; its icon takes [iconColor]. */
class LandingDynamicUSPItemData(
    position: String,
    private val iconColor: String,
    uspUrlData: LandingUSPUrlData
) : LandingDynamicUSP(1, position, uspUrlData) {
    fun iconColor() = iconColor
}

/** A footnote under the selling points; all but the first hide the divider above them. */
class LandingDynamicUSPFootnoteData(
    position: String,
    private val hideDivider: Boolean
) : LandingDynamicUSP(2, position) {
    fun hideDivider() = hideDivider
}

/**
 * The terms and conditions and privacy policy links: "{x}" in the key stands for "tac" or "pp".
 */
class LandingDynamicUSPTermsPrivacyData(
    private val showTermsAndConditions: Boolean,
    private val showPrivacyPolicy: Boolean,
    landingUSPUrlData: LandingUSPUrlData
) : LandingDynamicUSP(3, "landing.usp.{x}", landingUSPUrlData) {
    fun hasTermsAndConditions() = showTermsAndConditions
    fun hasPrivacyPolicy() = showPrivacyPolicy
}

/** The values of the ${baseURL}, ${lang} and ${clientId} placeholders in the USP texts. */
data class LandingUSPUrlData(
    val baseUrl: String,
    val deviceLocale: String,
    val clientId: String
)
