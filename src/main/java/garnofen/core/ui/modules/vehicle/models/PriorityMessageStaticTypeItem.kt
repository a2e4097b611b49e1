package garnofen.core.ui.modules.vehicle.models

import garnofen.core.data.scope.transport.availability_item.VehicleType

/**
 * The priority message header of the results list, shown when an offer carries priority messaging.
 * Its type is the view type ResultsAdapter shows it with.
 */
class PriorityMessageStaticTypeItem : VehicleType {
    override val type: Int = 5
}
