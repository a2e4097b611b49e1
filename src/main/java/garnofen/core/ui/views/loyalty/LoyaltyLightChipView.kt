/*
 * Inflates the chip layout into itself at construction; bind then loads the logo from its URL into
 * the image and sets the points text, and can be called again to replace both.
 */
package garnofen.core.ui.views.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtLoyaltyLightChipViewBinding
import garnofen.core.ui.helpers.load

/**
 * The light loyalty chip: the programme's logo beside the points.
 */
class LoyaltyLightChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtLoyaltyLightChipViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(logoUrl: String, points: String) {
        binding.loyaltyIv.load(logoUrl)
        binding.loyaltyPointsTv.text = points
    }
}
