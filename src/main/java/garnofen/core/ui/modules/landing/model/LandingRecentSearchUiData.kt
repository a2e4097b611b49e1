package garnofen.core.ui.modules.landing.model

import garnofen.core.db.RecentSearch

/** A recent search row (view type 6). */
data class LandingRecentSearchUiData(val recentSearch: RecentSearch) : LandingViewType {
    override val type: Int = 6
}

/** The recent searches' header row (view type 5), with its clear all action. */
object LandingRecentSearchHeaderUiData : LandingViewType {
    override val type: Int = 5
}
