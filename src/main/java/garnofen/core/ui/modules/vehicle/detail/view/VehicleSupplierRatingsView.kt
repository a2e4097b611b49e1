/*
 * Shows a supplier's rating summary. bind fills the overall score line, the supplier logo, the
 * customer rating count, a list of per-category ratings and the waiting time, each in its own view
 * of the inflated layout. The overall line is built as a spannable so that only the score part is
 * bold.
 */
package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.databinding.CtRatingsViewBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRatingUiData
import garnofen.core.ui.modules.vehicle.detail.view.adapter.VehicleRatingsAdapter

internal class VehicleSupplierRatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with this view as parent and attached at once, so every show method can write into
     * its child views right after construction.
     */
    private val binding: CtRatingsViewBinding =
        CtRatingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun showCustomerRatings(customerRatingsTotal: Int) {
        // The resource string carries a "%@" marker rather than a format argument, so the
        // localised count is put in by plain text replacement.
        binding.supplierScoreReviews.text = context.getString(R.string.customer_ratings)
            .replace("%@", customerRatingsTotal.toLocalisedString())
    }

    private fun showSupplierLogo(supplierLogo: String) {
        ImageWrapper.loadSupplierLogo(binding.supplierLogoRating, supplierLogo)
    }

    /**
     * Builds "label score max", for example "Good 6.5 /10" for 6.5, with the label in normal
     * weight and everything after it in bold.
     */
    private fun showOverallRating(overallRating: Double) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(ratingText(overallRating))
            .append(" ")

        // Captured after the label and its trailing space, so the bold span starts exactly at the
        // score.
        val start = spannableStringBuilder.length
        val boldSpanStyle = StyleSpan(Typeface.BOLD)

        // The length argument of setSpan is read after the whole chain has run, so the span runs
        // to the end of the text.
        spannableStringBuilder.append(UnitsConverter.formatRating(overallRating))
            .append(" ")
            .append(
                context.getString(
                    R.string.rating_max_value_template,
                    10.toLocalisedString()
                )
            )
            .setSpan(boldSpanStyle, start, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Wraps the builder in an immutable spanned copy before it is shown.
        binding.supplierRatingTv.text = SpannedString(spannableStringBuilder)
    }

    /**
     * Each call sets a new adapter for the ratings list, so rebinding replaces the whole list.
     */
    fun bind(uiData: VehicleRatingUiData) {
        showOverallRating(uiData.overallReview)
        showSupplierLogo(uiData.supplierLogo)
        showCustomerRatings(uiData.totalReviews)

        binding.ratingsRecyclerView.adapter = VehicleRatingsAdapter(uiData.ratings)

        showWaitingTime(uiData.waitingTime)
    }

    private fun showWaitingTime(waitingTime: Int) {
        binding.waitingTimeTv.text = String.format(
            "%s: %s",
            context.getString(R.string.supplier_waiting),
            "${waitingTime.toLocalisedString()} ${context.getString(R.string.mins_placeholder)}"
        )
    }

    /**
     * Below 6 gives average, 6 up to under 7 gives good, and 7 or more gives excellent. For
     * example, 6.9 is good and 7.0 is excellent.
     */
    private fun ratingText(rating: Double): String {
        return when {
            rating < 6 -> context.getString(R.string.supplier_average)
            rating < 7 -> context.getString(R.string.supplier_good)
            else -> context.getString(R.string.supplier_excellent)
        }
    }

}
