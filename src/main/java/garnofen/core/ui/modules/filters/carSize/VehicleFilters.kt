/*
 * Value holder for a vehicle image URL and passenger and bag counts, all nullable.
 */
package garnofen.core.ui.modules.filters.carSize

data class VehicleFilters(
    val vehicleImageUrl: String?,
    val numberOfPassengers: Int?,
    val numberOfBags: Int?
)
