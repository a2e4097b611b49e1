/*
 * Shows a cabin bag policy box whose title, text and link label come from bind, and whose tap
 * opens a policy dialog. bind fills the inflated layout and installs a click listener that first
 * reports fromScreen to the analytics callback, then calls readMoreLinkClicked. That method picks
 * the dialog body by screen, makes the link text inside it a clickable span, and shows an
 * AlertDialog whose link opens the policy URL through GenericWebviewActivity. The URL is looked up
 * from the CMS once, when the view is built, for the app's language.
 */
package com.ixrerex.droid.easyjet.ui.widget

import com.ixrerex.droid.easyjet.util.extension.clickableSpanWithCallback
import com.ixrerex.droid.easyjet.util.extension.applyTypefaceToSubstring
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.databinding.GreyRoundedBoxLayoutBinding
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.CabinBagPolicyLink
import com.ixrerex.droid.easyjet.util.extension.getString
import io.github.inflationx.calligraphy3.TypefaceUtils

class CabinBagPolicyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    val cms = Cms.getInstance()
    /**
     * Set by setUpCabinBagPolicyAnalyticsEvent; as a lateinit it must be set before the layout is
     * tapped, or the click throws.
     */
    private lateinit var onCabinBagPolicyAnalyticsEvent: (String) -> Unit
    val language = MainApplication.getInstance().lowerPackageName ?: "en"
    /**
     * Resolved once at construction from language, which is "en" when lowerPackageName is null; an
     * existing view keeps this URL even if the language later changes.
     */
    private var cabinBagPolicyUrlLink = cms.get(CabinBagPolicyLink::class.java).getLinkByLocale(Language.map(language).code)
    private var _binding: GreyRoundedBoxLayoutBinding? = null
    /**
     * Never null after init, which inflates the layout into this view.
     */
    private val binding get() = _binding!!


    init {
        _binding = GreyRoundedBoxLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun readMoreLinkClicked(
        context: Context,
        fromScreen: String,
        shouldShowLargeCabinBagSurchargeContent: Boolean?
    ) {

        val title = getString(R.string.ancillaries_cabinbag_popup_title_standalone)
        // The screen name wins over the surcharge flag: for "Booking Confirmation" the
        // booking-confirmation body is shown even when shouldShowLargeCabinBagSurchargeContent is
        // true, and a null flag counts as false.
        val bodyText = if (fromScreen == "Booking Confirmation") {
            getString(R.string.ancillaries_cabinbag_popup_body_bookingconfirmation)
        } else if (fromScreen == "Luggage Screen Upsell") {
            getString(R.string.ancillaries_cabinbag_popup_body_addextras)
        } else if (shouldShowLargeCabinBagSurchargeContent == true) {
            getString(R.string.ancillaries_cabinbag_popup_body_surcharge)
        } else {
            getString(R.string.ancillaries_cabinbag_popup_body)
        }
        val linkText = getString(R.string.ancillaries_cabinbag_popup_body_link)
        val linkColor = ContextCompat.getColor(context, R.color.primary_text)

        val urlLinkClicked = {
            context
                .let {
                    GenericWebviewActivity.loadContent(
                        it,
                        "",
                        cabinBagPolicyUrlLink,
                    )
                }
        }
        // The span covers the last occurrence of the link text, so a body that repeats the phrase
        // links only its final one.
        val linkTextStartPos = bodyText.lastIndexOf(linkText)
        val body = bodyText.clickableSpanWithCallback(linkColor, linkTextStartPos, (linkTextStartPos + linkText.length), true, urlLinkClicked
        )

        val alertDialog = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle(title)
            .setMessage(
                body
            )
            .setPositiveButton(getString(R.string.common_done)) { dialog, _ -> dialog.dismiss() }
            .show()

        //Update the screen reader hint for the done button with the one for activate the luggage policy link
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).contentDescription = getString(R.string.ancillaries_cabinbag_popup_cta_accessibility_hint)

        val alertDialogMessage =
            alertDialog.findViewById<View>(android.R.id.message) as TextView?

        alertDialogMessage?.apply {
            // Without LinkMovementMethod the clickable span in the message would not react to
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
            // With accessibility on, tapping the whole message opens the link
            if (EJAccessibilityUtils(context).isEnabled()) {
                setOnClickListener {
                    urlLinkClicked.invoke()
                }
            }
        }
    }

    fun bind(
        context: Context,
        title: String,
        text: String,
        boldSubtext: String? = null,
        urlText: String,
        fromScreen: String,
        shouldShowLargeCabinBagSurchargeContent: Boolean
    ) {
        binding.cabinBagPolicyTitle.text = title
        // The bold asset font is applied to that substring only when boldSubtext is given.
        if (boldSubtext != null) {
            val typeface =
                TypefaceUtils.load(resources.assets, getString(R.string.ejBold))
            binding.cabinBagPolicyText.text =
                text.applyTypefaceToSubstring(boldSubtext,
                    typeface
                )

        } else {
            binding.cabinBagPolicyText.text = text
        }
        binding.cabinBagPolicyPopUpLink.text = urlText
        // Each bind replaces the listener, so a tap uses the fromScreen and surcharge flag of the
        // latest bind.
        binding.cabinBagPolicyLayout.setOnClickListener(null)
        binding.cabinBagPolicyLayout.setOnClickListener {
            onCabinBagPolicyAnalyticsEvent(fromScreen)
            readMoreLinkClicked(context, fromScreen, shouldShowLargeCabinBagSurchargeContent)
        }
    }

    fun setUpCabinBagPolicyAnalyticsEvent(onCabinBagPolicyAnalyticsEvent: (String) -> Unit) {
        this.onCabinBagPolicyAnalyticsEvent = onCabinBagPolicyAnalyticsEvent
    }
}
