package garnofen.core.ui.modules.landing.model

/**
 * The landing's loyalty programme banner: its heading and description, its icon for a light and
 * for a dark background, and the programme's terms (blank when it gives none).
 */
data class LandingLoyaltyUiData(
    val heading: String,
    val description: String,
    val lightIconUrl: String,
    val darkIconUrl: String,
    val termAndConditionsUrl: String
)
