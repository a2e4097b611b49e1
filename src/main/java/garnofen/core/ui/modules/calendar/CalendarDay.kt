/*
 * Builds calendar cells from a Calendar, keeping its millisecond time, day of month and a ddMMyyyy
 * label. The private constructor forces creation through the two factories. Empty cells copy the
 * given date but shift its time by one millisecond and clear the day.
 */
package garnofen.core.ui.modules.calendar

import java.text.SimpleDateFormat
import java.util.Calendar

class CalendarDay private constructor() {
    internal var day: Int = 0
    internal var time = -1L
    internal var contentDescription: String = ""


    private fun init(calendar: Calendar) {
        time = calendar.timeInMillis
        day = calendar.get(Calendar.DAY_OF_MONTH)
        contentDescription = SimpleDateFormat("ddMMyyyy").format(calendar.time)
    }

    companion object {

        fun instance(calendar: Calendar): CalendarDay {
            val result = CalendarDay()
            result.init(calendar)
            return result
        }

        fun emptyInstance(calendar: Calendar, before: Boolean): CalendarDay {
            val result = CalendarDay()
            result.init(calendar)

            // Add or subtract 1 millisecond from the time so that days don't end up with the same values
            if (before) {
                result.time = result.time - 1
            } else {
                result.time = result.time + 1
            }
            // A day of 0 marks an empty cell, since DAY_OF_MONTH is never below 1.
            result.day = 0
            return result
        }

    }

}
