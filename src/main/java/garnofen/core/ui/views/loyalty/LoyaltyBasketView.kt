package garnofen.core.ui.views.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtLoyaltyBasketViewBinding

/**
 * The basket's loyalty chip and the points the booking earns.
 */
class LoyaltyBasketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        CtLoyaltyBasketViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
