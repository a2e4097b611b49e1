package garnofen.core.utils

import java.util.Locale

/**
 * A helper function for converting a string to a SalesTypeEnum.
 * Falls back to defaultSalesType when the string is null or does not match an enum value.
 */
fun toSalesTypeEnum(
        salesTypeString: String?,
        defaultSalesType: SalesTypeEnum = SalesTypeEnum.GENERIC
): SalesTypeEnum {
    return if (salesTypeString != null) {
        try {
            // Locale.ROOT keeps uppercasing stable under locales like Turkish, where "i" would not
            // become "I".
            SalesTypeEnum.valueOf(salesTypeString.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            defaultSalesType
        }
    } else {
        defaultSalesType
    }
}
