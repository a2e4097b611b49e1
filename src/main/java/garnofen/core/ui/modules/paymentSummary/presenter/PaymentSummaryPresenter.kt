/*
 * Builds the payment summary screen: it primes the interactor with either locally parsed JSON or
 * its current selections, then fills the view's basket with car hire, discounts, vehicle charges,
 * pay-now and pay-at-desk items. Pricing runs as a chain where each helper both adds basket rows
 * and returns a running total, so the row order in the view follows the call order in
 * setupBasketWidget. Totals split into a desk part and a pay-now part, and both feed one
 * breakdown.
 */
package garnofen.core.ui.modules.paymentSummary.presenter

import garnofen.core.R
import garnofen.core.data.helpers.transformToNegativeValue
import garnofen.core.data.scope.Insurance
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.Languages
import javax.inject.Inject

class PaymentSummaryPresenter @Inject constructor(
    private val interactor: PaymentSummaryInteractor,
    private val languages: Languages,
    private val view: PaymentSummaryView
) {

    /**
     * Interactor values are read before setup so they can be re-applied when the map has one entry
     * or fewer. With more than one entry the parsed values replace them, and a missing insurance
     * falls back to a default Insurance(). When json is null, setup is never called. The RECEIPT
     * key alone switches to the confirmation view, whatever the map size.
     */
    fun onCreate(json: HashMap<JsonRSType, String>?) {
        val insurance = interactor.selectedInsurance()
        val availabilityItem = interactor.availabilityItem()
        val extras = interactor.extras()
        view.setupWidget()
        json?.apply {
            if (json.size > 1) {
                val availabilityItemToSet = interactor.parseLocalAvailabilityItem(json[JsonRSType.AVAIL], json[JsonRSType.INFO])
                val extrasToSet = interactor.parseLocalExtras(json[JsonRSType.EXTRAS])
                val selectedInsurance = interactor.parseLocalInsurance(json[JsonRSType.INSURANCE])
                interactor.setup(selectedInsurance ?: Insurance(), availabilityItemToSet)
                extras.providerLiveData.value = extrasToSet
            } else {
                interactor.setup(insurance, availabilityItem)
            }
        }
        json?.apply {
            if (containsKey(JsonRSType.RECEIPT)) {
                view.showBookingConfirmationView(extras.hasSelectedExtras())
            }
        }
        setupBasketWidget()
    }

    /**
     * The calls run in a fixed order because each one appends rows to the view's basket.
     */
    private fun setupBasketWidget() {
        addCarHire()
        interactor.cashDiscount().apply {
            addDiscountToBasket(first, second)
        }
        addDiscount()
        addVehicleCharges()
        // The Triple is (desk total including post-pay extras, raw desk price, pay-now total). For
        // example, desk 50 plus extras 20 and pay-now 115 give a breakdown of 185, 115 and 70. No
        // breakdown is shown when the pay-now price is null.
        setupPricing().apply {
            val total = first

            if (third != null) {
                view.showPriceBreakdown(
                    BreakdownAmountData(
                        third!! + total,
                        third!!,
                        total,
                        interactor.currencyCode,
                        interactor.isPostPaid()
                    )
                )
            }
        }
        showSummaryPayDeskWarning()
        if (interactor.hasLoyalty() && interactor.hasMembershipId()) {
            view.showLoyaltyView(interactor.loyaltyValues(view.isDarkTheme()))
        }
    }

    /**
     * The builder is handed to the view even when nothing was appended.
     */
    private fun showSummaryPayDeskWarning() = StringBuilder().apply {
        setupExtrasString(this)
        view.showDeskWarning(this)
    }

    private fun addVehicleCharges() {
        interactor.vehicleCharges?.map {
            view.addBasketItem(BasketSummaryData(vehicleCharge = it, totalText = languages.get(R.string.CarPriceInclude)))
        }
    }

    private fun addCarHire() {
        val carHireTitle = languages.get(R.string.summary_rental)
        val carHirePrice = interactor.summaryCarHirePrice
        val currencyCode = interactor.currencyCode
        if (interactor.hasSelectedZeroExcess()) {
            val zeroExcessCharge = interactor.zeroExcessCarHirePrice()
            view.addBasketItem(BasketSummaryData(carHireTitle, zeroExcessCharge, currencyCode))
        } else {
            view.addBasketItem(BasketSummaryData(carHireTitle, carHirePrice, currencyCode))
        }
    }

    private fun addDiscount() {
        // first is the percentage shown in the label, so 10 becomes "10%". second is the amount.
        interactor.discount?.apply {
            val promoCodeName = languages.get(R.string.sale_discount_payment, "$first%")
            addDiscountToBasket(promoCodeName, second.toDouble())
        }
    }

    /**
     * Zero or negative discounts add no row. Positive ones go through transformToNegativeValue
     * before display.
     */
    private fun addDiscountToBasket(name: String, discount: Double) = if (discount > 0) {
        val transformedDiscount = transformToNegativeValue(discount)
        view.addBasketItem(BasketSummaryData(name, transformedDiscount, interactor.currencyCode))
    } else Unit

    /**
     * totalAmount is a constant zero base. A null desk price counts as 0 in the total but is
     * returned as null in second.
     */
    private fun setupPricing(): Triple<Double, Double?, Double?> {
        val totalAmount = 0.0
        val deskPrice = interactor.deskPrice
        val deskAmount = deskPrice ?: 0.0
        val totalDesk = totalAmount + deskAmount

        val payNowPrice = interactor.payNowPrice
        val payNowTotal = payNowPrice?.let { addPayNowItems(it.toDouble()) }

        val newTotalAmount = addPostPayExtrasTotal(totalDesk)
        return Triple(newTotalAmount, deskPrice, payNowTotal)
    }

    /**
     * The three predicates are checked independently for each extra. A free-included extra adds
     * only a labelled row at no cost. An added-with-included extra gets a free row and a paid row
     * and is charged for one unit fewer; for example, price 10 at quantity 3 adds 20. A null price
     * counts as 0.
     */
    private fun addPostPayExtrasTotal(total: Double): Double {
        var price = total
        interactor.postPayExtras()?.map {

            if (interactor.hasIncludedForFree(it)) {
                view.addBasketItem(BasketSummaryData(extras = it, totalText = languages.get(R.string.Payment_Summary_Free, it.heading)))
            }

            if (interactor.hasAddedExtraWithIncluded(it)) {
                view.addBasketItem(BasketSummaryData(extras = it, totalText = languages.get(R.string.Payment_Summary_Free, it.heading)))
                view.addBasketItem(BasketSummaryData(extras = it))
                price += (it.price ?: 0.0) * (it.quantity - 1)
            }

            if (interactor.hasNoExtraIncluded(it)) {
                view.addBasketItem(BasketSummaryData(extras = it))
                price += (it.price ?: 0.0) * it.quantity
            }
        }
        return price
    }

    /**
     * Post-paid bookings start with the rental label. Otherwise, vehicle-charge descriptions are
     * joined with ", " and skipped when they already appear as a substring. A null description
     * becomes "", which every builder contains, so it is never appended.
     */
    private fun setupExtrasString(summaryWarning: StringBuilder) {
        if (interactor.isPostPaid()) {
            summaryWarning.append(languages.get(R.string.summary_rental))
        } else {
            interactor.vehicleCharges?.map {
                val description = it.description ?: ""
                if (!summaryWarning.contains(description)) {
                    if (summaryWarning.toString().isNotEmpty()) {
                        summaryWarning.append(", ")
                    }
                    summaryWarning.append(it.description)
                }
            }
        }
        interactor.postPayExtras()?.map {
            // The separator is added only when text already exists and this extra will append
            // something.
            if (summaryWarning.toString().isNotEmpty() && (interactor.hasAddedExtraWithIncluded(it) || interactor.hasNoExtraIncluded(it))) {
                summaryWarning.append(", ")
            }
            if (interactor.hasAddedExtraWithIncluded(it)) {
                summaryWarning.append(it.heading)
                summaryWarning.append(" x ")
                // The shown count omits the included unit, for example "Child seat x 2" for
                // quantity 3.
                summaryWarning.append(it.quantity - 1)
            }

            if (interactor.hasNoExtraIncluded(it)) {
                summaryWarning.append(it.heading)
                summaryWarning.append(" x ")
                summaryWarning.append("${it.quantity}")
            }
        }
    }

    private fun addPayNowItems(total: Double): Double? {
        val payNowTotal = addInsurance(total)
        // The gate checks the original pay-now price, not the amount after insurance, so a zero
        // price skips pre-paid extras even when insurance was added.
        return if (total > 0 && interactor.isPrePaidExtrasEnabled()) {
            addPrePayExtra(payNowTotal)
        } else payNowTotal
    }

    /**
     * This mirrors addPostPayExtrasTotal for the pre-paid list, with the same per-extra rules.
     */
    private fun addPrePayExtra(total: Double): Double {
        var price = total
        interactor.prePayExtras()?.map {
            if (interactor.hasIncludedForFree(it)) {
                view.addBasketItem(BasketSummaryData(extras = it, totalText = languages.get(R.string.Payment_Summary_Free, it.heading)))
            }

            if (interactor.hasAddedExtraWithIncluded(it)) {
                view.addBasketItem(BasketSummaryData(extras = it, totalText = languages.get(R.string.Payment_Summary_Free, it.heading)))
                view.addBasketItem(BasketSummaryData(extras = it))
                price += (it.price ?: 0.0) * (it.quantity - 1)
            }

            if (interactor.hasNoExtraIncluded(it)) {
                view.addBasketItem(BasketSummaryData(extras = it))
                price += (it.price ?: 0.0) * it.quantity
            }
        }
        return price
    }

    /**
     * The premium cover is added to the returned total. The zero-excess bundle gets a basket row
     * here but its price is not added to newTotal.
     */
    private fun addInsurance(total: Double): Double {
        var newTotal = total
        if (interactor.hasSelectedInsurance()) {
            val premiumCover = interactor.insuranceAmount
            newTotal += premiumCover
            val insuranceName = languages.get(R.string.payment_premium_cover)
            view.addBasketItem(BasketSummaryData(premiumCover, interactor.planCostInsuranceCode, insuranceName))
        }

        if (interactor.hasSelectedZeroExcess()) {
            val zeroExcessCharge = interactor.zeroExcessBundlePrice()
            val zeroExcessTitle = languages.get(R.string.ZeroExcess_Title)
            view.addBasketItem(BasketSummaryData(zeroExcessCharge, interactor.currencyCode, zeroExcessTitle))
        }
        return newTotal
    }


    /**
     * These are keys for the map passed to onCreate. AVAIL and INFO are parsed together into the
     * availability item.
     */
    enum class JsonRSType {
        AVAIL,
        INFO,
        EXTRAS,
        INSURANCE,
        RECEIPT
    }
}
