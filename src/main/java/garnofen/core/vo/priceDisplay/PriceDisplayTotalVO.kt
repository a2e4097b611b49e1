/*
 * Builds the price text for whole-rental pricing. With a discount, the struck-through pre-discount
 * price comes first, then a space and the bold total; otherwise the plain total is shown. The
 * subtitle comes from either voucher strings or total-price strings, chosen by the cash flag.
 * Duration then picks the plural form with a number or the singular form without one.
 */
package garnofen.core.vo.priceDisplay

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt
import androidx.core.text.inSpans

import garnofen.core.R
import garnofen.core.utils.Languages

internal class PriceDisplayTotalVO(
    private val totalPrice: String,
    private val localisedTotalPriceBeforeDiscount: String,
    private val hasDiscount: Boolean,
    private val duration: Int,
    private val isCustomCashTreatment: Boolean
) : PriceDisplayVO {

    private fun resolveTotalPriceText(languages: Languages): String {
        return when {
            // The replace ignores case. For duration 3, "${x}" becomes "3"; for 1, 0 or a negative
            // duration the plain total string is used with no number.
            duration > 1 -> languages.get(R.string.Price_for_days).replace("\${x}", duration.toString(), true)
            else -> languages.get(R.string.vehicle_total_price)
        }
    }

    private fun resolveCashPriceText(languages: Languages): String {
        return when {
            // Same duration rule as the total text, but using the voucher strings.
            duration > 1 -> languages.get(R.string.voucher_for_days).replace("\${x}", duration.toString(), true)
            else -> languages.get(R.string.voucher_for_day)
        }
    }

    override fun spannedPriceDisplay(context: Context, @ColorInt strikeColor: Int): SpannedString {
        val spannableBuilder = SpannableStringBuilder()

        if (hasDiscount) {
            spannableBuilder.inSpans(ForegroundColorSpan(strikeColor)) {
                inSpans(StrikethroughSpan()) {
                    append(localisedTotalPriceBeforeDiscount)
                }
            }
            spannableBuilder.append(" ")
            val largeFontSize = context.resources.getDimensionPixelSize(R.dimen.general_font_size_large)
            // The space is appended before this span is set, but the span still ends at the old
            // price's length, so the space keeps the normal size.
            spannableBuilder.setSpan(
                AbsoluteSizeSpan(largeFontSize),
                0,
                localisedTotalPriceBeforeDiscount.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Only the discounted total is bold; the old price keeps its colour and strike.
            spannableBuilder.inSpans(StyleSpan(Typeface.BOLD)) {
                append(totalPrice)
            }
        } else {
            spannableBuilder.append(totalPrice)
        }
        return SpannedString(spannableBuilder)
    }

    override fun subTitle(languages: Languages): String {
        // The cash flag chooses the string family; duration then chooses singular or plural within
        // it.
        return if (isCustomCashTreatment) resolveCashPriceText(languages) else resolveTotalPriceText(languages)
    }

}
