/*
 * Declares what the summary presenter needs from its screen: rendering the options, extras, flight
 * legs and total, exposing the extras totals used in the price, navigating, and sending analytics.
 * The loading and finishing calls the presenter makes come from DataLoadView.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.summary

import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.ui.base.DataLoadView
import com.ixrerex.droid.easyjet.ui.booking.BookingModel

interface BookingSummaryView : DataLoadView {
    /**
     * totalPrice is the base price plus the extras totals, or 0.0 when there is no base price.
     */
    fun renderFinalPrice(totalPrice: Double, bo: EJBookingOptionsPO)

    fun renderSportEquipView(bo: EJBookingOptionsPO, sportsEquipAvailDefaultValue: Boolean)

    fun renderHoldLuggageView(bo: EJBookingOptionsPO, bookingModel: BookingModel)

    // The summary screen (BookingSummaryActivity) has no flight legs panel and sends no
    // dates analytics of its own: these two do nothing unless a view shows them.
    fun renderFlightInfo(airComponentPricingTable: AirComponentPricingTable, bookingModel: BookingModel, index: Int) {}

    fun navigateToFlightSearch()

    fun analyticsDatesAndAirports(originIata: String, destinationIata: String, departureDate: String, returnDate: String) {}

    fun analyticsAncillaryCheckout(bookingModel: BookingModel)

    /**
     * Asked on every price update and added to the base price together with totalPriceHoldLuggage.
     */
    fun totalPriceSportsEquip(): Double

    fun totalPriceHoldLuggage(): Double

    fun goToNextStep()

    fun delayDismissLoading()

    /**
     * May receive null when the model holds no booking options yet.
     */
    fun showSportsEquipmentSummary(bookingOptions: EJBookingOptionsPO?)

    fun showPriceBreakDownLink()

    fun showPriceBreakDownScreen()

    fun hidePriceBreakDownLink()

    fun refreshSportsEquipmentSelection(bookingModel: BookingModel)

    fun showErrorMessage(errorMessage: String?)
}
