package garnofen.core.ui.modules.vehicle.models

import garnofen.core.data.scope.transport.availability_item.VehicleType

/**
 * The free cancellation header of the results list, with the longest free cancellation time of the results, in hours.
 * Its type is the view type ResultsAdapter shows it with.
 */
class FreeCancellationTypeItem(val hours: Int?) : VehicleType {
    override val type: Int = 0
}
