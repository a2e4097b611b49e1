/*
 * The breakdown row and its presenter meet here. The presenter's initView calls one label setter
 * chosen by passenger type, then sets count and price. The view's bind creates the presenter.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.farebreakdown.breakdowninfo

import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow

class BreakDownPaxInfoContract {

    interface View {
        fun setAdultLabel()
        fun setChildrenLabel()
        fun setInfantLabel()
        fun setCount(count: Int)
        fun setPrice(price: String)
        fun bind(paxTypeBreakDownInfo: PaxTypeBreakDownInfo, pricingTableRow: PricingTableRow, form: EJAvailabilityForm)
    }

    interface Presenter {
        fun initView()
    }
}
