/*
 * Resolves the rental's pick-up and drop-off locations through the locations API and stores them
 * on the session's rental core. getLocation looks them up by IATA code when the rental core lacks
 * a location and a pick-up IATA code was given. Otherwise it looks them up by location id,
 * preferring ids already held by the rental core over the constructor ones. Both paths yield a
 * nullable pair that updateRentalCoreLocationData writes back, reporting whether both sides were
 * found.
 */
package garnofen.core.ui.modules.config.usecases

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.session.SessionData
import garnofen.core.utils.Result

class GetLocationUseCase(
    private val newLocationsAPI: LocationsAPI2,
    private val pickUpLocationId: String,
    private val pickUpLocationIATA: String,
    private val dropOffLocationId: String,
    private val dropOffLocationIATA: String,
    private val sessionData: SessionData
) {

    suspend fun getLocation(): Result<Boolean> {

        // The pick-up IATA code only matters on first loading; once the rental core holds both
        // locations, the id path re-resolves them instead.
        return if (isFirstLoading() && pickUpLocationIATA.isNotBlank()) {
            val locations: Pair<Location?, Location?> = getLocationsByIATA()
            updateRentalCoreLocationData(locations)
        } else {
            val locations: Pair<Location?, Location?> = getLocationsByID()
            updateRentalCoreLocationData(locations)
        }
    }

    private suspend fun getLocationsByIATA(): Pair<Location?, Location?> {

        val pickupLocation = fetchLocationByIATA(pickUpLocationIATA)

        // A blank drop-off code, or one equal to the pick-up code, costs a single request, and
        // both sides share the pick-up result, even when it is null.
        if (dropOffLocationIATA.isBlank() || pickUpLocationIATA == dropOffLocationIATA) {
            //Pickup and DropOff are the same location, then return the same object
            return Pair(pickupLocation, pickupLocation)
        } else {
            val dropOffLocation = fetchLocationByIATA(dropOffLocationIATA)
            return Pair(pickupLocation, dropOffLocation)
        }
    }

    private suspend fun fetchLocationByIATA(iataCode: String): Location? {
        val result = newLocationsAPI.executeIATASearch(iataCode)
        // Any non-success result becomes null, so errors never propagate from here; callers only
        // see a missing location.
        return when (result) {
            is Result.Success -> result.data
            else -> null
        }
    }

    private suspend fun fetchLocationById(locationId: String): Location? {
        val result = newLocationsAPI.executeLocationSearchById(locationId)
        return when (result) {
            is Result.Success -> result.data
            else -> null
        }
    }

    private suspend fun getLocationsByID(): Pair<Location?, Location?>{
        val rentalCore = sessionData.rentalCore()

        // Ids already in the rental core win over constructor ids. Example: with an empty core,
        // pickUpLocationId "12" and a blank dropOffLocationId, both ids become "12", so only one
        // request is made.
        val currentPickUpLocationId = rentalCore.pickupLocationObservable.value?.code?.toString() ?: pickUpLocationId
        // Without a drop-off id, the drop-off falls back to the pick-up location
        val currentDropOffLocationId = rentalCore.dropOffLocationObservable.value?.code?.toString()
            ?: dropOffLocationId.ifBlank { currentPickUpLocationId }

        // Blank or "0" ids skip all requests; the null pair then makes getLocation return
        // Success(false) without touching the rental core.
        if (!shouldLoadLocations(currentPickUpLocationId, currentDropOffLocationId)) return Pair(null, null)

        val pickupLocation = fetchLocationById(currentPickUpLocationId)
        val dropOffLocation = if (currentPickUpLocationId == currentDropOffLocationId) {
            pickupLocation
        } else {
            fetchLocationById(currentDropOffLocationId)
        }

        return Pair(pickupLocation, dropOffLocation)
    }

    private fun isFirstLoading(): Boolean {
        val rentalCore = sessionData.rentalCore()
        val currentPickUpLocationId = rentalCore.pickupLocationObservable.value?.code?.toString() ?: ""
        val currentDropOffLocationId = rentalCore.dropOffLocationObservable.value?.code?.toString() ?: ""

        // True when either location code is missing or blank, that is, when the rental core
        // doesn't yet hold both locations.
        return currentPickUpLocationId.isBlank() || currentDropOffLocationId.isBlank()
    }

    private fun shouldLoadLocations(
        currentPickUpLocationId: String,
        currentDropOffLocationId: String,
    ): Boolean {
        return !currentPickUpLocationId.isBlank() &&
                !currentDropOffLocationId.isBlank() &&
                currentPickUpLocationId != "0" &&
                currentDropOffLocationId != "0"
    }

    /**
     * Each non-null side is set on its own, so a partial result still updates one side; the result
     * is Success(false) whenever either side is null and is never an error.
     */
    private fun updateRentalCoreLocationData(locations: Pair<Location?, Location?>): Result<Boolean> {
        val rentalCore = sessionData.rentalCore()
        var result: Result<Boolean> = Result.Success(true)

        locations.first?.let {
            rentalCore.setPickupLocation(it)
        } ?: run { result  = Result.Success(false) }

        locations.second?.let {
            rentalCore.setDropOffLocation(it)
        } ?: run { result  = Result.Success(false) }

        return result
    }

}
