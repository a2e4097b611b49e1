package garnofen.external.listener

import garnofen.core.data.scope.VehicleDetails
import garnofen.external.GarnofenSDK

/**
 * Receives the vehicles an availability request found, or that it found none, or its error.
 */
interface CTVehiclesListener {
    fun onReceiveVehiclesDetails(vehicles: List<VehicleDetails>)

    fun onNoResults()

    fun onError(connectionError: GarnofenSDK.ConnectionError)
}
