/*
 * Presenter contract that receives the calendar layout binding and painter data through init, plus
 * a back-press handler.
 */
package garnofen.core.ui.modules.calendar.presenter

import garnofen.core.databinding.CtCalendarBinding
import garnofen.core.ui.modules.calendar.CalendarPainterData

internal interface CalendarPresenterInterface {
    fun onBackPressed()
    fun init(binding: CtCalendarBinding, calendarPainterData: CalendarPainterData)
}
