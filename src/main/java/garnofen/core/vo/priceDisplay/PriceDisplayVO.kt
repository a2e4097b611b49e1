/*
 * Contract shared by the price displays: a styled price line drawn with a given strike colour, and
 * a localised subtitle.
 */
package garnofen.core.vo.priceDisplay

import android.content.Context
import android.text.SpannedString

import androidx.annotation.ColorInt

import garnofen.core.utils.Languages

internal interface PriceDisplayVO {
    fun spannedPriceDisplay(context: Context, @ColorInt strikeColor: Int): SpannedString
    fun subTitle(languages: Languages): String
}
