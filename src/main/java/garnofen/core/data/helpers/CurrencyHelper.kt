package garnofen.core.data.helpers

import java.util.Currency

/**
 * The currencies the SDK accepts: the ISO 4217 codes.
 */
class CurrencyHelper {
    fun isSupported(currency: String): Boolean =
        Currency.getAvailableCurrencies().any { it.currencyCode == currency }
}
