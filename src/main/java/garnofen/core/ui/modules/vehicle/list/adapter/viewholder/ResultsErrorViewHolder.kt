/*
 * Shows the no-connection error row; bind makes the try-again button call the supplied callback,
 * replacing any listener set by an earlier bind.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.databinding.CtResultsNoInternetConnectionLayoutBinding

internal class ResultsErrorViewHolder(
    private val binding: CtResultsNoInternetConnectionLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onTryAgainClick: () -> Unit) {
        binding.tryAgainBtn.setOnClickListener { onTryAgainClick.invoke() }
    }
}
