package garnofen.core.ui.modules.calendar

/**
 * Where a calendar goes back to without a chosen date.
 */
interface CalendarRouterInterface {
    fun calendarBack()
}
