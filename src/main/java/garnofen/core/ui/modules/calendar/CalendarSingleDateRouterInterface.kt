package garnofen.core.ui.modules.calendar

/**
 * Where the one-date calendar goes back to, with or without a chosen date.
 */
interface CalendarSingleDateRouterInterface {
    fun calendarBack()

    fun closeCalendar()
}
