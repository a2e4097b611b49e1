/*
 * Carries one vehicle entry's name resource id, image URL and capacities.
 */
package garnofen.core.ui.modules.filters.carSize

data class VehicleFiltersData(
    val localisedNameId: Int,
    val vehicleImageUrl: String?,
    val numberOfPassengers: Int?,
    val numberOfBags: Int?
) {

}
