/*
 * Holds the pick-up and drop-off choice for a date-range picker and publishes it as formatted
 * strings plus a continue-button flag through LiveData. A pick-up must be set first: setting it
 * clears the drop-off text and hides continue, and setting a drop-off shows continue again.
 * applySelectedDates writes the chosen days into the session's rental data, keeping the existing
 * times of day, then sends three analytics events. getDaysOfWeek orders the weekday header from
 * partner config or the locale.
 */
package garnofen.core.ui.modules.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import garnofen.core.data.session.SessionData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DateTimeUtils

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

internal class CalendarViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val sessionData: SessionData,
    private val configFileLocal: CTSettings,
    private val locale: Locale
) : ViewModel() {

    private val _pickUpSelectedDate = MutableLiveData<String>()
    private val _dropOffSelectedDate = MutableLiveData<String>()
    private val _displayContinue = MutableLiveData<Boolean>()

    /**
     * Set only through the setters below.
     */
    var pickUpSelected: LocalDate? = null
        private set
    var dropOffSelected: LocalDate? = null
        private set

    /**
     * Clears only the published drop-off text and the continue flag. The dropOffSelected field
     * keeps its value.
     */
    private fun resetDropOffDate() {
        _dropOffSelectedDate.value = ""
        _displayContinue.value = false
    }

    /**
     * Sends pick-up, drop-off, then continue events in that order, with both dates in the dd MMM
     * yyyy UK format.
     */
    private fun trackEvents(pickUpDate: LocalDate, dropOffDate: LocalDate) {
        val pickUpDateAnalyticsEvent = AnalyticsEvent(
            category = "Search",
            action = "Pick_date",
            label = "startdate",
            text = CalendarUtils.toDateAnalytics(pickUpDate)
        )
        val dropOffDateAnalyticsEvent = AnalyticsEvent(
            category = "Search",
            action = "Drop_date",
            label = "returndate",
            text = CalendarUtils.toDateAnalytics(dropOffDate)
        )
        val continueAnalyticsEvent = AnalyticsEvent(
            category = "Search",
            action = "date",
            label = "continue"
        )

        analyticsTracker.track(pickUpDateAnalyticsEvent)
        analyticsTracker.track(dropOffDateAnalyticsEvent)
        analyticsTracker.track(continueAnalyticsEvent)
    }

    fun applySelectedDates(
        pickUpDate: LocalDate,
        dropOffDate: LocalDate,
        zoneId: ZoneId = ZoneId.systemDefault()
    ) {
        sessionData.rentalCore().apply {
            // Each day starts at midnight in zoneId, then takes the hour and minute already
            // stored, so only the date changes.
            val gregorianPickUp = GregorianCalendar.from(pickUpDate.atStartOfDay(zoneId))
            // The pick-up time is read without a null check, while the drop-off time below may be
            // null.
            val currentPickUp = pickupDateTime
            gregorianPickUp[Calendar.HOUR_OF_DAY] = currentPickUp[Calendar.HOUR_OF_DAY]
            gregorianPickUp[Calendar.MINUTE] = currentPickUp[Calendar.MINUTE]
            setPickupDateTime(gregorianPickUp)

            val gregorianDropOff = GregorianCalendar.from(dropOffDate.atStartOfDay(zoneId))
            val currentDropOff = dropOffDateTime
            // With no stored drop-off time, the drop-off stays at midnight.
            if (currentDropOff != null) {
                gregorianDropOff[Calendar.HOUR_OF_DAY] = currentDropOff[Calendar.HOUR_OF_DAY]
                gregorianDropOff[Calendar.MINUTE] = currentDropOff[Calendar.MINUTE]
            }
            setDropOffDateTime(gregorianDropOff)
        }

        trackEvents(pickUpDate, dropOffDate)
    }

    fun getDaysOfWeek(): Array<DayOfWeek> {
        // A partner override code such as "1" gives SUNDAY. A missing or unknown code falls back
        // to the locale's first weekday.
        val dayOfWeek = configFileLocal.findPartner()?.forceCalendarFirstDayOfWeek
        val firstDayOfWeek: DayOfWeek = if (dayOfWeek != null) {
            CalendarUtils.ctPartnerConfigToDayOfWeekMap[dayOfWeek]
                ?: WeekFields.of(locale).firstDayOfWeek
        } else {
            WeekFields.of(locale).firstDayOfWeek
        }
        return CalendarUtils.daysOfWeek(firstDayOfWeek)
    }

    fun getDisplayContinueButton(): LiveData<Boolean> = _displayContinue

    fun getDropOffSelectedDate(): LiveData<String> = _dropOffSelectedDate

    fun getPickUpSelectedDate(): LiveData<String> = _pickUpSelectedDate

    /**
     * LiveData.setValue must run on the main thread. The same holds for setPickUpSelectedDate.
     */
    fun setDropOffSelectedDate(selectionEnd: LocalDate) {
        dropOffSelected = selectionEnd
        _dropOffSelectedDate.value = DateTimeUtils.formatDate(selectionEnd)
        _displayContinue.value = true
    }

    /**
     * Choosing a new pick-up always restarts the drop-off step, so continue stays hidden until
     * setDropOffSelectedDate runs.
     */
    fun setPickUpSelectedDate(selectionStart: LocalDate) {
        pickUpSelected = selectionStart
        _pickUpSelectedDate.value = DateTimeUtils.formatDate(selectionStart)
        resetDropOffDate()
    }

    fun trackClickListenerOnCloseButtonX() {
        val closeButtonAnalyticsEvent = AnalyticsEvent(
            category = "Search",
            action = "Select your dates",
            label = "X"
        )

        analyticsTracker.track(closeButtonAnalyticsEvent)
    }
}
