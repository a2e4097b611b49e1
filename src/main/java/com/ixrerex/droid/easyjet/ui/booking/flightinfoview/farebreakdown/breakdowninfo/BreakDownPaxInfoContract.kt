/*
 * Pairs a presenter and a view for one passenger-type row of a fare breakdown; initView makes the
 * view show a label, a passenger count and a formatted price.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.breakdowninfo

import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow

class BreakDownPaxInfoContract {
  interface Presenter {
    fun initView()
  }

  interface View {
    fun setAdultLabel()
    fun setChildrenLabel()
    fun setInfantLabel()
    fun setCount(count: Int)
    fun setPrice(price: String)
    fun bind(paxTypeBreakDownInfo: PaxTypeBreakDownInfo, pricingTableRow: PricingTableRow, form: EJAvailabilityForm)
  }

}
