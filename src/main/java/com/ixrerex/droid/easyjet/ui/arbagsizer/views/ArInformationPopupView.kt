/*
 * Shows an onboarding popup that lists the AR bag sizer steps and has a confirm button. The layout
 * is inflated and its spoken text prepared in init. The host supplies the confirm action through
 * setOnConfirmListener, and each call replaces the earlier listener.
 */
package com.ixrerex.droid.easyjet.ui.arbagsizer.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ArInformationPopupViewBinding
import extensions.setButtonAccessibilityRole

class ArInformationPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ArInformationPopupViewBinding? = null

    init {
        // The binding is inflated without a parent and its root is added afterwards, so the root
        // gets this FrameLayout's default layout params. The binding must be set before
        // setUpAccessibility runs, because that method reads it through getBinding.
        binding = ArInformationPopupViewBinding.inflate(LayoutInflater.from(context)).also { addView(it.root) }
        setUpAccessibility()
    }

    fun getBinding() = binding!!

    fun setOnConfirmListener(onConfirmButtonClicked: () -> Unit) {
        getBinding().gotItButton.setOnClickListener { onConfirmClicked(onConfirmButtonClicked) }
    }

    private fun onConfirmClicked(onConfirmButtonClicked: () -> Unit) {
        onConfirmButtonClicked()
    }

    private fun setUpAccessibility() {
        getBinding().let {
            // Combines the titles and subtitles of all four onboarding steps into one description,
            // joined by spaces with a trailing space, so a screen reader announces the whole list
            // in one pass.
            it.informationPopupItemsContainer.contentDescription =
                context.getString(R.string.ar_bagsizer_onboarding_step0_title) + " " +
                        context.getString(R.string.ar_bagsizer_onboarding_step0_subtitle) + " " +
                        context.getString(R.string.ar_bagsizer_onboarding_step1_title) + " " +
                        context.getString(R.string.ar_bagsizer_onboarding_step1_subtitle) + " " +
                        context.getString(R.string.ar_bagsizer_onboarding_step2_title) + " " +
                        context.getString(R.string.ar_bagsizer_onboarding_step2_subtitle) + " " +
                        context.getString(R.string.ar_bagsizer_onboarding_step3_title) + " " +
                        context.getString(R.string.ar_bagsizer_onboarding_step3_subtitle) + " "

            it.gotItButton.contentDescription =
                context.getString(R.string.accessibility_ar_bagsizer_onboarding_button_hint)

            it.gotItButton.setButtonAccessibilityRole()
        }
    }
}
