/*
 * Header row for the landing screen: it inflates its binding straight into this FrameLayout and
 * runs a caller's callback when the search text is tapped.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import garnofen.core.databinding.CtLandingHeaderViewBinding

internal class LandingHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private val binding: CtLandingHeaderViewBinding = CtLandingHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set in init so the header spans the parent's width even when it is created in code
        // without layout params.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(callback: () -> Unit) {
        binding.searchTv.setOnClickListener { callback() }
    }
}
