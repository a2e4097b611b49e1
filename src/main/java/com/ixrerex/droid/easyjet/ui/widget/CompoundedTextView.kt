package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CompoundedTextViewBinding

/**
 * A label above a text, shown as one field (the search form's airports, dates and passengers).
 */
class CompoundedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CompoundedTextViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // A layout may name the label (app:labelText), as the search form's and the flight tracker's fields do.
        context.obtainStyledAttributes(attrs, intArrayOf(R.attr.labelText)).apply {
            getString(0)?.let { setLabel(it) }
            recycle()
        }
    }

    var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    var hint: CharSequence?
        get() = binding.textView.hint
        set(value) {
            binding.textView.hint = value
        }

    val label: CharSequence
        get() = binding.labelView.text

    fun setLabel(label: String?) {
        binding.labelView.text = label
    }
}
