/*
 * Builds the price text for daily pricing: a styled total line and a per-day subtitle. With a
 * discount, the pre-discount price comes first, in the strike colour, struck through and at the
 * large font size, then a space and the total label. Without one, only the label is shown. Both
 * methods put a stored value into the "${x}" placeholder of a localised string.
 */
package garnofen.core.vo.priceDisplay

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import androidx.annotation.ColorInt
import androidx.core.text.inSpans

import garnofen.core.R
import garnofen.core.utils.Languages

internal class PriceDisplayDailyVO(
    private val totalPrice: String,
    private val localisedTotalPriceBeforeDiscount: String,
    private val hasDiscount: Boolean,
    private val pricePerDay: String
) : PriceDisplayVO {

    override fun spannedPriceDisplay(context: Context, @ColorInt strikeColor: Int): SpannedString {
        val spannableBuilder = SpannableStringBuilder()

        val priceString = context.getString(R.string.Carblock_Total)
        // The dollar sign is escaped, so the literal text ${x} is replaced rather than a Kotlin
        // template; for example "Total ${x}" with "€120" becomes "Total €120".
        val totalPriceLabel = priceString.replace("\${x}", totalPrice)

        if (hasDiscount) {
            spannableBuilder.inSpans(ForegroundColorSpan(strikeColor)) {
                inSpans(StrikethroughSpan()) {
                    append(localisedTotalPriceBeforeDiscount)
                }
            }
            val largeFontSize = context.resources.getDimensionPixelSize(R.dimen.general_font_size_large)
            // The span starts at 0 because the struck price is the first text in the builder, and
            // it ends at that text's length, so only the old price gets the large size.
            spannableBuilder.setSpan(
                AbsoluteSizeSpan(largeFontSize),
                0,
                localisedTotalPriceBeforeDiscount.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannableBuilder
                .append(" ")
                .append(totalPriceLabel)
        } else {
            spannableBuilder.append(totalPriceLabel)
        }
        return SpannedString(spannableBuilder)
    }

    override fun subTitle(languages: Languages): String {
        val priceForDay = languages.get(R.string.Carblock_PricePerDay)
        // Same placeholder swap as the total label, using the per-day price.
        return priceForDay.replace("\${x}", pricePerDay)
    }

}
