package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingRecentSearchesItemViewBinding
import garnofen.core.db.RecentSearch
import garnofen.core.ui.modules.landing.model.LandingRecentSearchUiData

/** A recent search; a tap searches it again. Swiping it away is the touch helper's. */
class LandingRecentSearchItemViewHolder(
    private val binding: CtLandingRecentSearchesItemViewBinding,
    private val onItemClick: (RecentSearch) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LandingRecentSearchUiData) {
        binding.root.setOnClickListener { onItemClick(item.recentSearch) }
    }
}
