package garnofen.core.data.helpers

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Locale

/**
 * Conversions of dates and amounts into the texts that requests and screens use.
 */
object UnitsConverter {

    /**
     * The calendar in the given pattern with Western digits, as requests need it; null for null.
     */
    @JvmStatic
    fun calendarToString(calendar: Calendar?, pattern: String): String? =
        calendar?.let { format(it, pattern, Locale.US) }

    /**
     * The calendar in the given pattern in the device's locale; null for null.
     */
    fun calendarToStringLocalised(calendar: Calendar?, pattern: String): String? =
        calendar?.let { format(it, pattern, Locale.getDefault()) }

    /**
     * The amount with the currency's symbol and digits in the device's locale (no fraction digits
     * when isInteger); an unknown or null code gives the plain number, and a null amount an empty text.
     */
    @JvmStatic
    @JvmOverloads
    fun doubleToMoney(amount: Double?, currencyCode: String?, isInteger: Boolean = false): String {
        if (amount == null) {
            return ""
        }
        val format = try {
            NumberFormat.getCurrencyInstance(Locale.getDefault()).apply { currency = Currency.getInstance(currencyCode) }
        } catch (unknownCurrency: RuntimeException) {
            NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                minimumFractionDigits = 2
                maximumFractionDigits = 2
            }
        }
        if (isInteger) {
            format.minimumFractionDigits = 0
            format.maximumFractionDigits = 0
        }
        return format.format(amount)
    }

    /**
     * The amount as a plain number (dot, no grouping, so that it reads back with toDouble()) with
     * the currency's fraction digits (2 for an unknown or null code); null for a null amount.
     */
    @JvmStatic
    fun doubleToLocalizedValue(amount: Double?, currencyCode: String?): String? {
        if (amount == null) {
            return null
        }
        val digits = try {
            Currency.getInstance(currencyCode).defaultFractionDigits.coerceAtLeast(0)
        } catch (unknownCurrency: RuntimeException) {
            2
        }
        return BigDecimal.valueOf(amount).setScale(digits, RoundingMode.HALF_UP).toPlainString()
    }

    /**
     * A 0-10 review score with one decimal in the device's locale, e.g. 8.46 as "8.5".
     */
    @JvmStatic
    fun formatRating(rating: Double): String = String.format(Locale.getDefault(), "%.1f", rating)

    /**
     * The value rounded half up to the given number of decimal places.
     */
    @JvmStatic
    fun round(value: Double, places: Int): Double =
        BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()

    /**
     * The current time in epoch milliseconds, as a tag's timestamp.
     */
    @JvmStatic
    fun getTimeStampString(): String = System.currentTimeMillis().toString()

    private fun format(calendar: Calendar, pattern: String, locale: Locale): String {
        val dateFormat = SimpleDateFormat(pattern, locale)
        dateFormat.timeZone = calendar.timeZone
        return dateFormat.format(calendar.time)
    }
}
