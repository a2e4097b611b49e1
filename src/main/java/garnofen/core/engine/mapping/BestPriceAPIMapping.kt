/*
 * Orders availability items by price and turns the leading ones into CarShort entries built with
 * the rental dates.
 */
package garnofen.core.engine.mapping

import android.content.Context

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.CarShort
import garnofen.core.ui.helpers.compare.CompareRental

import java.util.Collections
import java.util.GregorianCalendar

class BestPriceAPIMapping(
    private val context: Context,
    private val pickupDateTime: GregorianCalendar,
    private val dropOffDateTime: GregorianCalendar
) : VehicleAPIMapping {

    private fun sortByCheapestPrice(cars: List<AvailabilityItem>) {
        Collections.sort(cars, CompareRental.ByPrice())
    }

    override fun toCarShortWithMaxReturnCount(
        cars: List<AvailabilityItem>,
        maxVehicles: Int
    ): List<CarShort> {
        // Sorting reorders the caller's list in place before the first maxVehicles entries are
        // taken, so the result holds the lowest items by the ByPrice comparator.
        sortByCheapestPrice(cars)
        return cars.subList(0, maxVehicles)
            .map {
                CarShort(it, context, pickupDateTime, dropOffDateTime)
            }
    }
}
