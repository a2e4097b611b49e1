/*
 * Linear layout that inflates its cell view and fills the icon, title and subtitle from
 * DangerGoodsCell attributes, leaving each one as inflated when its attribute is absent.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.databinding.ViewDangerGoodsCellBinding
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.extension.show

class DangerGoodsCell : LinearLayout {

    private val binding: ViewDangerGoodsCellBinding =
        ViewDangerGoodsCellBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Attributes resolve through the theme with default style 0, so the constructor's
        // defStyleAttr is not used here.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.DangerGoodsCell, 0, 0)

        try {
            // icon
            val iconResId = ta.getResourceId(0, 0)
            if (iconResId != 0) {
                binding.icon.setImageResource(iconResId)
            }

            // title
            val titleText = ta.getString(2)
            if (titleText != null) {
                binding.title.text = titleText
            }

            // subtitle
            val subTitleText = ta.getString(1)
            // show() is called on the subtitle only when subtitle text is given; otherwise the
            // subtitle keeps its inflated visibility.
            if (subTitleText != null) {
                binding.subtitle.show()
                binding.subtitle.text = subTitleText
            }
        } finally {
            // recycle sits in finally so the array is released even if one of the setters throws.
            ta.recycle()
        }
    }
}
