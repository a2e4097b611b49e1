/*
 * Builds the bottom sliding panel of the AR bag sizer, which shows a subtitle, optionally with a
 * tappable link, and an add-hold-luggage button that is visible only in the upsell flow.
 * setUpContent sets text, visibility, accessibility and click callbacks in one call, and each tap
 * reports an analytics label before running its callback. getCalculatedHeight works from the
 * measured title parts, so its result means something only after layout.
 */
package com.ixrerex.droid.easyjet.ui.arbagsizer.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ArBagSizerSlidingViewBinding
import com.ixrerex.droid.easyjet.util.extension.clickableSpanWithCallback
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hide
import extensions.setButtonAccessibilityRole
import com.ixrerex.droid.easyjet.util.extension.show

class ArBagSizerSlidingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ArBagSizerSlidingViewBinding? = null

    private fun getBinding() = binding!!

    init {
        binding = ArBagSizerSlidingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpContent(
        subtitleText: String,
        linkableText: String?,
        isUpsellFlow: Boolean,
        isAccessibilityEnabled: Boolean,
        onMoreInformationClicked: () -> Unit,
        onAddHoldLuggageClicked: () -> Unit,
        onTriggerAnalyticActionEvent: (String) -> Unit
    ) {
        // The container's spoken description is the upsell title, a space, then the subtitle; when
        // accessibility is off nothing is changed.
        updateAccessibility(isAccessibilityEnabled, "${getString(R.string.ar_bagsizer_upsell_title)} " + subtitleText)

        if (isUpsellFlow) {
            getBinding().addHoldLuggage.show()
        } else {
            getBinding().addHoldLuggage.hide()
        }

        // Link handling runs when there is link text or the flow is upsell; with null link text
        // the subtitle is left as it was.
        if (!linkableText.isNullOrBlank() || isUpsellFlow) {
            linkableText?.let {
                // The span covers the first occurrence of the link text, for example subtitle
                // "Read more here" with link "more" gives start 5 and end 9.
                val clickable = subtitleText.clickableSpanWithCallback(
                    color = ContextCompat.getColor(getContext(), R.color.primary_text),
                    start = subtitleText.indexOf(it),
                    end = subtitleText.indexOf(it) + it.length,
                    underlined = true,
                    onTextClicked = { onTriggerAnalyticActionEvent("Web link"); onMoreInformationClicked() }
                )

                // LinkMovementMethod is needed for the clickable span to receive taps.
                getBinding().arBagSizerSlidingSubtitle.movementMethod = LinkMovementMethod.getInstance()
                getBinding().arBagSizerSlidingSubtitle.text = clickable
            }
        } else {
            getBinding().arBagSizerSlidingSubtitle.text = subtitleText
        }

        getBinding().addHoldLuggage.setOnClickListener { onUpsellClicked(onTriggerAnalyticActionEvent, onAddHoldLuggageClicked) }
    }

    private fun onUpsellClicked(onTriggerAnalyticActionEvent: (String) -> Unit, onAddHoldLuggageClicked: () -> Unit) {
        onTriggerAnalyticActionEvent("Upsell")
        onAddHoldLuggageClicked.invoke()
    }

    private fun updateAccessibility(isAccessibilityEnabled: Boolean, contentDescriptionText: String) {
        if (isAccessibilityEnabled) {
            with(getBinding()) {
                addHoldLuggage.setButtonAccessibilityRole()
                addHoldLuggage.contentDescription =
                    this@ArBagSizerSlidingView.getString(R.string.accessibility_ar_bagsizer_upsell_button_hint)
                accessibilityContainer.contentDescription = contentDescriptionText
            }
        }
    }

    fun getCalculatedHeight(shouldCalculateInitialHeight: Boolean) = with(getBinding()) {
        // Example: a swipe indicator of 24 px and a title of 60 px give 269 for the initial height
        // and 199 otherwise; both heights read 0 before layout.
        val extra = if (shouldCalculateInitialHeight) 185 else 115 
        arBagSizerUpsellSwipeIndicator.height + arBagSizerSlidingTitle.height + extra
    }
}
