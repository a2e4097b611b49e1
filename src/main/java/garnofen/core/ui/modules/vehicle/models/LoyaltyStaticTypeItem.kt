package garnofen.core.ui.modules.vehicle.models

import garnofen.core.data.scope.transport.availability_item.VehicleType

/**
 * The loyalty header of the results list, shown when an offer earns loyalty points.
 * Its type is the view type ResultsAdapter shows it with.
 */
class LoyaltyStaticTypeItem : VehicleType {
    override val type: Int = 4
}
