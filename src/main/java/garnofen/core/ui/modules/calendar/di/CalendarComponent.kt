package garnofen.core.ui.modules.calendar.di

import garnofen.core.ui.modules.calendar.CalendarFragment

/**
 * The date picker's component; DaggerCalendarComponent builds it on the AppComponent.
 */
@CalendarScope
interface CalendarComponent {
    fun inject(calendarFragment: CalendarFragment)
}
