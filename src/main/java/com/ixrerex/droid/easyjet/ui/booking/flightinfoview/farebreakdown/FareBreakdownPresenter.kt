/*
 * Drives the expandable fare breakdown. initView binds the passenger rows and the total fare
 * computed by the helper, and handleClick alternates between expand and collapse. The helper has a
 * default but can be passed in.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm

class FareBreakdownPresenter(
    private val view: FareBreakdownContract.View,
    private val airComponentPricingTable: AirComponentPricingTable,
    private val form: EJAvailabilityForm,
    private val breakdownInfoHelper: FareBreakdownHelper = FareBreakdownHelper()
) : FareBreakdownContract.Presenter {
    /**
     * Tracked only here and never read from the view, so the first handleClick always calls
     * expand.
     */
    private var isExpanded = false

    override fun initView() {
        view.bindPaxBreakDownInfo(
            breakdownInfoHelper.getSortedBreakdownInfoForPassenger(airComponentPricingTable),
            form
        )
        view.bindTotalFare(
            breakdownInfoHelper.getTotalFare(airComponentPricingTable)
        )
    }

    override fun handleClick() {
        if (isExpanded) {
            view.collapse()
        } else {
            view.expand()
        }
        // The flag is flipped after the view call, so each click reverses the previous one.
        isExpanded = !isExpanded
    }
}
