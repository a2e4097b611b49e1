/*
 * Lists recent searches as a header row followed by location rows, with list changes diffed by the
 * recentSearchDiff callback. Each item's type doubles as its view type. Type 5 builds a header
 * holder wired to onClearAll, and any other value builds a location holder wired to onItemClick.
 * Binding handles only 5 and 6, so a holder created for any other type is left unbound.
 */
package garnofen.core.ui.modules.landing.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtLandingRecentSearchesHeaderViewBinding
import garnofen.core.databinding.CtLandingRecentSearchesItemViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchHeaderViewHolder
import garnofen.core.ui.modules.landing.view.adapter.viewholder.LandingRecentSearchItemViewHolder

/**
 * Both callbacks are handed to holders when those holders are created.
 */
class RecentSearchAdapter(
    val onItemClick: (RecentSearch) -> Unit,
    val onClearAll: () -> Unit
) : ListAdapter<LandingViewType, RecyclerView.ViewHolder>(recentSearchDiff) {

    /**
     * Read from the item itself, so mixed header and location entries share one list.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Location rows cast the item to LandingRecentSearchUiData, so every type-6 item must be that
     * class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            // Recent search header
            5 -> {
                (holder as LandingRecentSearchHeaderViewHolder).bind()
            }

            // Recent search location item
            6 -> {
                (holder as LandingRecentSearchItemViewHolder).bind(getItem(position) as LandingRecentSearchUiData)
            }
        }
    }

    /**
     * Any type other than 5 falls back to a location row holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            5 -> {
                val binding = CtLandingRecentSearchesHeaderViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LandingRecentSearchHeaderViewHolder(binding, onClearAll)
            }
            else -> {
                val binding = CtLandingRecentSearchesItemViewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LandingRecentSearchItemViewHolder(binding, onItemClick)
            }
        }
    }

}
