/*
 * Lists the availability screen's states as a sealed hierarchy, so a when over it can be
 * exhaustive. Only Success and Filtered carry vehicle lists, both defaulting to empty, and
 * Configuring carries a flag.
 */
package garnofen.core.ui.modules.vehicle.list.model

import garnofen.core.data.scope.transport.availability_item.VehicleType

sealed class AvailabilityUiState {
    data class Success(val data: List<VehicleType> = emptyList()) : AvailabilityUiState()
    data class Filtered(val data: List<VehicleType> = emptyList()) : AvailabilityUiState()
    object Filtering : AvailabilityUiState()

    object EmptyResult : AvailabilityUiState()

    object Error : AvailabilityUiState()

    object ErrorNoInternetConnection : AvailabilityUiState()

    object EmptyList : AvailabilityUiState()
    object EmptyFilteredResult : AvailabilityUiState()
    object Loading : AvailabilityUiState()

    data class Configuring(val isInvalidImplementationID: Boolean) : AvailabilityUiState()
}
