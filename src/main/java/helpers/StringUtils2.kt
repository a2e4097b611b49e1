package helpers

import com.ixrerex.droid.easyjet.data.model.EJBaggageType
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

/**
 * The values of the hold luggage and sports pickers' cart events (HoldLuggageView,
 * SportsEquipmentListOfPickersView): the booking's flights by leg, the currency as analytics takes
 * it, the bag's item name and code, a bag's price on one leg from the booking's per-leg bag
 * prices, and a sports item's brand and variant keys.
 */
object StringUtils2 {

    /** Each flight number of the booking's options with its leg: the first journey "Outbound", later ones "Return". */
    fun getFlightTypes(bookingModel: BookingModel): HashMap<String, String> {
        val flightTypes = HashMap<String, String>()
        bookingModel.bookingOptions?.pricing?.components.orEmpty().forEachIndexed { index, pricing ->
            pricing.component?.flights.orEmpty().forEach { flight ->
                flightTypes[flight.number] = if (index == 0) "Outbound" else "Return"
            }
        }
        return flightTypes
    }

    /** The price's currency (the app's prices carry a symbol such as "£") as the analytics currency code. */
    fun getCurrencyName(code: String): String = CurrencyUtil.getCurrencyCodeFromSymbolForAnalytics(code)

    /**
     * The bag's cart item: its name ("Hold bag large") when asName, else its code prefix
     * ("HOLD_BAG_LARGE_"), which the caller completes with the flight.
     */
    fun getBagName(type: EJBaggageType?, asName: Boolean): String {
        val typeName = type?.name.orEmpty()
        return if (asName) "Hold bag ${typeName.lowercase()}".trim() else "HOLD_BAG_${typeName}_"
    }

    /** The key of a bag type in the per-leg price maps: the type's name. */
    fun getBagPriceKey(typeName: String?): String = typeName.orEmpty()

    /** The bag's price on leg legIndex, 0.0 when that leg or bag type has none. */
    fun getBagPrice(bagPrices: List<Map<String, Double>>, legIndex: Int, key: String): Double =
        bagPrices.getOrNull(legIndex)?.get(key) ?: 0.0

    /**
     * A sports item's key (e.g. "SKI_LARGE") as the cart's item keys: its brand is the key's first
     * word ("ski"), its variant the whole key ("ski_large"), both in lower case.
     */
    fun toGa4Key(key: String, isVariant: Boolean): String {
        val lowerKey = key.trim().lowercase()
        return if (isVariant) lowerKey else lowerKey.substringBefore("_")
    }
}
