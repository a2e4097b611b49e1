package garnofen.core.ui.modules.locations.model

import garnofen.core.data.scope.Location

/** The locations found for the typed words; a network failure has no locations. */
data class SearchLocationsUiState(
    val isNetworkError: Boolean = false,
    val locations: List<Location>? = null
)
