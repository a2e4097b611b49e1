/*
 * Renders one bundle item as a full-width row. The inflated binding's text view shows the item's
 * localised text, and an optional icon is placed at the start of that text.
 */
package garnofen.core.ui.modules.insurance.options.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.widget.TextViewCompat

import garnofen.core.databinding.CtInsuranceBundleItemBinding
import garnofen.core.ui.modules.insurance.options.model.BundleItem

class InsuranceBundleItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val binding = CtInsuranceBundleItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Width follows the parent and height wraps the text, so each row is as tall as its
        // content.
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(extra: BundleItem) {
        binding.extra.text = extra.localisedText(context)
        // A drawable is set only when the id is not null. It goes on the start side at its
        // intrinsic size, which is left in left-to-right layouts and right in right-to-left ones.
        extra.iconResId?.let { iconId ->
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.extra, iconId, 0, 0, 0)
        }
    }
}
