/*
 * Shows a card of extra fare notes whose text can carry one tappable phrase. When init inflates
 * the layout, it also hides a shadow view if the device is in night mode. A caller invokes
 * showOurFaresLink, which reveals the container and passes the full message and the link phrase to
 * setSpannableLink. That method makes the phrase bold and attaches a LinkSpan, which draws it
 * underlined in the general text color and runs the caller's callback on tap.
 */
package com.ixrerex.droid.easyjet.ui.booking.farebundle.views

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FareBundleAdditionalInformationViewBinding
import com.ixrerex.droid.easyjet.util.extension.setVisible

class FareBundleAdditionalNotesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private var _binding: FareBundleAdditionalInformationViewBinding? = null
    /**
     * Throws if read before init has inflated the layout; once construction finishes it is never
     * null.
     */
    val binding get() = _binding!!

    init {
        _binding = FareBundleAdditionalInformationViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // Masking uiMode keeps only the night bits, so other mode flags do not affect the check.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            binding.fareBundleInformationContainerShadow.setVisible(false)
        }
    }

    private fun setSpannableLink(fullText: String, spanLink: String, onOpenOurFaresLink: () -> Unit) {

        val spnnablesString = SpannableString(fullText)

        val clickLink = LinkSpan(onOpenOurFaresLink, this)

        // Only the first occurrence of spanLink is styled, and spanLink must occur in fullText for
        // both offsets to be valid.
        val linkStart = fullText.indexOf(spanLink)
        val linkEnd = fullText.indexOf(spanLink) + spanLink.length
        val spanStyle = StyleSpan(Typeface.BOLD)
        spnnablesString.setSpan(spanStyle, linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spnnablesString.setSpan(clickLink, linkStart, linkEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the text view would not pass taps on to the ClickableSpan.
        binding.accessibilityOurFaresInformation.movementMethod = LinkMovementMethod.getInstance()
        binding.accessibilityOurFaresInformation.text = spnnablesString
    }

    fun showOurFaresLink(onOpenOurFaresLink: () -> Unit){
        binding.container.visibility = VISIBLE
        val text = resources.getString(R.string.fareoptions_banner_ourfares)
        val ourFaresLink = resources.getString(R.string.availability_adminFee_banner_fares_link)
        setSpannableLink(text, ourFaresLink, onOpenOurFaresLink)
    }

    /**
     * Keeps the card only so it can resolve its color resource when drawing.
     */
    class LinkSpan(
        private val onOpenOurFaresLink: () -> Unit,
        private val view: FareBundleAdditionalNotesView

    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            onOpenOurFaresLink()
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the default link styling first, and the color set below then replaces
            // the default link color.
            super.updateDrawState(ds)
            ds.color = view.context.getColor(R.color.general_text)
            ds.isUnderlineText = true
        }
    }
}
