/*
 * Builds the basket summary from the interactor's current booking state. updateBasket clears one
 * shared item list and refills it in a fixed order (rental price, discounts, vehicle charges,
 * insurance, duty text, extras), publishes it, then picks a RentalCalculator whose amounts decide
 * between a full price breakdown and a total-only UI state. If a receipt booking is given, it is
 * first passed to interactor.setup, and it also switches the calculator and the source of the duty
 * text. The extras, insurance and zero-excess callbacks all rerun updateBasket without a booking,
 * and loyalty availability is fetched once when the model is created.
 */
package garnofen.core.ui.modules.basketSummary.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.R
import garnofen.core.data.helpers.transformToNegativeValue
import garnofen.core.data.internal.Extra
import garnofen.core.db.Booking
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.views.basket.model.BasketLowPriorityDataUi
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.Languages
import garnofen.core.utils.Result
import kotlinx.coroutines.launch
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import javax.inject.Inject

class BasketSummaryViewModel
@Inject constructor(
        private val languages: Languages,
        private val interactor: PaymentSummaryInteractor,
        private val analyticsTracker: AnalyticsTracker,
        private val loyaltyUseCase: GetLoyaltyUseCase
): ViewModel() {

    // The same instance is assigned to _basketItemsState, so observers get this list again after
    // it is cleared and refilled in place.
    private val basketItems = mutableListOf<BasketSummaryData>()

    private val _basketItemsState = MutableLiveData<List<BasketSummaryData>>()
    val basketItemsState: LiveData<List<BasketSummaryData>> = _basketItemsState

    private val _isLoyaltyAvailable = MutableLiveData<Boolean>()
    val isLoyaltyAvailable: LiveData<Boolean> = _isLoyaltyAvailable

    // Holds the calculator total paired with the customer currency code.
    private val _basketTotal = MutableLiveData<Pair<Double, String>>()
    val basketTotal: LiveData<Pair<Double, String>> = _basketTotal

    private val _basketSummaryUI = MutableLiveData<BasketSummaryUI>()
    val basketSummaryUI: LiveData<BasketSummaryUI> = _basketSummaryUI

    init {
        viewModelScope.launch {
            loadLoyalty()
        }
    }

    // A receipt booking takes priority over the pay-later flag. Null extras lists from the
    // interactor become empty lists, so calculators never receive null.
    private fun basketCalculator(receiptBooking: Booking?): RentalCalculator {
        return receiptBooking?.let {
            ReceiptBasketCalculator(interactor.totalPrice, interactor.payLaterPrice, interactor.deskPrice, interactor.payNowPrice)
        } ?: run {
            if (interactor.isPayLater) {
                PayLaterBasketCalculator(interactor.insuranceAmount(),
                        interactor.payNowPrice,
                        interactor.deskPrice,
                        interactor.isPrePaidExtrasEnabled,
                        interactor.prePayExtras() ?: emptyList(),
                        interactor.postPayExtras() ?: emptyList())
            } else {
                BasketCalculator(interactor.insuranceAmount(),
                        interactor.payNowPrice,
                        interactor.deskPrice,
                        interactor.isPrePaidExtrasEnabled,
                        interactor.prePayExtras() ?: emptyList(),
                        interactor.postPayExtras() ?: emptyList())
            }
        }
    }

    /**
     * Used to update the values when there's a change with:
     * - insurance
     * - zero excess
     * - extras
     */
    fun updateBasket(receiptBooking: Booking? = null) {
        // Runs before every step below because they all read interactor state.
        receiptBooking?.let {
            interactor.setup(it)
        }

        // Without this, items from the previous update would pile up on each rebuild.
        cleanUpValues()

        addBasketItemCarHirePrice()

        addBasketItemCashDiscount()

        addBasketItemDiscount()

        addBasketItemVehicleCharges()

        addBasketItemInsurance()

        addBasketItemDutyMessage(receiptBooking)

        addBasketItemPrePayExtras()

        addBasketItemPostPayExtras()

        // The order of the add calls above is the order of items in the published list.
        _basketItemsState.value = basketItems

        setupSummaryValues(basketCalculator(receiptBooking))
    }

    private fun cleanUpValues() {
        basketItems.clear()
    }

    private fun addBasketItemCarHirePrice() {
        // The zero-excess price is used only when zero excess is selected and that price is
        // non-null; otherwise the plain summary price is shown.
        val summaryCarHirePrice: Double? = when {
            interactor.hasSelectedZeroExcess() && interactor.zeroExcessCarHirePrice() != null
            -> interactor.zeroExcessCarHirePrice()

            else
            -> interactor.summaryCarHirePrice
        }

        basketItems.add(
            BasketSummaryData(
                languages.get(R.string.summary_rental),
                summaryCarHirePrice,
                interactor.customerCurrencyCode
            )
        )
    }

    /**
     * Adds cash discount to the basket
     */
    private fun addBasketItemCashDiscount() {
        interactor.cashDiscount()?.let { addDiscountToBasket(it.first, it.second) }
    }

    private fun addDiscountToBasket(name: String, value: Double) {
        // The amount arrives positive and is passed through transformToNegativeValue for display.
        // It is skipped when it is zero or below, or when the name is blank. Requires
        // interactor.currency to be non-null.
        if (value > 0.0) { //don't add discount if value is 0
            if (name.isNotBlank()) basketItems.add(BasketSummaryData(name,transformToNegativeValue(value), interactor.currency!!))
        }
    }

    /**
     * Adds discount to the basket
     */
    private fun addBasketItemDiscount(){
        interactor.discount?.let {
            // The first value is formatted as a percentage, so "10" becomes the argument "10%",
            // while the second value is the amount added.
            val discountText = languages.get(R.string.sale_discount_payment, it.first + "%")
            addDiscountToBasket(discountText, it.second)
        }
    }

    private fun addBasketItemVehicleCharges() {
        val vehicleCharges = interactor.vehicleCharges
        if (vehicleCharges != null) {
            // Adds one row per vehicle charge, each paired with the CarPriceInclude text.
            for (fee in vehicleCharges) {
                basketItems.add(
                        BasketSummaryData(
                                fee,
                                languages.get(R.string.CarPriceInclude)
                        )
                )
            }
        }
    }

    private fun addBasketItemInsurance() {
        // Zero excess wins over premium cover. If zero excess is selected but its bundle price is
        // 0.0, neither branch adds a row, since the second branch requires zero excess to be
        // unselected.
        if (interactor.hasSelectedZeroExcess() && interactor.zeroExcessBundlePrice() != 0.0) {
            basketItems.add(BasketSummaryData(interactor.zeroExcessBundlePrice(), interactor.customerCurrencyCode, languages.get(R.string.ZeroExcess_Title)))
        } else if(interactor.hasSelectedInsurance() && !interactor.hasSelectedZeroExcess()) {
            basketItems.add(BasketSummaryData(interactor.insuranceAmount(), interactor.customerCurrencyCode, languages.get(R.string.payment_premium_cover)))
        }
    }

    private fun addBasketItemDutyMessage(receiptBooking: Booking?) {
        // Receipts take their text from the booking's insurance tax info; otherwise the interactor
        // supplies it. Nothing is added when the chosen source is null.
        if (receiptBooking != null) {
            receiptBooking.insuranceDetails?.taxInfoText?.let {
                basketItems.add(BasketLowPriorityDataUi(it))
            }
        } else {
            interactor.axaDutyMessage()?.let { basketItems.add(BasketLowPriorityDataUi(it)) }
        }
    }

    private fun addBasketItemPrePayExtras() {
        addExtras(interactor.prePayExtras())
    }

    private fun addBasketItemPostPayExtras() {
        addExtras(interactor.postPayExtras())
    }

    // The three checks are independent, so one extra can add several rows. "Included for free"
    // adds a free row, while "added with included" adds both a free row and a normal priced row
    // for the same extra.
    private fun addExtras(extras: List<Extra>?) {
        extras?.forEach {
            if (interactor.hasIncludedForFree(it)) {
                basketItems.add(BasketSummaryData(
                        it,
                        languages.get(R.string.Payment_Summary_Free, it.description)
                ))
            }

            if (interactor.hasAddedExtraWithIncluded(it)) {
                basketItems.add(BasketSummaryData(
                        it,
                        languages.get(R.string.Payment_Summary_Free, it.description)
                ))
                basketItems.add(BasketSummaryData(it))
            }

            if (interactor.hasNoExtraIncluded(it)) {
                basketItems.add(BasketSummaryData(it))
            }
        }
    }

    private fun setupSummaryValues(calculator: RentalCalculator) {
        val currency = interactor.currency
        val customerCurrencyCode = interactor.customerCurrencyCode

        // The total is published before the UI state, whichever state is chosen.
        _basketTotal.value = Pair(calculator.total, customerCurrencyCode)

        //do not show price breakdown
        if (!shouldShowPriceBreakdown(calculator)) {
            // In the in-path flow, a positive desk amount still gets a breakdown, but without the
            // pay-later notice or pay-later amount.
            if (interactor.isInpathFlow && calculator.payAtDesk > 0) {
                //show breakdown if there is a payAtDesk value
                _basketSummaryUI.value =
                    BasketSummaryUI.OnShowPriceBreakdown(
                        BreakdownAmountData(
                            calculator.total,
                            calculator.payNow,
                            calculator.payAtDesk,
                            currency!!,
                            customerCurrencyCode,
                            interactor.isPostPaid
                        )
                    )
            } else {
                // show only the total amount
                _basketSummaryUI.value =
                    BasketSummaryUI.OnShowTotalPrice(
                        BreakdownAmountData(
                            calculator.total,
                            currency = currency!!,
                            customerCurrency = customerCurrencyCode
                        )
                    )
            }
        } else {
            //should show price breakdown
            //if there's pay later showup note with expiration date
            val payLaterNotice: String? = if (interactor.isPayLater) {
                languages.get(
                    R.string.Pay_Later_Basket_Deducted_On,
                    interactor.payLaterDate()
                )
            } else null

            // This is the only branch that passes the pay-later notice and calculator.payLater.
            // The notice is null when the booking is not pay-later.
            _basketSummaryUI.value =
                BasketSummaryUI.OnShowPriceBreakdown(
                    BreakdownAmountData(
                            //will show price breakdown
                        calculator.total,
                        calculator.payNow,
                        calculator.payAtDesk,
                        currency!!,
                        customerCurrencyCode,
                        interactor.isPostPaid,
                        payLaterNotice, //if there's pay later value
                        calculator.payLater //pay later amount
                    )
                )
        }


    }

    // Example: payNow 50, payAtDesk 0 and not pay-later gives false, and the in-path check then
    // also fails, so only the total is shown. A payNow of exactly 0.0 gives true.
    private fun shouldShowPriceBreakdown(calculator: RentalCalculator): Boolean {
        return interactor.isPayLater || calculator.payNow == 0.0 || calculator.payAtDesk > 0.0
    }

    // Rebuilt on every read. Post-paid bookings start with the rental label; others start with the
    // vehicle charge descriptions joined by ", ". A description is skipped if it already appears
    // as a substring of the text built so far.
    val extrasAddedText: StringBuilder
        get() {
            var extrasAddedText = StringBuilder()

            if (interactor.isPostPaid) {
                extrasAddedText.append(languages.get(R.string.summary_rental))
            } else {
                val vehicleCharges = interactor.vehicleCharges
                if (vehicleCharges != null) {
                    vehicleCharges.forEach {
                        val currentItemDescription = it.description ?: ""

                        if (!extrasAddedText.contains(currentItemDescription)) {
                            if (extrasAddedText.isNotEmpty()) {
                                extrasAddedText.append(", ")
                            }
                            extrasAddedText.append(
                                it.description
                            )
                        }
                    }
                }
            }

            interactor.postPayExtras()?.forEach {
                // The separator is added only when this extra is about to be appended, so skipped
                // extras leave no stray comma.
                if (extrasAddedText.isNotEmpty() &&
                        (interactor.hasAddedExtraWithIncluded(it) || interactor.hasNoExtraIncluded(it))) {
                    extrasAddedText.append(", ")
                }

                if(interactor.hasAddedExtraWithIncluded(it)) {
                    // Shows one unit fewer than the quantity, so a quantity of 3 appends " x 2".
                    extrasAddedText.append(it.description).append(" x ").append(it.quantity - 1)
                }

                if(interactor.hasNoExtraIncluded(it)) {
                    extrasAddedText.append(it.description).append(" x ").append(it.quantity.toString())
                }
            }

            return extrasAddedText
        }

    // Any result other than Success, including a failure, leaves loyalty marked unavailable.
    private suspend fun loadLoyalty() {
        _isLoyaltyAvailable.value = when(loyaltyUseCase.fetchLoyaltyMerch()) {
            is Result.Success<*> -> true
            else -> false
        }
    }

    /**
     * Returns the paylater notice if pay later is selected
     * otherwise an empty string
     *
     */
    fun getPayLaterWarningTextOrBlank(): String {
        // Uses a different string resource from the notice built in setupSummaryValues, although
        // both take payLaterDate.
        return if (interactor.isPayLater) {
            languages.get(
                R.string.Pay_Later_Remaining_Balance_Explainer,
                interactor.payLaterDate()
            )
        } else {
            ""
        }
    }

    fun trackBasketClickEvent() {
        analyticsTracker.track(
            AnalyticsEvent(
                "Page Action",
                "basket",
                "open"
            )
        )
    }

    // None of these callbacks passes a booking, so after a change the calculator is always the
    // pay-later or standard one.
    fun onExtrasChange() {
        updateBasket()
    }

    fun onInsuranceChange() {
        updateBasket()
    }
    fun onZeroExcessChange() {
        updateBasket()
    }

    // Both subtypes carry the same data; the subtype alone tells the view whether to render the
    // breakdown or just the total.
    sealed class BasketSummaryUI(val breakdownAmountData: BreakdownAmountData) {
        class OnShowPriceBreakdown(breakdownAmountData: BreakdownAmountData)
            : BasketSummaryUI(breakdownAmountData)

        class OnShowTotalPrice(breakdownAmountData: BreakdownAmountData)
            : BasketSummaryUI(breakdownAmountData)
    }

    fun getLoyaltyUIValues(isDarkTheme: Boolean) = interactor.loyaltyValues(isDarkTheme)

    // These pass straight through to the interactor, whose observables may be null.
    fun getPaymentOptionObservable(): LiveData<PaymentOptions?>? = interactor.paymentOptionObservable()
    fun isPremiumInsuranceAdded(): LiveData<Boolean>? = interactor.insuranceCheckedObservable()
    fun isZeroExcessInsuranceAdded(): LiveData<Boolean>? = interactor.zeroExcessObservable()
    fun isExtrasAdded(): LiveData<List<Extra>>? = interactor.extrasObservable()
    fun isLoyaltyEnabled() = interactor.hasLoyalty()
    fun isMembershipIdPresent() = interactor.hasMembershipId()
}
