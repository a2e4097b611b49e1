/*
 * Contract between CalendarPresenter and the screen hosting the date picker. The presenter calls
 * these methods to set up the picker and its decorator, limit selectable days, update titles and
 * the price total, toggle the done area, and hand back the final selection.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import com.squareup.timessquare.CalendarPickerView
import java.util.Date
import java.util.HashMap

interface CalendarView {

    /**
     * Called by the presenter for a RANGE selection of exactly one date; onRangeSelected follows
     * once the selection holds more, and receives just its first and last dates.
     */
    fun onFirstDateFromRangeSelected(
        mode: CalendarPickerView.SelectionMode,
        date: Date,
        outboundPrices: HashMap<Date, SerializableSubtitle>,
        inboundPrices: HashMap<Date, SerializableSubtitle>
    )

    fun onRangeSelected(
        mode: CalendarPickerView.SelectionMode,
        selectedDates: List<Date>,
        outboundPrices: HashMap<Date, SerializableSubtitle>,
        inboundPrices: HashMap<Date, SerializableSubtitle>
    )

    /**
     * In the change flow the presenter passes an empty prices map to both init methods.
     */
    fun init(mode: CalendarPickerView.SelectionMode, prices: HashMap<Date, SerializableSubtitle>)
    fun initWithSingleDateSelected(
        mode: CalendarPickerView.SelectionMode,
        date: Date,
        prices: HashMap<Date, SerializableSubtitle>
    )

    fun setReturnWayDecorator()
    fun setOneWayDecorator()
    fun restrictUnavailableDates(calendarAvailableDates: CalendarAvailableDates)
    fun restrictPriorToOutboundAndUnavailable(
        outboundDate: Date,
        calendarAvailableDates: CalendarAvailableDates
    )

    fun setCustomDayView()
    fun setLowFareCustomDayView()

    fun hideTitle()
    fun setDepartureTitle(date: Date)
    fun setReturnTitle(date: Date)
    fun clearReturningDateTitle()
    fun clearDepartingDateTitle()

    /**
     * dayCount is the number of selected dates, or 1 when the first and last dates are equal;
     * either price is null when its date has no entry.
     */
    fun showTotalOnRangeCompleted(
        dayCount: Int,
        outboundPrice: String?,
        inboundPrice: String?,
        currency: String
    )
    fun showTotalOnRangeNotCompleted(price: String?, currency: String)
    fun showTotalOnSingeSelection(price: String?, currency: String)
    fun hideTotal()
    fun showPriceDisclaimer(lowFareFinderEnabled: Boolean)
    fun showPriceSubtitle(lowFareFinderEnabled: Boolean)

    fun showDoneContainer()
    fun hideDoneContainer()
    fun clearDatesSelection()

    /**
     * Each lowest flag is null when its date has no price entry and false when the selection is
     * empty.
     */
    fun finishWithResult(
        selectedDates: List<Date>,
        selectedDatesQuantity: Int,
        isLowestOutbound: Boolean?,
        isLowestReturn: Boolean?
    )

    fun requestFocusDoneButton()
}
