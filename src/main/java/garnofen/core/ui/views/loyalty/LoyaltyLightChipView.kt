package garnofen.core.ui.views.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtLoyaltyLightChipViewBinding

/**
 * The light loyalty chip: the programme's logo beside the points.
 */
class LoyaltyLightChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        CtLoyaltyLightChipViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
