/*
 * Wraps one inflated layout so callers set a share button's label and icon with a single call.
 */
package com.ixrerex.droid.easyjet.ui.booking.shareflight.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.ixrerex.droid.easyjet.databinding.CustomShareButtonBinding

/**
 * A share screen button: an icon beside its text.
 */
class CustomShareFlightButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this FrameLayout as the view is built, so setButtonContent works straight
     * after construction.
     */
    private val binding = CustomShareButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setButtonContent(text: String, @DrawableRes icon: Int) {
        binding.buttonText.text = text
        binding.buttonImage.setImageResource(icon)
    }
}
