package garnofen.api.local

/**
 * A country of the SDK's local data: ISO code, name and telephone prefix.
 */
data class Country(val iso: String = "", val countryName: String = "", val phoneCode: String = "")
