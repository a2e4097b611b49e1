/*
 * Builds the month-by-month grid of day cells for a scrolling calendar and sets up the weekday
 * header, leaving the save area to subclasses. calendarItems starts at the current month and
 * covers MONTHS_AHEAD months. For each month it emits a name header row, then one seven-cell row
 * per Monday-first week, and firstWeek fills each cell. init sizes the weekday strip, hides the
 * save container, calls the subclass's setupSaveBehaviour and then loads the weekday labels.
 */
package garnofen.core.ui.modules.calendar.presenter

import android.view.View

import garnofen.core.databinding.CtCalendarBinding
import garnofen.core.ui.modules.calendar.CalendarAdapter
import garnofen.core.ui.modules.calendar.CalendarAdapterWeek
import garnofen.core.ui.modules.calendar.CalendarDay
import garnofen.core.ui.modules.calendar.CalendarPainterData
import garnofen.core.ui.modules.calendar.CalendarRowItem

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlin.math.ceil

abstract class CalendarBasePresenter : CalendarPresenterInterface, CalendarAdapter.CalendarAdapterCallbackActions {

    companion object {
        protected const val MONTHS_AHEAD = 12
    }

    // Fills one cell of the week: a real day when cond holds (and advances the day counter), otherwise an empty cell
    private fun firstWeek(calendar: GregorianCalendar, day: Int, week: Array<CalendarDay?>, dayOfWeek: Int, cond: Boolean, first: Boolean): Int {
        var tmpDay = day
        if (cond) {
            // Setting DATE moves the shared calendar to this day before the CalendarDay is made,
            // so cells must be filled in day order; the returned counter carries on to the next
            // cell.
            calendar[Calendar.DATE] = tmpDay
            week[dayOfWeek] = CalendarDay.instance(calendar)
            tmpDay++
        } else {
            // first marks leading blanks before the 1st, as opposed to trailing blanks after the
            // month's last day.
            week[dayOfWeek] = CalendarDay.emptyInstance(calendar, first)
        }
        return tmpDay
    }

    /**
     * Sets DAY_OF_WEEK on today's date from Monday to Sunday and formats each with "EEE" in the
     * default locale, giving seven short names in the same column order as the grid.
     */
    private fun getWeekDays(): List<String> {
        val result = ArrayList<String>()
        val sdf = SimpleDateFormat("EEE", Locale.getDefault())
        val cal = Calendar.getInstance()
        cal.time = Date()
        val daysOfWeek = intArrayOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
        for (i in 0..6) {
            cal[Calendar.DAY_OF_WEEK] = daysOfWeek[i]
            result.add(sdf.format(cal.time))
        }
        return result
    }

    internal fun calendarItems(): List<CalendarRowItem> {
        val calendar = GregorianCalendar()
        // Times are cleared to midnight so every CalendarDay is built from a date with zero time
        // of day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val locale = Locale.getDefault()
        val sdf = SimpleDateFormat("MMMM yyyy", locale)
        val result = ArrayList<CalendarRowItem>()
        for (month in 0 until MONTHS_AHEAD) {
            // The month name and DAY_OF_WEEK must be read from the 1st, because the previous
            // month's loop left DATE on its last day.
            calendar[Calendar.DATE] = 1
            val monthName = sdf.format(calendar.time)
            result.add(CalendarRowItem(monthName))
            val firstDayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            // Monday-based offset of the month's first day
            val firstDayOfWeekCorrected = if (firstDayOfWeek == Calendar.SUNDAY) 6 else firstDayOfWeek - 2
            // Rows needed are the days plus the leading blank cells, rounded up; for example, a
            // 31-day month starting on Wednesday has offset 2, and 33 / 7.0 = 4.71 rounds up to 5
            // rows.
            val numWeeks = ceil((0 + calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + firstDayOfWeekCorrected) / 7.0).toInt()
            var day = 1
            val lastday = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // prevDay is the Calendar weekday constant just before the 1st. In week 0,
            // Monday-based cell d is a real day when d + 1 >= prevDay. For example, with the 1st
            // on Wednesday (4), prevDay is 3, so cells 2 to 6 hold days 1 to 5.
            val prevDay = if (firstDayOfWeek == Calendar.SUNDAY) Calendar.SATURDAY else firstDayOfWeek - 1
            for (week in 0 until numWeeks) {
                val days = arrayOfNulls<CalendarDay>(7)
                for (d in 0..6) {
                    day = when (week) {
                        // After week 0, cells stay real while the counter is within lastday; the
                        // rest of the final row becomes blanks.
                        0 -> firstWeek(calendar, day, days, d, d + 1 >= prevDay, true)
                        else -> firstWeek(calendar, day, days, d, day <= lastday, false)
                    }
                }
                CalendarRowItem(days)
                result.add(CalendarRowItem(days))
            }
            calendar[Calendar.MONTH] = calendar[Calendar.MONTH] + 1
        }
        return result
    }

    /**
     * Order matters: the save container is hidden before setupSaveBehaviour runs, and the weekday
     * labels are loaded last.
     */
    override fun init(binding: CtCalendarBinding, calendarPainterData: CalendarPainterData) {
        val weekAdapter = CalendarAdapterWeek()
        binding.calendarWeekdays.adapter = weekAdapter
        with(binding.calendarWeekdays) {
            val params = layoutParams
            params.height = calendarPainterData.height
            params.width = calendarPainterData.width
            layoutParams = params
        }
        with(binding.calendarSaveContainer) {
            visibility = View.GONE
        }
        setupSaveBehaviour(binding, calendarPainterData)
        weekAdapter.setData(getWeekDays())
    }

    /**
     * Called once from init with the same binding and painter data, before the weekday labels are
     * set.
     */
    protected abstract fun setupSaveBehaviour(binding: CtCalendarBinding, calendarPainterData: CalendarPainterData)
}
