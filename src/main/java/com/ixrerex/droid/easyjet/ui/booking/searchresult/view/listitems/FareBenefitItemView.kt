/*
 * Shows a fare-benefit row with an icon and a label, both optionally taken from XML attributes.
 * readAttributes stores the values during construction, and onFinishInflate writes them into the
 * inflated views.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.FareBenefitItemViewBinding

class FareBenefitItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FareBenefitItemViewBinding
    /**
     * Both fields stay null when no attributes are given, so onFinishInflate leaves the layout's
     * own text and icon.
     */
    private var labelText: String? = null
    private var iconResId: Int? = null

    init {
        binding = FareBenefitItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let { readAttributes(context, it) }
    }

    /**
     * A missing label attribute becomes an empty string, which then clears the layout's text
     * instead of leaving it.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.FareBenefitItemView)
        // Indices: 0 icon drawable, 1 label text
        labelText = attributes.getString(1) ?: ""
        // Falls back to the overhead bag drawable when no icon attribute is set.
        iconResId =
            attributes.getResourceId(0, R.drawable.ic_overhead_bag)
        attributes.recycle()
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // The root is forced to full width and wrapped height, replacing any layout params it was
        // inflated with.
        binding.rootContainer.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        labelText?.let {
            binding.label.text = it
        }
        iconResId?.let {
            binding.image.setImageDrawable(ContextCompat.getDrawable(context, it))
        }
    }
}
