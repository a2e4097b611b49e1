/*
 * Presents a flight date picker through the CalendarView interface. onCreate stores the view,
 * picks a decorator and day view from the selection mode and the low fare finder flag, then seeds
 * the picker from selectedDates. Each later tap goes to onDateSelected, which refreshes the done
 * area and the titles and, in RANGE mode, sends range callbacks with both price maps. The nullable
 * view, isReturnDate and the caller's selectedDates list are shared across calls, and onCreate
 * must run first because every view call is skipped while view is null.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import com.squareup.timessquare.CalendarPickerView
import java.util.Date

class CalendarPresenter(
    private val featureManager: FeatureManager,
    private val accessibility: EJAccessibilityUtils,
    private val mode: CalendarPickerView.SelectionMode,
    private val selectedDates: MutableList<Date>,
    private var isReturnDate: Boolean,
    private val calendarAvailableDates: CalendarAvailableDates,
    private val isChangeFlow: Boolean
) {

    /**
     * Null before onCreate and after destroy; every use goes through ?. so calls made then do
     * nothing.
     */
    private var view: CalendarView? = null

    fun onCreate(view: CalendarView) {
        val isLowFareFinderEnabled = featureManager.isLowFareFinderEnabled()
        this.view = view

        // SINGLE gets the one-way decorator and no title; every other mode gets the return-way
        // decorator.
        when (mode) {
            CalendarPickerView.SelectionMode.SINGLE -> {
                view.setOneWayDecorator()
                view.hideTitle()
            }

            else ->
                view.setReturnWayDecorator()
        }

        initDatePicker()
        view.showPriceDisclaimer(isLowFareFinderEnabled && !isChangeFlow)
        view.showPriceSubtitle(isLowFareFinderEnabled)
        if (isLowFareFinderEnabled) {
            view.setLowFareCustomDayView()
        } else {
            view.setCustomDayView()
        }
    }

    fun destroy() {
        view = null
    }

    /**
     * Empty dates hide the done area and leave the titles alone. In RANGE mode, one date reports
     * the first pick and more than one reports only the endpoints; SINGLE mode makes no range
     * callback.
     */
    fun onDateSelected(dates: List<Date>, dateSelected: Date) {
        setDoneButtonVisibility(dates)
        setTitle(dates, dateSelected)
        if (mode == CalendarPickerView.SelectionMode.RANGE && dates.size == 1) {
            view?.onFirstDateFromRangeSelected(
                mode,
                dates.first(),
                calendarAvailableDates.outboundPrices,
                calendarAvailableDates.inboundPrices
            )
        } else if (mode == CalendarPickerView.SelectionMode.RANGE && dates.size > 1) {
            view?.onRangeSelected(
                mode,
                mutableListOf(dates.first(), dates.last()),
                calendarAvailableDates.outboundPrices,
                calendarAvailableDates.inboundPrices
            )
        }
    }

    /**
     * Chooses one of three setups. A return date restricts days before selectedDates.first() and
     * replays it as a tap, a SINGLE picker with a preselected date restores it, and anything else
     * starts blank. The return branch needs selectedDates to be non-empty, or first() throws.
     */
    private fun initDatePicker() {
        if (isReturnDate) {
            view?.restrictPriorToOutboundAndUnavailable(
                selectedDates.first(),
                calendarAvailableDates
            )
            // Replaying through onDateSelected sets the done area and titles as if the date were
            // tapped, and in RANGE mode reports it as the first range date.
            onDateSelected(listOf(selectedDates.first()), selectedDates.first())
        } else if (mode == CalendarPickerView.SelectionMode.SINGLE && selectedDates.isNotEmpty()) {
            setTitle(listOf(selectedDates.first()), selectedDates.first())
            view?.restrictUnavailableDates(calendarAvailableDates)
            setDoneButtonVisibility(listOf(selectedDates.first()))
            // The change flow gets an empty map in place of the outbound prices, here and in the
            // blank setup below.
            view?.initWithSingleDateSelected(
                mode,
                selectedDates.first(),
                if (isChangeFlow) HashMap() else calendarAvailableDates.outboundPrices
            )
        } else {
            view?.restrictUnavailableDates(calendarAvailableDates)
            view?.init(
                mode,
                if (isChangeFlow) HashMap() else calendarAvailableDates.outboundPrices
            )
        }
    }

    /**
     * With more than one date, every branch leaves the departure title on date[0] and the return
     * title on date.last(); only the order of the setters differs. A single date sets departure to
     * the tapped date and clears the return title.
     */
    private fun setTitle(date: List<Date>, dateSelected: Date?) {
        if (CalendarPickerView.SelectionMode.SINGLE == mode) {
            view?.hideTitle()
            return
        }
        if (dateSelected == null || date.isEmpty()) {
            return
        }
        if (date.size == 1) {
            view?.setDepartureTitle(dateSelected)
            view?.clearReturningDateTitle()
        } else if (date.size > 1) {
            if (isDepartureDateSelection(date, dateSelected)) {
                view?.setDepartureTitle(dateSelected)
                view?.setReturnTitle(date.last())
            } else if (isReturnDateSelection(date, dateSelected)) {
                view?.setReturnTitle(dateSelected)
                view?.setDepartureTitle(date[0])
            } else {
                view?.setDepartureTitle(date[0])
                view?.setReturnTitle(date.last())
            }
        }
    }

    /**
     * Reads date[1], so it needs at least two dates, and setTitle calls it only then; compareTo
     * equality means the same millisecond.
     */
    private fun isDepartureDateSelection(date: List<Date>, dateSelected: Date) =
        dateSelected.compareTo(date[0]) == 0 && dateSelected.compareTo(date[1]) != 0

    private fun isReturnDateSelection(date: List<Date>, dateSelected: Date) =
        dateSelected.compareTo(date[0]) != 0 && dateSelected.compareTo(date[date.size - 1]) == 0

    /**
     * More than one RANGE date shows a full total. One RANGE date shows a partial total only when
     * the low fare finder is on, and otherwise falls through to hiding. One SINGLE date shows its
     * price, or no total in the change flow. Prices are looked up by exact Date key and are null
     * when the date is missing.
     */
    private fun setDoneButtonVisibility(date: List<Date>) {
        if (isValidRangeSelection(date)) {
            // For example, four dates give 4, and a list whose first and last dates are equal
            // gives 1.
            val numberOfNights = if (date.first() == date.last()) 1 else date.size
            val outboundDatePrice =
                calendarAvailableDates.outboundPrices[date.first()]?.fullPrice
            val inboundDatePrice =
                calendarAvailableDates.inboundPrices[date.last()]?.fullPrice

            view?.showTotalOnRangeCompleted(
                numberOfNights,
                outboundDatePrice,
                inboundDatePrice,
                calendarAvailableDates.currency
            )
            view?.showDoneContainer()
        } else if (isValidFirstRangeSelection(date) && featureManager.isLowFareFinderEnabled()) {
            val outboundDatePrice =
                calendarAvailableDates.outboundPrices[date.first()]?.fullPrice
            view?.showTotalOnRangeNotCompleted(outboundDatePrice, calendarAvailableDates.currency)
            view?.showDoneContainer()
        } else if (isValidSingleSelection(date)) {
            if (isChangeFlow) {
                view?.hideTotal()
            } else {
                val outboundDatePrice =
                    calendarAvailableDates.outboundPrices[date.first()]?.fullPrice
                view?.showTotalOnSingeSelection(
                    outboundDatePrice,
                    calendarAvailableDates.currency
                )
            }
            view?.showDoneContainer()
        } else {
            view?.hideDoneContainer()
        }

        if (accessibility.isEnabled()) {
            view?.requestFocusDoneButton()
        }
    }

    private fun isValidFirstRangeSelection(date: List<Date>) =
        mode == CalendarPickerView.SelectionMode.RANGE && date.size == 1

    private fun isValidRangeSelection(date: List<Date>): Boolean =
        mode == CalendarPickerView.SelectionMode.RANGE && date.size > 1

    private fun isValidSingleSelection(date: List<Date>): Boolean =
        mode == CalendarPickerView.SelectionMode.SINGLE && date.size == 1

    /**
     * The resets sit inside view?.apply, so nothing is cleared when there is no view. Resetting
     * isReturnDate matters because, once the list is emptied, the return branch of initDatePicker
     * would call first() on an empty list and throw.
     */
    fun onClickClearSelection() {
        view?.apply {
            clearDepartingDateTitle()
            clearReturningDateTitle()
            isReturnDate = false
            // This is the list passed to the constructor, so anyone holding it sees it emptied.
            selectedDates.clear()
            hideDoneContainer()
        }
        initDatePicker()
    }

    /**
     * The parameter shadows the field. Each lowest flag is false for an empty list and null when
     * its date has no price entry.
     */
    fun onDoneButtonClick(selectedDates: List<Date>) {
        val outboundLowestPrice =
            if (selectedDates.isNotEmpty()) {
                calendarAvailableDates.outboundPrices[selectedDates.first()]?.isLowest
            } else false
        val inboundLowestPrice =
            if (selectedDates.isNotEmpty()) {
                calendarAvailableDates.inboundPrices[selectedDates.last()]?.isLowest
            } else false

        view?.finishWithResult(selectedDates, selectedDates.size, outboundLowestPrice, inboundLowestPrice)
    }
}
