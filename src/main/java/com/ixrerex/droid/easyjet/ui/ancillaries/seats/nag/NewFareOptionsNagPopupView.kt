/*
 * This is a FrameLayout that inflates its own layout binding when it is built. showNagPopup then
 * fills a seat-selection prompt: it picks one of four seat pictures, shows body text with one
 * substring in a bold typeface, sets accessibility text when asked to, and connects the two
 * buttons to callbacks from the caller. The picture depends on whether a child or infant is
 * travelling and whether night mode is on. showNagPopup can be called again to replace the content
 * and the listeners. scrollToTop moves the inner scroll view back to the top.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.nag

import com.ixrerex.droid.easyjet.util.extension.applyTypefaceToSubstring
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.NewFareOptionsNagPopupViewBinding

import io.github.inflationx.calligraphy3.TypefaceUtils

import extensions.setButtonAccessibilityRole
import com.ixrerex.droid.easyjet.util.extension.getString

class NewFareOptionsNagPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: NewFareOptionsNagPopupViewBinding? = null
    /**
     * Throws NullPointerException if _binding is null. Nothing in this class sets it back to null
     * after init.
     */
    val binding get() = _binding!!

    private fun setUpCtaListeners(
        selectSeatCtaAction: () -> Unit,
        continueCtaAction: () -> Unit,
    ) {
        binding.selectSeatCTA.setOnClickListener { selectSeatCtaAction.invoke() }
        binding.continueCTA.setOnClickListener { continueCtaAction.invoke() }
    }

    private fun setAccessibilityDescriptions(
        isAccessibilityEnabled: Boolean,
        title: String,
    ) {
        // When this is false, the layout's existing descriptions are left unchanged.
        if (isAccessibilityEnabled) {
            // The body is described with the plain first string of the pair, so screen readers get
            // the text without the bold styling.
            binding.seatSelectionNagBundleBody.contentDescription = title
            binding.continueCTA.contentDescription =
                getString(R.string.accessibility_seatselection_nag_cta_continue_hint)
            binding.continueCTA.setButtonAccessibilityRole()
            binding.selectSeatCTA.contentDescription =
                getString(R.string.accessibility_seatselection_nag_cta_selectSeats_hint)
            binding.selectSeatCTA.setButtonAccessibilityRole()
        }
    }

    private fun setUpNagPopupContent(seatSelectionNagBodyTextWithBoldContentPair: Pair<String, String>) {

        val title = seatSelectionNagBodyTextWithBoldContentPair.first
        // The second element of the pair is the part of the first that is drawn in the bold
        // typeface.
        val subString = seatSelectionNagBodyTextWithBoldContentPair.second

        // The font asset path is read from the string resource ejBold, and the font is loaded from
        // the app's assets.
        val typeface: Typeface =
            TypefaceUtils.load(resources.assets, getString(R.string.ejBold))

        val spannableString: SpannableString =
            title.applyTypefaceToSubstring(subString, typeface)

        with(binding.seatSelectionNagBundleBody) {
            // LinkMovementMethod lets clickable spans in the body text respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannableString
        }
    }

    private fun setUpNagPopupImage(hasChildOrInfant: Boolean) {

        // Masking uiMode keeps only the night bits. Only UI_MODE_NIGHT_YES counts as dark, so an
        // undefined night mode gets the light pictures.
        val isDarkThemeActive =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        // Example: hasChildOrInfant true with night mode on gives child_seat_image_dark, and false
        // with night mode off gives adult_seats_image.
        val drawable = if (hasChildOrInfant) {
            if (isDarkThemeActive) {
                ContextCompat.getDrawable(context, R.drawable.child_seat_image_dark)
            } else {
                ContextCompat.getDrawable(context, R.drawable.children_seats_image)
            }
        } else {
            if (isDarkThemeActive) {
                ContextCompat.getDrawable(context, R.drawable.adult_seats_image_dark)
            } else {
                ContextCompat.getDrawable(context, R.drawable.adult_seats_image)
            }
        }
        binding.picture.setImageDrawable(drawable)
    }

    /**
     * The steps run in order: picture, body text, accessibility, listeners. The continue button
     * calls navigateBackToFareOptionsScreen.
     */
    fun showNagPopup(
        hasChildOrInfant: Boolean,
        seatSelectionNagBodyTextWithBoldContentPair: Pair<String, String>,
        isAccessibilityEnabled: Boolean,
        selectSeatCtaAction: () -> Unit,
        navigateBackToFareOptionsScreen: () -> Unit,
    ) {

        setUpNagPopupImage(hasChildOrInfant)
        setUpNagPopupContent(seatSelectionNagBodyTextWithBoldContentPair)
        setAccessibilityDescriptions(
            isAccessibilityEnabled,
            seatSelectionNagBodyTextWithBoldContentPair.first,
        )
        // setOnClickListener replaces any earlier listener, so repeated calls do not stack
        // handlers.
        setUpCtaListeners(selectSeatCtaAction, navigateBackToFareOptionsScreen)
    }

    fun scrollToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * This init runs after the _binding = null initializer above it because initializers run in
     * declaration order. Moving it above that declaration would let the null overwrite the
     * binding.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        _binding = NewFareOptionsNagPopupViewBinding.inflate(layoutInflater, this, true)
    }
}
