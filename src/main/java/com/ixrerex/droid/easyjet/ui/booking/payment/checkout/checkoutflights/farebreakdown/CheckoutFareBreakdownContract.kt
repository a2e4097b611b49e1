/*
 * Defines both sides of the fare breakdown. The view receives passenger rows, the total string,
 * and collapse or expand commands. The presenter fills the view on initView and reacts to clicks
 * through handleClick.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.breakdowninfo.PaxTypeBreakDownInfo

import java.util.SortedMap

interface CheckoutFareBreakdownContract {

    interface View {
        fun bind(airComponentPricingTable: AirComponentPricingTable, form: EJAvailabilityForm)

        fun bindPaxBreakDownInfo(paxBreakDownInfo: SortedMap<PaxTypeBreakDownInfo, PricingTableRow>, form: EJAvailabilityForm)

        fun bindTotalFare(totalFare: String)

        fun collapse()

        fun expand()
    }

    interface Presenter {

        fun initView()

        fun handleClick()

    }
}
