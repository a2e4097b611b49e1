package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.list.ui.ResultsFreeCancellationStaticView
import garnofen.core.ui.modules.vehicle.models.FreeCancellationTypeItem

/** The results list's free cancellation header row (the view's default hours when none are known). */
internal class ResultsFreeCancellationStaticViewHolder(
    private val view: ResultsFreeCancellationStaticView
) : RecyclerView.ViewHolder(view) {

    fun bind(item: FreeCancellationTypeItem) = view.bind(item.hours ?: 0)
}
