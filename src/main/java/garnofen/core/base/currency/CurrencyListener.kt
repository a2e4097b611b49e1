package garnofen.core.base.currency

/**
 * Told by CurrencyManager when the SDK's currency changes.
 */
interface CurrencyListener {
    fun onCurrencyUpdate(currencyCode: String)
}
