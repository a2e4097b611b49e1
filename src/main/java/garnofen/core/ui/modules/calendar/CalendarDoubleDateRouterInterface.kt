/*
 * Router contract that adds a calendar-closing action to the base calendar routing.
 */
package garnofen.core.ui.modules.calendar

interface CalendarDoubleDateRouterInterface : CalendarRouterInterface {
    fun closeCalendar()
}
