package garnofen.core.ui.modules.landing.model

/**
 * A row of the landing screen's lists; type is the adapter's view type (recent searches: 5 the
 * header, 6 a search).
 */
interface LandingViewType {
    val type: Int
}
