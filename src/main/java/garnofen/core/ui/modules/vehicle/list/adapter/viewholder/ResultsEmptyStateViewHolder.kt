/*
 * Shows the empty-results state: bind wires the edit-search button to the given callback and shows
 * the filters hint only when the holder was built with displayFilterText true.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtCarBlockEmptyStateBinding

internal class ResultsEmptyStateViewHolder(
    private val binding: CtCarBlockEmptyStateBinding,
    private val displayFilterText: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onEditSearchClick: () -> Unit) {
        binding.editSearchButton.setOnClickListener { onEditSearchClick.invoke() }
        binding.filtersText.isVisible = displayFilterText
    }
}
