/*
 * A card whose text, container content description and text size can be set through the
 * InfoCardView styleable attributes, which are read once in init after the layout is inflated.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.InfoCardViewBinding

class InfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var binding: InfoCardViewBinding? = null
    private val requireBinding
        get() = binding!!

    init {
        binding = InfoCardViewBinding.inflate(LayoutInflater.from(context), this)

        // The attributes are read with no default style attribute and no default style resource.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.InfoCardView, 0, 0)

        try {
            attributes.getString(R.styleable.InfoCardView_text)?.let {
                requireBinding.infoText.text = it
            }

            attributes.getString(R.styleable.InfoCardView_contentDescription)?.let {
                requireBinding.infoCardContainer.contentDescription = it
            }

            // The size is read as a dimension converted to pixels, for example 14sp becomes 14 ×
            // the scaled density. It is applied as raw pixels. A value of 0, or a missing
            // attribute, keeps the layout's own text size.
            attributes.getDimensionPixelSize(R.styleable.InfoCardView_textSize, 0).let {
                if (it > 0)
                    requireBinding.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
            }
        } finally {
            // recycle runs in finally, so the TypedArray is returned even if applying an attribute
            // throws.
            attributes.recycle()
        }
    }
}
