/*
 * Shows a supplier's rating, either as a star bar or as bold decimal text out of ten, together
 * with the supplier's logo, in a rating layout inflated into this frame. Callers use
 * setupSupplier, which takes the star path only for the exact type "STARS" and the decimal path
 * for any other string, then loads the logo when one is given. Neither path ever hides a view, so
 * this code only makes views visible.
 */
package garnofen.core.ui.modules.vehicle.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import garnofen.core.R
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.databinding.CtCarBlockRatingBinding
import garnofen.core.ui.helpers.loadSupplierLogo
import garnofen.core.ui.modules.vehicle.models.CarBlockDataSupplierLogo

class SupplierRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtCarBlockRatingBinding

    init {
        val view = LayoutInflater.from(context)
        binding = CtCarBlockRatingBinding.inflate(view, this, true)
    }

    /**
     * Disabling ratings skips both rating paths. A null logo model skips logo loading, so the
     * rating and the logo are handled independently.
     */
    fun setupSupplier(
        isRatingsEnabled: Boolean,
        ratingType: String,
        rating: Float,
        carBlockDataSupplierLogo: CarBlockDataSupplierLogo?
    ) {
        if (isRatingsEnabled) {
            if (ratingType == TYPE_STARS) {
                initViewAsRatingStars(rating)
            } else {
                initViewAsRatingDecimal(rating)
            }
        }

        carBlockDataSupplierLogo?.run {
            binding.supplierLogo.loadSupplierLogo(logoUrl, fallbackLogoUrl)
        }
    }

    /**
     * The ranges are tried in order, so the shared boundary 8.0 falls in the first one and gives 5
     * stars. A rating of 7.9 gives 4, and anything below 6, above 10 or negative gives 3.
     */
    private fun initViewAsRatingStars(rating: Float) {

        // Maps the 0-10 supplier rating onto a 3 to 5 star scale
        val stars = when (rating.toDouble()) {
            in 8.0..10.0 -> 5.0f
            in 6.0..8.0 -> 4.0f
            else -> 3.0f
        }

        if (stars > 0f) binding.starRating.run {
            this.rating = stars
            visibility = View.VISIBLE
        }
    }

    /**
     * Only a positive rating is shown. For 8.46 the text reads "8.5" in bold, then a space, then
     * the max-value template filled with a localised 10.
     */
    private fun initViewAsRatingDecimal(rating: Float) {
        if (rating > 0f) binding.supplierRating.run {

            // The built text is wrapped in an immutable SpannedString before it is assigned to the
            // view.
            text = SpannableStringBuilder().apply {
                val startIndex = length
                // The format gives one decimal place with grouping separators, both following the
                // default locale.
                append(String.format("%1\$,.1f", rating))
                // The bold span covers only the number, from the builder's start (it is empty at
                // this point) to its length after the append.
                setSpan(
                    StyleSpan(Typeface.BOLD), startIndex, length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append(" ")
                append(
                    context.getString(
                        R.string.rating_max_value_template,
                        10.toLocalisedString()
                    )
                )
            }.let { SpannedString(it) }

            visibility = View.VISIBLE

        }
    }

    companion object {
        private const val TYPE_STARS = "STARS"
    }

}
