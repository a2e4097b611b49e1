/*
 * Holds a ratings row view and passes one rating to it.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.view.VehicleRatingsView

internal class VehicleRatingsViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(rating: VehicleRating) {
        (itemView as VehicleRatingsView).bind(rating)
    }

}
