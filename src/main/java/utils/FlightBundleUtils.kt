package utils

import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.FareClass
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil

import java.util.Locale

/**
 * Fare and price helpers of the flight search results: which fares a flight offers, and a price
 * split into the parts the currency views draw.
 */
object FlightBundleUtils {

    /**
     * The first fare of this type, with its index in the list; null when the list holds none.
     */
    @JvmStatic
    fun findFareClass(fareClasses: List<FareClass>?, fareType: Int): Pair<Int, FareClass>? {
        val index = fareClasses?.indexOfFirst { it.fareType == fareType } ?: -1
        return if (index == -1) null else Pair(index, fareClasses!![index])
    }

    @JvmStatic
    fun hasFareClass(fareClasses: List<FareClass>?, fareType: Int): Boolean =
        findFareClass(fareClasses, fareType) != null

    /**
     * The currency (its symbol where it has one, else its code), the whole amount followed by the
     * decimal separator, and the two decimals: GBP 1234.5 gives ("£", "1234.", "50") in an English
     * locale and ("£", "1234,", "50") in a German one.
     */
    @JvmStatic
    fun splitAmount(price: Currency): Triple<String, String, String> {
        val text = String.format(Locale.getDefault(), "%.2f", price.amount)
        val separatorIndex = text.length - 3
        return Triple(
            CurrencyUtil.getSymbolFromCode(price.code),
            text.substring(0, separatorIndex + 1),
            text.substring(separatorIndex + 1)
        )
    }

    /** The lowest price of a date tab in the same parts as splitAmount. */
    @JvmStatic
    fun getPriceParts(price: Currency): Triple<String, String, String> = splitAmount(price)

    /**
     * True when the date has flights and every fare of every one of them is sold out; the date tab
     * then shows its not-available label.
     */
    @JvmStatic
    fun isSelected(bundle: AvailabilityEntryBundle): Boolean {
        val fares = bundle.availabilityEntry.orEmpty().flatMap { it.fareClasses.orEmpty() }
        return fares.isNotEmpty() && fares.all { it.soldOut }
    }
}
