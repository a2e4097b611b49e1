package garnofen.core.ui.modules.landing.view.adapter

import androidx.recyclerview.widget.DiffUtil
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType

/** Recent search rows are the same row when made at the same time; the header is one row. */
internal val recentSearchDiff = object : DiffUtil.ItemCallback<LandingViewType>() {
    override fun areItemsTheSame(oldItem: LandingViewType, newItem: LandingViewType): Boolean =
        if (oldItem is LandingRecentSearchUiData && newItem is LandingRecentSearchUiData)
            oldItem.recentSearch.createDate == newItem.recentSearch.createDate
        else oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: LandingViewType, newItem: LandingViewType): Boolean =
        areItemsTheSame(oldItem, newItem)
}
