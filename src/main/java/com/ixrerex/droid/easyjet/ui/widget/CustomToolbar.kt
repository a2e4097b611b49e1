/*
 * Frame layout that inflates the common toolbar into itself. Callers can then set a title, attach
 * a back button listener, and append any number of extra image buttons to its content area.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CommonToolbarBinding
import com.ixrerex.droid.easyjet.util.extension.show

class CustomToolbar : FrameLayout {

    private val binding: CommonToolbarBinding =
        CommonToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * JvmOverloads emits the one-, two- and three-argument constructors that code and XML
     * inflation need.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    fun addAdditionalButton(drawableRes: Int, listener: View.OnClickListener, contentDescriptionRes: Int?): AppCompatImageButton {
        // Inflated with contentLayout as parent but not attached, so it gets that parent's layout
        // params; addView below appends it, so buttons appear in call order.
        val button = LayoutInflater.from(getContext())
            .inflate(R.layout.toolbar_additional_button, binding.contentLayout, false) as AppCompatImageButton

        button.setImageResource(drawableRes)
        button.setOnClickListener(listener)

        // With no description the button is hidden from accessibility services.
        if (contentDescriptionRes == null) {
            button.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            button.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            button.contentDescription = button.resources.getString(contentDescriptionRes)
        }

        binding.contentLayout.addView(button)

        return button
    }

    fun setOnBackButtonListener(listener: View.OnClickListener) {
        binding.backButton.show()
        binding.backButton.setOnClickListener(listener)
    }

    fun setTitle(@StringRes title: Int) {
        binding.toolbarTitle.text = resources.getString(title)
    }
}
