/*
 * Builds a row for the information popup showing an icon, a title and a subtitle, taken from the
 * PopupInformationItem styleable attributes when the view is inflated.
 */
package com.ixrerex.droid.easyjet.ui.arbagsizer.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.databinding.PopupInformationItemViewBinding
import com.ixrerex.droid.easyjet.R

class PopupInformationItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: PopupInformationItemViewBinding? = null

    fun getBinding() = binding!!

    private var title: String? = null
    private var subtitle: String? = null
    private var icon: Drawable? = null

    init {
        binding = PopupInformationItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // When the view is created from code with no attributes, its views keep the layout's own
        // content.
        attrs ?: return
        context.theme.obtainStyledAttributes(attrs, R.styleable.PopupInformationItem, 0, 0).apply {
            try {
                // The indexes are positions in R.styleable.PopupInformationItem. A missing title
                // or subtitle becomes empty text and replaces the layout text, while a missing
                // icon leaves the image as it is.
                title = getString(2) ?: ""
                subtitle = getString(0) ?: ""
                icon = getDrawable(1)
            } finally {
                recycle()
            }
            // Runs after recycle and uses only the values already copied into fields.
            applyAttributes()
        }
    }

    private fun applyAttributes() {
        icon?.let { getBinding().itemImage.setImageDrawable(it) }
        title?.let { getBinding().titleText.text = it }
        subtitle?.let { getBinding().contentText.text = it }
    }
}
