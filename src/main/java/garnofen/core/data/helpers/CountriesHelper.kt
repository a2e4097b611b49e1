package garnofen.core.data.helpers

import java.util.Locale

/**
 * The countries the SDK accepts: the two-letter ISO 3166 codes.
 */
class CountriesHelper {
    fun isSupported(twoLetterISOCountry: String): Boolean =
        Locale.getISOCountries().contains(twoLetterISOCountry.uppercase(Locale.ROOT))
}
