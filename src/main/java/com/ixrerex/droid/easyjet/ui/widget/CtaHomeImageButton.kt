/*
 * Builds a home call-to-action button from an inflated layout and takes its title text, text color
 * and layout background from XML attributes. Later calls to setText and setIcon change the title
 * and its start icon.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CtaHomeImageButtonBinding

class CtaHomeImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CtaHomeImageButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Declared after binding so the binding exists when init reads this array; init recycles the
     * array at its end, so it must not be used afterwards.
     */
    private val typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.CtaHomeImageButton)

    init {

        binding.txtTitle.text = typedArray.getString(R.styleable.CtaHomeImageButton_cbMenuItemText) ?: ""
        binding.txtTitle.setTextColor(
            typedArray.getColor(
                R.styleable.CtaHomeImageButton_cbMenuItemTextColor, ContextCompat.getColor(
                    context, R.color.white
                )
            )
        )
        binding.layout.background =
            typedArray.getDrawable(R.styleable.CtaHomeImageButton_cbMenuItemIcon)
        typedArray.recycle()
    }

    fun setIcon(drawable: Int) {
        // The vector drawable is placed at the start side of the title and sized to its intrinsic
        // bounds.
        val drawableImage = VectorDrawableCompat.create(resources, drawable, null)
        binding.txtTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableImage, null, null, null)
    }

    fun setText(menuItemTitle: String) {
        binding.txtTitle.text = menuItemTitle
    }

}
