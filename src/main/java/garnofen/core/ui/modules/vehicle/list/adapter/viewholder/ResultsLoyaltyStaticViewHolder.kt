/*
 * Holds the loyalty header row's view and passes it the Loyalty to draw on each bind.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.ui.modules.vehicle.list.ui.ResultsLoyaltyStaticView

/** The results list's loyalty header row. */
internal class ResultsLoyaltyStaticViewHolder(private val view: ResultsLoyaltyStaticView) : RecyclerView.ViewHolder(view) {

    fun bind(loyalty: Loyalty) = view.bind(loyalty)
}
