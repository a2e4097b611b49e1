/*
 * Keeps the car extras a user can pick in a LiveData whose latest value is the current list.
 * values() reads that list, and each change posts a new one. setExtras builds the defaults from a
 * car's equipment. mergeExtras adds the zero excess extras and remembers them, so
 * removeZeroExcessExtras can strip them again later. Included equipment is kept in its own list.
 */
package garnofen.core.data.scope

import androidx.lifecycle.MutableLiveData
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Equipment
import garnofen.core.utils.Languages

class Extras(val languages: Languages) {
    val providerLiveData = MutableLiveData<List<Extra>>()
    private val defaultExtras = ArrayList<Extra>()
    private var zeroExcessExtras = ArrayList<Extra>()

    fun reset() {
        // Resets every count to its default: 1 if the extra is included in the rate, otherwise 0.
        providerLiveData.postValue(values().map { it.copy(quantity = if (it.isIncludedInRate) 1 else 0) })
    }

    fun setExtras(car: AvailabilityItem) {
        defaultExtras(car)
        providerLiveData.postValue(defaultExtras)
    }

    fun hasSelectedExtras(): Boolean = values().firstOrNull { it.quantity > 0 } != null

    fun notifyDataChanged() {
        providerLiveData.postValue(providerLiveData.value)
    }

    fun update(updatedList: List<Extra>) {
        providerLiveData.postValue(updatedList)
    }

    fun removeZeroExcessExtras() {
        // Matching is by description, not code, and the remembered extras are forgotten
        // afterwards.
        update(values().filter { extra ->
            zeroExcessExtras.find { extra.description == it.description } == null
        })
        zeroExcessExtras.clear()
    }

    private fun defaultExtras(car: AvailabilityItem) {
        defaultExtras.clear()
        // The title is the text before the first " - ", so "Child seat - 0-4 years" gives "Child
        // seat". The sub heading is the price plus the per rental label.
        car.equipment?.equipmentItems?.forEach { item ->
            defaultExtras.add(Extra(
                    item.description.split(" - ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0],
                    setSubHeading(item),
                    quantity = if (item.includedInRate) 1 else 0,
                    isIncludedInRate = item.includedInRate,
                    price = item.amount,
                    currency = item.currencyCode,
                    code = item.type,
                    isPrePayExtra = item.isPrePayExtra
            ))
        }
    }

    private fun setSubHeading(equipmentItem: Equipment.EquipmentItem) = UnitsConverter.doubleToMoney(equipmentItem.amount, equipmentItem.currencyCode) + " " + languages.get(R.string.extra_per_rental)

    fun values() = providerLiveData.value ?: emptyList()

    /**
     * Extras that share a code collapse into the first one, which is the default entry when both
     * lists hold that code. The kept entry is marked included and takes the larger quantity of the
     * group's first and last entries. Each call adds zeExtras to the remembered set.
     */
    fun mergeExtras(defaultExtras: List<Extra>, zeExtras: List<Extra>): List<Extra> {
        zeroExcessExtras.addAll(zeExtras)
        val merged = defaultExtras.plus(zeExtras)
        val grouped =
                merged.groupBy {
                    it.code
                }
        return grouped.map {
            if (it.value.size == 1) {
                it.value.first()
            } else {
                it.value.first().copy(quantity = calculateQuantity(it.value), isIncludedInRate = true)
            }
        }
    }

    // Picks the larger quantity of the first and last entries
    private fun calculateQuantity(list: List<Extra>): Int {
        val first = list.first().quantity
        val last = list.last().quantity
        // With first 0 and last 1, diff is -1, so 1 is returned; equal quantities return first.
        val diff = first - last
        return when {
            diff < 0 -> last
            else -> first
        }
    }

    /**
     * Returns the same shared list each time, so a later call replaces the contents of an earlier
     * result.
     */
    fun includedExtras(car: AvailabilityItem): List<Extra> {
        addExtrasFromTPAExtensions(car)
        return includedExtras
    }

    val includedExtras = ArrayList<Extra>()

    private fun addExtrasFromTPAExtensions(car: AvailabilityItem) {
        includedExtras.clear()
        // Included items get no formatted price, a zero price and the car's total price currency,
        // or EUR when that is null.
        car.includedEquipment?.equipmentItems?.forEach {
            includedExtras.add(Extra(
                    description = it.description,
                    formattedPrice = null,
                    quantity = if (it.includedInRate) 1 else 0,
                    isIncludedInRate = it.includedInRate,
                    price = 0.0,
                    currency = car.totalPriceCurrency() ?: "EUR",
                    code = it.type,
                    isPrePayExtra = false
            ))
        }
    }
}
