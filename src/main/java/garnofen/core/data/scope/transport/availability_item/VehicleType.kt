package garnofen.core.data.scope.transport.availability_item

/**
 * An entry of the results list; type is the view type the results adapter shows it with.
 */
interface VehicleType {
    val type: Int
}
