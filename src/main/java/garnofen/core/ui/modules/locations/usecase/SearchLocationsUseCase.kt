package garnofen.core.ui.modules.locations.usecase

import garnofen.api.ota.common.locations.api.LocationsAPI2
import garnofen.core.data.scope.Location
import garnofen.core.utils.Result
import javax.inject.Inject

/**
 * The places matching typed words (three or more characters, SearchLocationsViewModel decides),
 * from the locations service.
 */
class SearchLocationsUseCase @Inject constructor(private val locationsAPI2: LocationsAPI2) {

    suspend fun searchByCoordinates(keywords: String): Result<List<Location>> =
        when (val result = locationsAPI2.executeSearchByQuery(keywords)) {
            is Result.Success -> Result.Success(result.data.matchedLocations?.locationDetail.orEmpty().map { Location(it) })
            is Result.Error -> result
        }
}
