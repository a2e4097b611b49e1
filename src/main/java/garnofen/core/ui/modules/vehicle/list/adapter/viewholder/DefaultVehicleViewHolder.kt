/*
 * Draws one car of the results list in its row's CarBlockViewFull and hands the car to the click
 * listener on a tap.
 */
package garnofen.core.ui.modules.vehicle.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import garnofen.core.R
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.vehicle.CarBlockUseCase
import garnofen.core.ui.modules.vehicle.view.CarBlockViewFull
import garnofen.core.utils.Languages

/**
 * A car of the results list (the plain and the pinned car block layouts); a tap chooses it.
 */
internal class DefaultVehicleViewHolder(
    itemView: View,
    private val languages: Languages,
    private val carBlockUseCase: CarBlockUseCase,
    private val onItemClickListener: ((car: AvailabilityItem) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once per holder; the !! throws if the layout has no view with this id.
     */
    private val viewCarBlock: CarBlockViewFull = itemView.findViewById<CarBlockViewFull>(R.id.viewCarBlock)!!

    fun bind(car: AvailabilityItem, isCustomCashTreatment: Boolean) {
        viewCarBlock.initCarBlockWithData(carBlockUseCase.toCarBlockData(car, isCustomCashTreatment, itemView.context), languages)
        // Set again on each bind, so a recycled row reports the car it now shows; with a null
        // listener the tap does nothing.
        itemView.setOnClickListener { onItemClickListener?.invoke(car) }
    }
}
