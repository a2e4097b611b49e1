/*
 * Turns the first availability items, up to a limit, into CarShort values, each built with the
 * Android context and the pickup and drop-off times this mapping holds.
 */
package garnofen.core.engine.mapping

import android.content.Context
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.CarShort
import java.util.GregorianCalendar

class DefaultAPIMapping(
    private val context: Context,
    private val pickupDateTime: GregorianCalendar,
    private val dropOffDateTime: GregorianCalendar
) : VehicleAPIMapping {

    override fun toCarShortWithMaxReturnCount(cars: List<AvailabilityItem>, maxVehicles: Int): List<CarShort> {
        // maxVehicles is an upper bound; fewer cars are returned as they are
        return cars.subList(0, minOf(maxVehicles, cars.size)).map {
            CarShort(it, context, this.pickupDateTime, this.dropOffDateTime)
        }
    }
}
