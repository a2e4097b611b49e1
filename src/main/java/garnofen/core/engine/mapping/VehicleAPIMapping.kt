package garnofen.core.engine.mapping

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.CarShort

/**
 * How the host's vehicle request turns availability items into at most maxVehicles cars.
 */
interface VehicleAPIMapping {
    fun toCarShortWithMaxReturnCount(cars: List<AvailabilityItem>, maxVehicles: Int): List<CarShort>
}
