/*
 * Defines the contract for the expandable fare breakdown. It binds the per-passenger-type price
 * rows and a total fare string, and lets the presenter expand or collapse the view on click.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.breakdowninfo.PaxTypeBreakDownInfo

import java.util.SortedMap

interface FareBreakdownContract {
    interface View {
        fun bind(airComponentPricingTable: AirComponentPricingTable, form: EJAvailabilityForm)
        fun expand()
        fun collapse()
        /**
         * The map's keys arrive already ordered by FareBreakdownHelper, so the view can show them
         * in iteration order.
         */
        fun bindPaxBreakDownInfo(
            paxBreakDownInfo: SortedMap<PaxTypeBreakDownInfo, PricingTableRow>,
            form: EJAvailabilityForm
        )

        fun bindTotalFare(totalFare: String)
    }

    interface Presenter {
        fun initView()
        fun handleClick()
    }
}
