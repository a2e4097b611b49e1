package garnofen.api.local

/**
 * A currency of the SDK's local data: ISO code and name.
 */
data class Currency(val iso: String = "", val currencyName: String = "")
