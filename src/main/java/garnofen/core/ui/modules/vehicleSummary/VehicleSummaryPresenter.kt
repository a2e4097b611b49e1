/*
 * Builds the basket summary for a vehicle booking. On each refresh it clears the view's basket and
 * adds the rental, discounts, vehicle charges, insurance and extras as items, while keeping two
 * running totals, one paid now and one paid at the desk. setupSummaryItems returns those totals
 * and the currency, and setupSummaryDeskNow shows their sum either as a breakdown or as a single
 * price. onCreate sets up the widget and runs a first refresh without shaking. setupObservers
 * makes changes to insurance, zero excess or extras trigger a refresh that shakes the basket.
 */
package garnofen.core.ui.modules.vehicleSummary

import analytics.AnalyticsEvent
import analytics.WidgetAnalyticsEventBridge
import androidx.lifecycle.LifecycleOwner
import garnofen.core.R
import garnofen.core.data.helpers.transformToNegativeValue
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.Languages
import javax.inject.Inject

class VehicleSummaryPresenter @Inject constructor(
    private val languages: Languages,
    private val interactor: PaymentSummaryInteractor,
    private val view: VehicleSummaryView,
    private val analyticsTracker: WidgetAnalyticsEventBridge
) {

    /**
     * Uses the interactor's discount pair: the first value is the percentage shown in the label
     * and the second is the amount. Nothing is added when no discount is returned.
     */
    private fun addDiscount() {
        interactor.getDiscount()?.let {
            addDiscountToBasket(languages.get(R.string.sale_discount_payment, "${it.first}%"), it.second)
        }
    }

    private fun addDiscountToBasket(name: String, price: Double) {
        // A zero or negative amount adds no item, so a discount only appears when it has a
        // positive value, which is shown as negative.
        if (price > 0) {
            view.addBasketItem(BasketSummaryData(name, transformToNegativeValue(price), interactor.getCurrency()))
        }
    }

    /**
     * When the pay-now total is null, no items are added and null is returned. Only the insurance
     * amount is added to the total, so 100.0 with insurance of 20.0 returns 120.0. The zero excess
     * item is listed, but its bundle price is not added here.
     */
    private fun addInsuranceToBasket(payNowTotalIn: Double?): Double? {
        var payNowTotal = payNowTotalIn
        payNowTotal?.run {
            if (interactor.hasSelectedInsurance()) {
                payNowTotal = this + interactor.insuranceAmount()
                view.addBasketItem(
                    BasketSummaryData(
                        interactor.insuranceAmount(),
                        interactor.getCurrency(),
                        languages.get(R.string.payment_premium_cover)
                    )
                )
            }
            if (interactor.hasSelectedZeroExcess()) {
                view.addBasketItem(BasketSummaryData(interactor.zeroExcessBundlePrice(), interactor.getCurrency(), languages.get(R.string.ZeroExcess_Title)))
            }
        }
        return payNowTotal
    }

    private fun addInsuranceTotal(payNowTotal: Double?): Double? {
        // addInsuranceToBasket is called only when at least one of the two covers is selected.
        return if (interactor.hasSelectedInsurance() || interactor.hasSelectedZeroExcess()) {
            addInsuranceToBasket(payNowTotal)
        } else {
            payNowTotal
        }
    }

    /**
     * An extra can match more than one of the three checks, and each matching check adds its own
     * items. Only charged units count toward the total, so price 5.0 and quantity 3 with one unit
     * included adds 10.0 to the desk total.
     */
    private fun addPostPayExtras(deskTotalIn: Double): Double {
        var deskTotal = deskTotalIn
        interactor.postPayExtras()?.forEach {
            if (interactor.hasIncludedForFree(it)) {
                view.addBasketItem(BasketSummaryData(it, languages.get(R.string.Payment_Summary_Free, it.description)))
            }
            if (interactor.hasAddedExtraWithIncluded(it)) {
                view.addBasketItem(BasketSummaryData(it, languages.get(R.string.Payment_Summary_Free, it.description)))
                view.addBasketItem(BasketSummaryData(it))
                // One unit is included for free, only the rest is charged
                deskTotal += (it.price * (it.quantity - 1))
            }
            if (interactor.hasNoExtraIncluded(it)) {
                view.addBasketItem(BasketSummaryData(it))
                deskTotal += (it.price * it.quantity)
            }
        }
        return deskTotal
    }

    /**
     * Follows the same rules as addPostPayExtras, but the cost goes to the pay-now total. When
     * that total is null, the items are still listed and the total stays null.
     */
    private fun addPrePayExtras(payNowTotalIn: Double?): Double? {
        var payNowTotal = payNowTotalIn
        interactor.prePayExtras()?.forEach {
            if (interactor.hasIncludedForFree(it)) {
                view.addBasketItem(BasketSummaryData(it, languages.get(R.string.Payment_Summary_Free, it.description)))
            }
            if (interactor.hasAddedExtraWithIncluded(it)) {
                view.addBasketItem(BasketSummaryData(it, languages.get(R.string.Payment_Summary_Free, it.description)))
                view.addBasketItem(BasketSummaryData(it))
                payNowTotal = payNowTotal?.run { this + (it.price * (it.quantity - 1)) }
            }
            if (interactor.hasNoExtraIncluded(it)) {
                view.addBasketItem(BasketSummaryData(it))
                payNowTotal = payNowTotal?.run { this + (it.price * it.quantity) }
            }
        }
        return payNowTotal
    }

    private fun addVehicleChargesToBasket() {
        interactor.getVehicleCharges()?.forEach {
            view.addBasketItem(BasketSummaryData(it, languages.get(R.string.CarPriceInclude)))
        }
    }

    private fun refreshSummaryAdapter(shakeBasket: Boolean) {
        // Clearing first keeps items from an earlier refresh from being listed twice.
        view.clearBasket()
        setupSummaryItems().run {
            // The triple is ordered (desk, pay-now, currency), so its parts are reordered to match
            // the parameters.
            setupSummaryDeskNow(first, third, second)
        }
        if (shakeBasket) view.shakeBasket()

        if (interactor.hasLoyalty()) {
            view.showLoyaltyPoints(interactor.loyaltyValues(view.isLoyaltyDarkTheme()))
        }
    }

    private fun setupSummaryDeskNow(deskTotal: Double, totalCurrency: String?, nowTotal: Double?) {
        // A null pay-now total counts as zero, so desk 50.0 and now 30.0 show 80.0. A missing
        // currency falls back to "EUR".
        val total = deskTotal + (nowTotal ?: 0.0)
        view.showBasketTotal(total, totalCurrency ?: "EUR")
        // A breakdown appears only in the inpath flow with a positive desk total. In every other
        // case only the single total is shown.
        if (interactor.isInpathFlow() && deskTotal > 0) {
            view.showPriceBreakdown(BreakdownAmountData(total, nowTotal, deskTotal, totalCurrency
                    ?: "EUR", isPartialPayment = interactor.isPostPaid()))
        } else {
            view.showTotalPrice(BreakdownAmountData(total, totalCurrency = totalCurrency ?: "EUR"))
        }
    }

    private fun setupSummaryItems(): Triple<Double, Double?, String?> {
        // The desk total starts at the desk price, or zero if there is none. The pay-now total
        // starts at the pay-now price and may stay null.
        var deskTotal = interactor.getDeskPrice() ?: 0.0
        val payNowOutside = interactor.getPayNowPrice()
        val currency = interactor.getCurrency()
        // The rental line uses the zero excess car hire price whenever that cover is selected.
        if (interactor.hasSelectedZeroExcess()) {
            view.addBasketItem(BasketSummaryData(languages.get(R.string.summary_rental), interactor.zeroExcessCarHirePrice(), currency))
        } else {
            view.addBasketItem(BasketSummaryData(languages.get(R.string.summary_rental), interactor.getSummaryCarHirePrice(), currency))
        }
        interactor.cashDiscount().run { addDiscountToBasket(first, second) }
        addDiscount()
        addVehicleChargesToBasket()
        // Prepaid extras add to the pay-now total only when that feature is enabled, while
        // postpaid extras always add to the desk total.
        val payNowTotal = addInsuranceTotal(payNowOutside).run {
            if (interactor.isPrePaidExtrasEnabled()) {
                addPrePayExtras(this)
            } else {
                this
            }
        }
        deskTotal = addPostPayExtras(deskTotal)

        return Triple(deskTotal, payNowTotal, currency)
    }

    private fun setupToolbarContainer() {
        view.onBasketWidgetClick {
            analyticsTracker.track(AnalyticsEvent("Page Action", "basket", "open"))
        }
    }

    fun onCreate() {
        view.initBasketWidget()
        setupToolbarContainer()
        refreshSummaryAdapter(false)
    }

    fun setupObservers(lifecycleOwner: LifecycleOwner) {
        // Each observer is bound to the given owner's lifecycle and triggers a refresh that shakes
        // the basket.
        interactor.insuranceCheckedObservable().observe({ lifecycleOwner.lifecycle }, { refreshSummaryAdapter(true) })
        interactor.zeroExcessObservable().observe({ lifecycleOwner.lifecycle }, { refreshSummaryAdapter(true) })
        interactor.extrasObservable().observe({ lifecycleOwner.lifecycle }, { refreshSummaryAdapter(true) })
    }
}
