package garnofen.core.ui.views.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.databinding.CtLoyaltyBasketViewBinding
import garnofen.core.ui.helpers.load

/**
 * The basket's loyalty chip and the points the booking earns.
 */
class LoyaltyBasketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CtLoyaltyBasketViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The light chip (payment summary): the programme's logo and the points, given as (icon URL,
     * points text).
     */
    fun showLightView(loyaltyValues: Pair<String, String>) {
        binding.loyaltyDarkView.visibility = GONE
        binding.loyaltyLightView.visibility = VISIBLE
        binding.loyaltyLightView.bind(loyaltyValues.first, loyaltyValues.second)
    }

    /**
     * The dark row (rental flow): the chip image beside the points text.
     */
    fun showDarkView(loyaltyValues: Pair<String, String>) {
        binding.loyaltyLightView.visibility = GONE
        binding.loyaltyDarkView.visibility = VISIBLE
        binding.loyaltyChipImage.load(loyaltyValues.first)
        binding.loyaltyPointsText.text = loyaltyValues.second
    }
}
