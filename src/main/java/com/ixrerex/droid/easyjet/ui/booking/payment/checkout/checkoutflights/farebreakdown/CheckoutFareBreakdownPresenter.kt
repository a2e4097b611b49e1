/*
 * Fills a fare breakdown view from a pricing table through CheckoutBreakdownHelper, and toggles
 * the view open and closed on clicks.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm

class CheckoutFareBreakdownPresenter(private val view: CheckoutFareBreakdownContract.View,
                                     private val airComponentPricingTable: AirComponentPricingTable,
                                     private val form: EJAvailabilityForm,
                                     private val breakdownInfoHelper: CheckoutBreakdownHelper = CheckoutBreakdownHelper()) : CheckoutFareBreakdownContract.Presenter {

    override fun initView() {
        view.bindPaxBreakDownInfo(breakdownInfoHelper.getSortedBreakdownInfoForPassenger(airComponentPricingTable), form)
        view.bindTotalFare(breakdownInfoHelper.getTotalFare(airComponentPricingTable))

    }

    /**
     * Starts false, so the first click expands and the next collapses. The flag flips only after
     * the view call.
     */
    private var isExpanded = false

    override fun handleClick() {
        if (isExpanded) {
            view.collapse()
        } else {
            view.expand()
        }

        isExpanded = !isExpanded
    }
}
