/*
 * Selling-point block for the landing screen whose look depends on a single flag of
 * LandingUSPTypeItem. With removeCorner set, it sits flush with no top margin, takes a flat
 * surface color and shows its divider. Otherwise it gets a double_spacing top margin, a rounded
 * header background and no divider.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import garnofen.core.databinding.CtUspViewBinding
import garnofen.core.ui.modules.landing.model.LandingUSPTypeItem

internal class LandingUSPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private val binding: CtUspViewBinding = CtUspViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(landingUSPTypeItem: LandingUSPTypeItem) {
        binding.uspContainer.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                // The margin params are changed in place, and reassigning layoutParams just below
                // is what makes the container pick up the new margin. The cast needs the
                // container's parent to supply margin params.
                it.topMargin = if (landingUSPTypeItem.removeCorner) 0 else resources.getDimensionPixelOffset(garnofen.core.R.dimen.double_spacing)
                layoutParams = it
            }

            if (landingUSPTypeItem.removeCorner) {
                setBackgroundColor(
                    ContextCompat.getColor(binding.uspContainer.context, garnofen.core.R.color.ct_surface_color)
                )
            } else {
                background = ContextCompat.getDrawable(
                    binding.uspContainer.context,
                    garnofen.core.R.drawable.ct_landing_rounded_header_background
                )
            }
        }

        // GONE rather than INVISIBLE, so the divider takes no space in the rounded case.
        binding.landingUspDivider.visibility = if (landingUSPTypeItem.removeCorner) View.VISIBLE else View.GONE
    }
}
