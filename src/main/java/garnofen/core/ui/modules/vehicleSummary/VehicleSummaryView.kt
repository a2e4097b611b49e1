/*
 * Shows the vehicle summary toolbar and a basket widget that opens over a background overlay. Most
 * methods forward basket data to the basket widget inside the inflated binding.
 * onBasketWidgetClick installs click handlers that toggle the widget and the overlay together and
 * change the toolbar elevation, so the toolbar lies flat only while the overlay is visible. The
 * class is marked for use on the UI thread.
 */
package garnofen.core.ui.modules.vehicleSummary

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.UiThread
import androidx.core.view.ViewCompat
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtVehicleSummaryModuleBinding
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.flipVisibility
import kotlin.Pair

@UiThread
internal class VehicleSummaryView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The init block reads this binding, so the layout is created while the view is being
     * constructed.
     */
    private val binding: CtVehicleSummaryModuleBinding by viewBinding(
            CreateMethod.INFLATE
    )

    init {
        // Toolbar starts raised
        ViewCompat.setElevation(
                binding.vehicleSummaryToolbarContainer,
                5F
        )
    }

    // Basket
    fun addBasketItem(basketSummaryData: BasketSummaryData) {
        binding.basketWidget.addBasketItem(basketSummaryData)
    }

    fun clearBasket() {
        binding.basketWidget.clearBasket()
    }

    fun showBasketTotal(totalPrice: Double, totalCurrency: String) {
        // Formats the total with UnitsConverter.doubleToMoney and shows it in the toolbar text,
        // not in the basket widget.
        binding.detailsToolbarSummary.text =
                UnitsConverter.doubleToMoney(totalPrice, totalCurrency)
    }

    fun showLoyaltyPoints(loyaltyValues: Pair<String?, String?>) {
        binding.basketWidget.addLoyaltyView(loyaltyValues)
    }

    /**
     * Sets up the basket adapter with true and this view's context, then always applies the dark
     * basket theme, whatever isLoyaltyDarkTheme returns.
     */
    fun initBasketWidget() {
        binding.basketWidget.initBasketAdapter(true, context)
        binding.basketWidget.setDarkBasketTheme()
    }

    // Loyalty theme value 1 is the dark theme
    fun isLoyaltyDarkTheme(): Boolean {
        return 1 == ThemeUtil.getLoyaltyTheme(context, attrs, defStyle)
    }

    fun showPriceBreakdown(breakdownAmountData: BreakdownAmountData) {
        binding.basketWidget.showPriceBreakdown(breakdownAmountData)
    }

    fun showTotalPrice(breakdownAmountData: BreakdownAmountData) {
        binding.basketWidget.showTotalPrice(breakdownAmountData)
    }

    /**
     * Plays the ct_shake_basket animation on the summary switch, loading it again on each call.
     */
    fun shakeBasket() {
        binding.vehicleSummarySwitch.startAnimation(
                AnimationUtils.loadAnimation(
                        context,
                        R.anim.ct_shake_basket
                )
        )
    }

    @SuppressLint("CheckResult")
    fun onBasketWidgetClick(onOpenClick: () -> (Unit)) {
        // Each tap runs the callback first and then flips the widget and the overlay. Because both
        // flip together, the overlay's visibility alone decides the elevation.
        binding.vehicleSummaryToolbarContainer.setOnClickListener {
            onOpenClick.invoke()
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
            // Flat while the overlay is shown, raised otherwise
            ViewCompat.setElevation(
                    binding.vehicleSummaryToolbarContainer,
                    if (binding.backgroundOverlay.visibility == VISIBLE) {
                        0F
                    } else {
                        5F
                    }
            )
        }
        // Tapping the overlay flips both views again without calling onOpenClick and restores the
        // raised elevation set in init.
        binding.backgroundOverlay.setOnClickListener {
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
            ViewCompat.setElevation(binding.vehicleSummaryToolbarContainer, 5F)
        }
    }

}
