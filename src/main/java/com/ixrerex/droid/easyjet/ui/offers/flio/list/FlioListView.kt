/*
 * The screen contract the list presenter calls: show loaded offers with a header city, show an
 * error and then close, or open one offer's details.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.list

import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.ui.base.DataLoadView
import com.ixrerex.droid.easyjet.ui.offers.flio.BookingInfo

interface FlioListView : DataLoadView {
    fun loadFlioOffers(titleCityDeparture: String?, values: List<FlioOffer>)

    fun displayErrorMessageAndClose()

    fun navigateToFlioOfferDetail(bookingInfo: BookingInfo?, flioOffer: FlioOffer)
}
