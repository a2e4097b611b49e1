/*
 * Holds the rental choice as two items, a selected item and a base item, plus a type string that
 * decides which one rentalItem() returns. Storing either item rebuilds carShort from it and passes
 * it to extras, so carShort matches whichever item was stored last. Storing a base item switches
 * the type to ZERO_EXCESS_CAR. Context, extras and carShort are transient, so only the two items
 * and the type are serialized.
 */
package garnofen.core.data.scope.transport

import android.content.Context

import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.CarShort

import java.io.Serializable

class Transport(
        @Transient private val context: Context,
        @Transient val extras: Extras
) : Serializable {

    private var baseRentalItem: AvailabilityItem? = null
    @Transient var carShort: CarShort? = null
        private set
    private var rentalItem: AvailabilityItem? = null
    private var rentalCarType: String? = "SELECTED_CAR"

    /**
     * With ZERO_EXCESS_CAR and no base item, this falls back to the selected item; any unknown
     * type also returns the selected item.
     */
    fun rentalItem(): AvailabilityItem? {
        return when (rentalCarType) {
            "ZERO_EXCESS_CAR" -> baseRentalItem ?: rentalItem
            "SELECTED_CAR" -> rentalItem
            else -> rentalItem
        }
    }

    fun rentalItem(availabilityItem: AvailabilityItem?) {
        rentalItem = availabilityItem.also { setRentalItem(availabilityItem) }
        if (rentalItem?.zeroExcessId != null) {
            // With zeroExcessId 5 the type becomes SELECTED_CAR; a null or 0 id leaves the current
            // type unchanged.
            if (rentalItem?.zeroExcessId?.equals(0) != true) {
                setCarType("SELECTED_CAR")
            }
        }
    }

    private fun setBaseRentalItem(data: AvailabilityItem?) {
        baseRentalItem = data
        baseRentalItem?.also {
            carShort = CarShort(it, context)
            extras.setExtras(it)
        }
    }

    private fun setRentalItem(data: AvailabilityItem?) {
        rentalItem = data
        rentalItem?.also {
            carShort = CarShort(it, context)
            extras.setExtras(it)
        }
    }

    fun baseRentalItem(availabilityItem: AvailabilityItem?) {
        baseRentalItem = availabilityItem.also { setBaseRentalItem(it) }
        setCarType("ZERO_EXCESS_CAR")
    }

    fun carType(): String? {
        return rentalCarType
    }

    /**
     * A missing item counts as 0.0; for example, base 120.0 and selected 100.0 give 20.0.
     */
    val zeroExcessTotalPrice: Double
        get() {
        val zeroExcessCar = rentalItemByType("ZERO_EXCESS_CAR")
        val selectedCar = rentalItemByType("SELECTED_CAR")
        return (zeroExcessCar?.totalPrice ?: 0.0) - (selectedCar?.totalPrice ?: 0.0)
    }

    /**
     * Unlike rentalItem(), this returns null for ZERO_EXCESS_CAR when no base item is stored.
     */
    fun rentalItemByType(type: String): AvailabilityItem? {
        return when (type) {
            "ZERO_EXCESS_CAR" -> baseRentalItem
            "SELECTED_CAR" -> rentalItem
            else -> rentalItem
        }
    }

    fun setCarType(type: String) {
        rentalCarType = type
    }

    companion object {
        const val ZERO_EXCESS_CAR = "ZERO_EXCESS_CAR"
        const val SELECTED_CAR = "SELECTED_CAR"
    }
}
