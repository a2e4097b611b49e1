/*
 * Checks CalendarViewModel over a TestSession. It covers the live data for the continue button and
 * the drop-off text as days are picked, and applySelectedDates writing the chosen days into the
 * session's rental core.
 */
package garnofen.core.ui.modules.calendar

import garnofen.core.data.session.TestSession
import analytics.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * The car hire dates: a new pick-up day waits for its return day before the continue button shows,
 * and saving moves the rental to the chosen days at the times it already had.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {

    private val session = TestSession()
    private val ctSettings = session.ctSettings
    private val core = session.core
    private val sessionData = session.sessionData
    /**
     * Locale.UK makes the week start on Monday, as checked below.
     */
    private val viewModel = CalendarViewModel(AnalyticsTracker(), sessionData, ctSettings, Locale.UK)

    /**
     * The month is zero-based, as in Calendar; clear() first zeroes seconds and milliseconds, so
     * only the given fields are set.
     */
    private fun utc(year: Int, month: Int, day: Int, hour: Int, minute: Int) =
        GregorianCalendar(TimeZone.getTimeZone("UTC")).apply { clear(); set(year, month, day, hour, minute) }

    @Test
    fun aNewPickUpDayHidesContinueUntilTheReturnDayIsChosen() {
        // Picking a pick-up day on its own clears the drop-off text and hides continue.
        viewModel.setPickUpSelectedDate(LocalDate.of(2030, 3, 1))
        assertFalse(viewModel.getDisplayContinueButton().value!!)
        assertEquals("", viewModel.getDropOffSelectedDate().value)

        viewModel.setDropOffSelectedDate(LocalDate.of(2030, 3, 5))
        assertTrue(viewModel.getDisplayContinueButton().value!!)
        // The drop-off day is kept exactly as given.
        assertEquals(LocalDate.of(2030, 3, 5), viewModel.dropOffSelected)

        viewModel.setPickUpSelectedDate(LocalDate.of(2030, 4, 2))
        // Choosing a new pick-up day after both days were set hides continue again.
        assertFalse(viewModel.getDisplayContinueButton().value!!)
        assertEquals(DayOfWeek.MONDAY, viewModel.getDaysOfWeek().first())
    }

    @Test
    fun savingMovesTheRentalToTheChosenDaysKeepingItsTimes() {
        // The rental starts on 10 January at 10:30 and ends on 12 January at 9:15; only the dates
        // should change.
        core.setPickupDateTime(utc(2030, Calendar.JANUARY, 10, 10, 30))
        core.setDropOffDateTime(utc(2030, Calendar.JANUARY, 12, 9, 15))

        // The zone passed is UTC, the same zone the starting times were built in.
        viewModel.applySelectedDates(LocalDate.of(2030, 3, 1), LocalDate.of(2030, 3, 5), ZoneOffset.UTC)

        val pickUp = core.pickupDateTime
        // Expected 1 March at 10:30, keeping the old pick-up time.
        assertEquals(listOf(2030, Calendar.MARCH, 1, 10, 30), listOf(pickUp[Calendar.YEAR], pickUp[Calendar.MONTH],
            pickUp[Calendar.DAY_OF_MONTH], pickUp[Calendar.HOUR_OF_DAY], pickUp[Calendar.MINUTE]))
        // The drop-off time is nullable in the core; here it must be set.
        val dropOff = core.dropOffDateTime!!
        // Expected 5 March at 9:15.
        assertEquals(listOf(2030, Calendar.MARCH, 5, 9, 15), listOf(dropOff[Calendar.YEAR], dropOff[Calendar.MONTH],
            dropOff[Calendar.DAY_OF_MONTH], dropOff[Calendar.HOUR_OF_DAY], dropOff[Calendar.MINUTE]))
    }
}
