/*
 * Holds one bookable extra with its price, currency and code, plus a mutable quantity that callers
 * step up or down.
 */
package garnofen.core.data.scope

import garnofen.core.data.helpers.toLocalisedString

data class Extra(
    val heading: String,
    val subhead: String? = null,
    var quantity: Int = 0,
    var isIncludedInRate: Boolean,
    val price: Double?,
    val currency: String,
    val code: String,
    val isPrePayExtra: Boolean? = false
) {
    fun addCount() {
        quantity++
    }

    /**
     * Localised output goes through toLocalisedString; otherwise a quantity of 3 becomes "3".
     */
    fun getCountString(localised: Boolean = true) =
        if (localised) quantity.toLocalisedString() else quantity.toString()

    fun removeCount() {
        quantity--
    }
}
