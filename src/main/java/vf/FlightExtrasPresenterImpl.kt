package vf

import analytics.AnalyticsEvent
import analytics.EjAnalyticsManager
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.data.model.PricingTableRowMeta
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableUtils
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession

/**
 * The extras card of a confirmed payment, from the reservation's pricing rows (the TOTAL row last):
 * discounts, hold luggage and sports items with their quantity, conditional overhead bags with
 * their own info row, confirmed overhead bags summed into one "x N" row, the other priced rows,
 * then the car hire of the session (pay now price, cover, pay later label) and the total.
 * Post-booking flows (check-in, ancillaries) also show the seats and cabin bag details.
 */
class FlightExtrasPresenterImpl(
    private val view: FlightExtrasContractView,
    private val flightExtrasRows: MutableList<PricingTableRow>,
    private val isFromCheckin: Boolean,
    private val continueAncillaryBooking: Boolean,
    private val carHireSession: CarHireSession?,
    private val addedExtrasAlready: Boolean,
    private val changeFlightFlow: Boolean,
    private val ejAnalyticsManager: EjAnalyticsManager,
) : FlightExtrasPresenter {

    override fun initialize() {
        when {
            addedExtrasAlready -> view.setExtrasAddedTitle()
            isFromCheckin || continueAncillaryBooking -> view.setExtrasTitle()
            else -> view.setPriceBreakdownTitle()
        }

        var total: PricingTableRow? = null
        val confirmedBags = mutableListOf<PricingTableRow>()
        for (row in flightExtrasRows) {
            when {
                row.metaData == PricingTableRowMeta.TOTAL -> total = row
                row.metaData == PricingTableRowMeta.DISCOUNT -> view.addDiscountItem(row.label, price(row))
                row.style == CONDITIONAL_BAG -> view.addOverheadBagConditionalItem(
                    price(row), row.quantity, isFromCheckin, continueAncillaryBooking
                )
                row.style == CONFIRMED_BAG -> confirmedBags += row
                row.style in QUANTITY_STYLES -> view.addQuantityItem(row.label, row.quantity, price(row))
                else -> view.addItemIfValid(row.label, price(row))
            }
        }

        if (confirmedBags.isNotEmpty()) {
            val quantity = confirmedBags.sumOf { it.quantity }
            val amount = confirmedBags.sumOf { it.value?.amount ?: 0.0 }
            view.addItem(
                view.getOverheadBagSummary(quantity),
                view.formatPriceText(quantity, amount, confirmedBags.first().value?.code.orEmpty())
            )
        }

        carHireSession?.paymentDetails?.let { payment ->
            view.setCarHireData(view.formatPriceText(1, payment.payNowCost, payment.currency))
            if (payment.insuranceCost > 0) {
                view.setCarInsuranceData(view.formatPriceText(1, payment.insuranceCost, payment.currency))
            }
            if (payment.payLaterCost > 0) {
                view.addPayLaterLabel()
            }
        }

        total?.let { view.setTotal(price(it)) }

        val isPostBooking = isFromCheckin || continueAncillaryBooking
        view.setSeatsAndCabinBagsVisible(isPostBooking)
        if (isPostBooking) {
            // The card is on the checkout screen while an ancillary booking continues there.
            view.showCabinBagOptions(changeFlightFlow, continueAncillaryBooking)
        }
    }

    override fun cabinBagClicked(fromCheckoutScreen: Boolean, isChangeFlightFlow: Boolean) {
        ejAnalyticsManager.track(
            AnalyticsEvent(
                "Cabin bag",
                if (isChangeFlightFlow) "Change flight" else "Booking",
                if (fromCheckoutScreen) "Checkout" else "Confirmation"
            )
        )
    }

    private fun price(row: PricingTableRow): String =
        view.formatPriceText(row.quantity, row.value?.amount, row.value?.code.orEmpty())

    private companion object {
        const val CONDITIONAL_BAG = "price.conditional.bag"
        const val CONFIRMED_BAG = "price.confirmed.bag"
        val QUANTITY_STYLES = setOf(
            PricingTableUtils.EJHoldLuggageStyle,
            PricingTableUtils.EJSportsEquipmentStyle,
            PricingTableUtils.EJSportsEquipmentLargeStyle
        )
    }
}
