/*
 * Fills one fare-breakdown row in a single initView call from the passenger type, availability
 * form and pricing row given at construction: first the label, then setCount, then setPrice.
 */
package com.ixrerex.droid.easyjet.ui.booking.flightinfoview.farebreakdown.breakdowninfo

import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.util.extension.formatToTwoDecimals

class BreakDownPaxInfoPresenter(
  private val view: BreakDownPaxInfoContract.View,
  private val paxTypeBreakDownInfo: PaxTypeBreakDownInfo,
  private val pricingTableRow: PricingTableRow,
  private val form: EJAvailabilityForm)
  : BreakDownPaxInfoContract.Presenter {

  override fun initView() {

    val count = when (paxTypeBreakDownInfo) {
      PaxTypeBreakDownInfo.ADULT -> {
        view.setAdultLabel()
        form.numAdults
      }
      // Both child types set the same label and the sum of both child bands, so each child row
      // shows the combined count; for example, 1 in band A and 2 in band B gives 3.
      PaxTypeBreakDownInfo.CHILD_A -> {
        view.setChildrenLabel()
        form.numChildrenBandA + form.numChildrenBandB
      }
      PaxTypeBreakDownInfo.CHILD_B -> {
        view.setChildrenLabel()
        form.numChildrenBandA + form.numChildrenBandB
      }
      PaxTypeBreakDownInfo.INFANT -> {
        view.setInfantLabel()
        form.numInfants
      }
    }

    view.setCount(count)
    // The currency code comes directly before the two-decimal amount, with no separator.
    view.setPrice("${pricingTableRow.value?.code}${pricingTableRow.value?.amount?.formatToTwoDecimals()}")
  }

}
