/*
 * Binds the header's search field to the callback that opens the search form.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.databinding.CtLandingHeaderViewBinding
import garnofen.core.utils.Languages

/** The landing header: its search field opens the search form. */
class LandingHeaderViewHolder(
    private val binding: CtLandingHeaderViewBinding,
    private val languages: Languages
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Sets the listener again on each bind, so a reused holder always calls the latest callback.
     */
    fun bind(onSearchClick: () -> Unit) {
        binding.searchTv.setOnClickListener { onSearchClick() }
    }
}
