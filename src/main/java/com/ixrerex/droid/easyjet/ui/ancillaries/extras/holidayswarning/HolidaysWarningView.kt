/*
 * Shows a warning message with a highlighted segment that opens the holidays page for the current
 * locale, plus a button whose action the caller supplies. The text is built once, from init: with
 * accessibility on, the whole message is clickable and the segment is only coloured. Otherwise
 * only the highlighted segment is a clickable span. Both paths end in openHolidaysLink, which
 * looks up the URL from Cms at click time.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.extras.holidayswarning

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.HolidaysContacts
import com.ixrerex.droid.easyjet.databinding.HolidaysWarningPopupViewBinding
import com.ixrerex.droid.easyjet.util.extension.clickableSegment
import com.ixrerex.droid.easyjet.util.extension.colorSubstring
import ok.SpannableClickListener
import com.ixrerex.droid.easyjet.util.extension.getString
import extensions.setAccessibilityActionLabel
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import com.ixrerex.cmsandroid.Cms

class HolidaysWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the utility is first created inside setupWarningText during init.
     */
    private val accessibility by lazy { EJAccessibilityUtils(context) }

    /**
     * Public so callers can reach the inflated views directly.
     */
    val binding =
        HolidaysWarningPopupViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The URL is fetched on each click, so it follows the locale current at that moment.
     */
    private fun openHolidaysLink() {
        val locationHolidaysURL: String =
            Cms.getInstance().get(HolidaysContacts::class.java).getLinkByCurrentLocale()
        ExternalLinkLauncher.openUrl(context, locationHolidaysURL)
    }

    fun setOnDoneClickListener(onDoneClickListener: () -> Unit) {
        binding.ok.setOnClickListener {
            onDoneClickListener()

        }
    }

    private fun setupWarningText() {

        val highlightedText =
            getString(R.string.imported_guest_holiday_booking_extras_warning_highlighted)
        val message = getString(R.string.imported_guest_holiday_extras_warning)
        val textColor = ContextCompat.getColor(context, R.color.primary_text)

        // With accessibility on, the whole text opens the link instead of the link span.
        if (accessibility.isEnabled()) {

            // Gives the button a spoken double-tap label, set only in the accessibility path.
            binding.ok.setAccessibilityActionLabel(R.string.common_doubletap_clear_accessibility)

            val warningMessage = message.colorSubstring(
                highlightedText,
                textColor,
            )

            // Without a movement method the text view does not route touches to spans, so the
            // view-level click listener below handles every tap.
            binding.warningMessage.movementMethod = null
            binding.warningMessage.setOnClickListener {
                openHolidaysLink()
            }
            binding.warningMessage.text = warningMessage

        } else {
            val warningMessage = message.clickableSegment(
                highlightedText,
                textColor,
                false,
                object : SpannableClickListener {
                    override fun onSpanClicked() {
                        openHolidaysLink()
                    }
                }
            )
            // Clears any view-level listener so that, in this mode, only a tap on the highlighted
            // segment opens the link.
            binding.warningMessage.setOnClickListener(null)
            // LinkMovementMethod is what delivers taps to clickable spans in a TextView.
            binding.warningMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.warningMessage.text = warningMessage
        }
    }

    /**
     * Runs after the property initializers above it, so binding already exists when the text is
     * set up.
     */
    init {
        setupWarningText()
    }
}
