/*
 * Lists a fixed set of ratings: each row gets a new VehicleRatingsView wrapped in its holder, and
 * binding hands the rating at that position to the holder.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating
import garnofen.core.ui.modules.vehicle.detail.view.VehicleRatingsView
import garnofen.core.ui.modules.vehicle.detail.view.adapter.viewholder.VehicleRatingsViewHolder

/**
 * The supplier's ratings, one VehicleRatingsView a row.
 */
internal class VehicleRatingsAdapter(private val ratings: List<VehicleRating>) :
    RecyclerView.Adapter<VehicleRatingsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VehicleRatingsViewHolder(VehicleRatingsView(parent.context))

    override fun onBindViewHolder(holder: VehicleRatingsViewHolder, position: Int) {
        holder.bind(ratings[position])
    }

    /**
     * The count comes from the list given at construction, and nothing here tells the view when
     * that list changes.
     */
    override fun getItemCount() = ratings.size
}
