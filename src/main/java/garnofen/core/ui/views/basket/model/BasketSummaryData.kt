/*
 * Holds the name, price and currency of one basket summary row. It can be built from plain values,
 * from an Extra or from a Fee. The Extra constructors turn quantity and unit price into a charged
 * total. The Fee constructor makes a text-only vehicle-charge row. Fields left unset stay null or
 * false, and SummaryViewHolder reads them to pick colours and decide whether to show a price.
 */
package garnofen.core.ui.views.basket.model

import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.ui.modules.extras.submodule.widget.ExtrasEquipmentTypeMapper

open class BasketSummaryData {
    internal var price: Double? = null
    internal var currency: String? = null
    internal var includeForFreeText: String? = null
    internal var vehicleCharge: Boolean = false
    internal lateinit var name: String

    constructor(name: String, price: Double?, currency: String?) {
        this.name = name
        this.price = price
        this.currency = currency
    }

    constructor(name: String) {
        this.name = name
    }

    /**
     * This takes the same values as the first constructor, with name moved last.
     */
    constructor(price: Double?, currency: String?, name: String) {
        this.name = name
        this.price = price
        this.currency = currency

    }

    constructor(extra: Extra, includeForFreeText: String) {
        this.name = "$includeForFreeText \u200fx ${ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate).toLocalisedString()}"
        this.includeForFreeText = includeForFreeText
        this.currency = extra.currency
        // The price is zero, and the row is treated as free-included because includeForFreeText is
        // set.
        this.price = 0.0
    }

    constructor(extra: Extra) {
        if (extra.isIncludedInRate) {
            // Only the quantity above the included minimum is charged
            val minimum = ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate)
            this.name = "${extra.description} \u200fx ${(extra.quantity - minimum).toLocalisedString()}"
            // For example, unit price 5.0, quantity 3 and minimum 1 give 5.0 × 2 = 10.0, and the
            // name ends in "x 2".
            this.price = (extra.price * (extra.quantity - minimum))
            currency = extra.currency
        } else {
            this.name = "${extra.description} \u200fx ${extra.quantity.toLocalisedString()}"
            this.price = extra.price * extra.quantity
            this.currency = extra.currency
        }
    }

    constructor(fee: Fee, includes: String) {
        // An empty currency makes SummaryViewHolder leave the price blank, so the fee text is
        // carried in the name.
        this.currency = ""
        this.name = ""
        vehicleCharge = true

        // A blank description leaves the name empty; a blank amount is shown as "*".
        if (fee.description.isNotBlank()) {
            val amount = if (fee.amount.isNotBlank()) UnitsConverter.doubleToMoney(fee.amount.toDouble(), fee.currency) else "*"
            this.name = StringBuilders.format(includes, fee.description, amount)
        }
    }
}
