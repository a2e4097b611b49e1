/*
 * Fills one passenger row of the fare breakdown from the passenger type, its pricing row and the
 * availability form, pushing label, count and price into the view.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.breakdowninfo

import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.util.extension.formatToTwoDecimals

/**
 *
 * Acts as a presenter for [BreakDownPaxInfoView]
 *
 * Presents:
 *
 *  Pax Counter
 *  Pax Type
 *  Pax Price
 *
 *  Pax type to House Pax Count
 *  Adult        -> numAdults
 *  Children A/B -> numChildrenBandA + numChildrenBandB
 *  Infant       -> numInfants
 *
 */
class BreakDownPaxInfoPresenter(
    private val view: BreakDownPaxInfoContract.View,
    private val paxTypeBreakDownInfo: PaxTypeBreakDownInfo,
    private val pricingTableRow    : PricingTableRow,
    private val form               : EJAvailabilityForm)
    : BreakDownPaxInfoContract.Presenter {

    override fun initView() {
        val numPax = when (paxTypeBreakDownInfo) {
            PaxTypeBreakDownInfo.ADULT           -> {
                view.setAdultLabel()
                form.numAdults
            }
            // Both child bands share one label and one count, which is the sum of the two bands.
            // With 1 in band A and 2 in band B, a CHILD_A row and a CHILD_B row each show x3.
            PaxTypeBreakDownInfo.CHILD_A,
            PaxTypeBreakDownInfo.CHILD_B         -> {
                view.setChildrenLabel()
                form.numChildrenBandA + form.numChildrenBandB
            }
            PaxTypeBreakDownInfo.INFANT          -> {
                view.setInfantLabel()
                form.numInfants
            }
        }
        view.setCount(numPax)
        // The price is the currency code followed directly by the amount as formatted by
        // formatToTwoDecimals, with no separator between them.
        view.setPrice("${pricingTableRow.value?.code}${pricingTableRow.value?.let { it.amount.formatToTwoDecimals() }}")
    }
}
