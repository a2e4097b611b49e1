/*
 * A LinearLayout that implements VehicleSummaryView by inflating its binding into itself and
 * forwarding basket calls to the embedded basket widget. Tapping the toolbar container toggles the
 * basket and a background overlay together. Toolbar elevation drops to 0 while the overlay shows
 * and returns to 5 otherwise. Tapping the overlay closes both. Callers push in the total price,
 * loyalty points, breakdowns and a shake animation.
 */
package garnofen.core.ui.modules.vehicleSummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtVehicleSummaryModuleBinding
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.flipVisibility
import garnofen.core.utils.ThemeUtil

class VehicleSummaryViewImpl @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), VehicleSummaryView {

    override fun getView(): View = this
    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view. This
     * property must stay above the init block, which reads it.
     */
    private val binding = CtVehicleSummaryModuleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts at 5f, matching the closed-basket elevation used by the click handlers.
        ViewCompat.setElevation(binding.vehicleSummaryToolbarContainer, 5f)
    }

    override fun addBasketItem(basketSummaryData: BasketSummaryData) {
        binding.basketWidget.addBasketItem(basketSummaryData)
    }

    override fun clearBasket() {
        binding.basketWidget.clearBasket()
    }

    /**
     * Hides only the overlay; the basket widget's visibility and the toolbar elevation are left
     * unchanged.
     */
    override fun hideBasketWidgetOverlay() {
        binding.backgroundOverlay.visibility = View.GONE
    }

    override fun initBasketWidget() {
        binding.basketWidget.initBasketAdapter(true, context)
        binding.basketWidget.setDarkBasketTheme()
    }

    /**
     * True only when ThemeUtil returns exactly 1.
     */
    override fun isLoyaltyDarkTheme(): Boolean =
        ThemeUtil.getLoyaltyTheme(context, attrs, defStyle) == 1

    /**
     * Despite its name, this only registers listeners; taps do nothing until it is called, and
     * calling it again replaces them.
     */
    override fun onBasketWidgetClick() {
        binding.vehicleSummaryToolbarContainer.setOnClickListener {
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
            // Elevation follows the overlay's visibility after the toggle: 0 while it shows
            // (basket open), 5 once hidden.
            val elevation = when {
                binding.backgroundOverlay.isVisible -> 0f
                else -> 5f
            }
            ViewCompat.setElevation(binding.vehicleSummaryToolbarContainer, elevation)
        }
        // Tapping the overlay closes both views and restores the closed-basket toolbar elevation.
        binding.backgroundOverlay.setOnClickListener {
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
            ViewCompat.setElevation(binding.vehicleSummaryToolbarContainer, 5f)
        }
    }

    override fun shakeBasket(shakeEnabled: Boolean) {
        // Does nothing when disabled. The animation plays on the summary switch, not on the basket
        // widget.
        if (!shakeEnabled) return
        val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.ct_shake_basket)
        binding.vehicleSummarySwitch.startAnimation(shakeAnimation)
    }

    override fun showBasketTotal(totalPrice: Double, totalCurrency: String) {
        // Formatting of the amount with its currency is left to UnitsConverter.
        binding.detailsToolbarSummary.text = UnitsConverter.doubleToMoney(totalPrice, totalCurrency)
    }

    override fun showLoyaltyPoints(loyaltyValues: Pair<String, String>) {
        binding.basketWidget.addLoyaltyView(loyaltyValues)
    }

    override fun showPriceBreakdown(breakdownAmountData: BreakdownAmountData) {
        binding.basketWidget.showPriceBreakdown(breakdownAmountData)
    }

    override fun showTotalPrice(breakdownAmountData: BreakdownAmountData) {
        binding.basketWidget.showTotalPrice(breakdownAmountData)
    }
}
