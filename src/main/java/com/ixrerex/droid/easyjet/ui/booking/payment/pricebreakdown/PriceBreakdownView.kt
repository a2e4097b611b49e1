/*
 * Screen contract the presenter drives: item rows and a separate total, a generic error, and a
 * return to flight search on session expiry.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown

import com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown.PriceBreakdownItem
import com.ixrerex.droid.easyjet.ui.base.DataLoadView

interface PriceBreakdownView : DataLoadView {

    fun loadTotal(total: PriceBreakdownItem)

    fun loadPrices(items: List<PriceBreakdownItem>)

    fun showErrorMessage()

    fun navigateToFlighSearch()
}
