package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

/** The device's current place as a location: looked up, found, or why not. */
sealed class CurrentLocationUiState {
    object Loading : CurrentLocationUiState()
    data class Success(val location: Location) : CurrentLocationUiState()
    data class ReverseGeocodeError(val error: String) : CurrentLocationUiState()
    data class LatLonNotFound(val error: String) : CurrentLocationUiState()
}
