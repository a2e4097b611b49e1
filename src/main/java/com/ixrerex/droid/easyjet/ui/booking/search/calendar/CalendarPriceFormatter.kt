/*
 * Turns a raw price string into a short calendar label: text from the first comma or dot on is
 * cut, non-digits are removed, and the digit count picks the form.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import android.util.Log
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil

private const val THIRD_DIGIT = 2

// Shortens prices for the calendar cells, e.g. 12345 -> 12.3K, prefixed with the currency symbol when one exists.

object CalendarPriceFormatter {
    fun formatPrice(
        price: String?,
        currency: String
    ): String =
        price?.replaceAfter(",", "")?.replaceAfter(".", "")?.filter { it.isDigit() }?.toString()
            ?.let {
                // Five digits go to handle5DigitPrice, six become the first three digits plus K
                // (123456 gives 123K), and one to four stay as they are. Zero digits or seven or
                // more log an error and return an empty string, as a null price also does.
                when (it.length) {
                    5 -> handle5DigitPrice(it, currency)
                    6 -> addCurrencyToPriceIfNeeded(
                        "${it.substring(
                            0,
                            3
                        )}K", currency
                    )

                    in 1..THIRD_DIGIT + 2 -> addCurrencyToPriceIfNeeded(it, currency)
                    else -> {
                        Log.e(
                            "CalendarPriceFormatter",
                            "Wrong price - $it. Returning fallback value"
                        )
                        ""
                    }
                }
            } ?: ""

    /**
     * Truncates rather than rounds: 12345 gives 12.3K, and 12045 gives 12K because its third digit
     * is 0.
     */
    private fun handle5DigitPrice(price: String, currency: String) =
        if (isThirdDigitAZero(price)) {
            addCurrencyToPriceIfNeeded("${price.substring(0, 2)}K", currency)
        } else {
            addCurrencyToPriceIfNeeded("${price.substring(0, 2)}.${price[2]}K", currency)
        }

    private fun addCurrencyToPriceIfNeeded(price: String, currency: String) =
        if (CurrencyUtil.isCurrencySymbol(CurrencyUtil.getSymbolFromCode(currency))) {
            "${CurrencyUtil.getSymbolFromCode(currency)}$price"
        } else {
            price
        }

    private fun isThirdDigitAZero(price: String) = price[THIRD_DIGIT].toString() == "0"
}
