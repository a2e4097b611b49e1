package garnofen.core.ui.modules.locations.usecase

import garnofen.api.ota.common.locations.api.LocationsAPI2
import javax.inject.Inject

/**
 * The downtown (city) places of the locations service, as its factory builds it.
 */
class DowntownLocationsUseCase @Inject constructor(private val locationsAPI2: LocationsAPI2)
