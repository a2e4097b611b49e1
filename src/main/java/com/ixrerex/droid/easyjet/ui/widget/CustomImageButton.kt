/*
 * A compound view with an icon and a title, configured once from the CustomImageButton styleable.
 * Index 2 supplies the title (empty if absent), index 3 the text colour (white by default), index
 * 1 the icon (the white camera drawable by default) and index 0 the container background. setText
 * and setTxtTitleText both replace the title afterwards.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.WidgetImageButtonBinding

class CustomImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: WidgetImageButtonBinding =
        WidgetImageButtonBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomImageButton)

        binding.txtTitle.text = a.getString(2) ?: ""
        binding.txtTitle.setTextColor(
            a.getColor(
                3,
                ContextCompat.getColor(context, R.color.white)
            )
        )

        binding.imgIcon.setImageResource(a.getResourceId(1, R.drawable.ic_camera_white))
        // When index 0 is unset this is null, so the container has no background.
        binding.container.background = a.getDrawable(0)

        // Releases the pooled TypedArray once every value has been read.
        a.recycle()
    }

    fun setText(menuItemTitle: String) {
        binding.txtTitle.text = menuItemTitle
    }

    fun setTxtTitleText(s:String){
        binding.txtTitle.text = s
    }
}
