/*
 * Shows a free-cancellation banner whose text comes from an HTML string resource. The resource's
 * placeholder is replaced with a localised number. The binding inflates the banner and attaches it
 * at construction. bind formats the text and uses 48 when the given value is not positive.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

import garnofen.core.R
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.databinding.CtCarBlockFreeCancellationBannerBinding

class ResultsFreeCancellationStaticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtCarBlockFreeCancellationBannerBinding =
        CtCarBlockFreeCancellationBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Every literal "${x}" in the resource text is replaced before parsing, so the number lands
     * inside any markup and the tags become spans.
     */
    private fun Context.getStyled(@StringRes id: Int, x: String): Spanned =
        HtmlCompat.fromHtml(getString(id).replace("\${x}", x), HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun bind(value: Int) {
        if (value > 0) {
            binding.freeCancellationText.text = styledText(value)
        } else {
            // Zero and negative values fall back to 48, so bind(0) and bind(-3) show the same text
            // as bind(48).
            binding.freeCancellationText.text = styledText(48)
        }
    }

    private fun styledText(value: Int): Spanned =
        context.getStyled(
            R.string.Priority_Messaging_Native_Details,
            value.toLocalisedString()
        ) ?: SpannedString.valueOf("")
}
