/*
 * Row that shows a bullet glyph beside text, with the text and text size readable from XML
 * attributes.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixrerex.droid.easyjet.databinding.BulletPointViewBinding

import com.ixrerex.droid.easyjet.R

class BulletPointView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BulletPointViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The getter reads only the text part, never the bullet. The setter rewrites the bullet glyph
     * and three spaces on every assignment.
     */
    var text: CharSequence
        get() = binding.textView.text
        @SuppressLint("SetTextI18n")
        set(value) {
            binding.bulletPoint.text = "\u2022   "
            binding.textView.text = value
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BulletPointView, 0, 0)
        try {
            // Set the attributes specified at XML: index 0 is the text, index 1 the text size.
            typedArray.getString(0)?.let { text = it }
            // A size of 0, the default when the attribute is absent, keeps the layout's sizes. Any
            // other size is applied in pixels to both the bullet and the text so they match.
            typedArray.getDimension(1, 0f).let {
                if (it != 0f) {
                    binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                    binding.bulletPoint.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }
}
