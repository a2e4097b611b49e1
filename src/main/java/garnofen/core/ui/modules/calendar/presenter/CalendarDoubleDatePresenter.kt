/*
 * Drives a pickup and return date picker. It wires a CalendarAdapter into the recycler, reflects
 * each selection change in the summary fields, and on save logs analytics, writes the range into
 * the session's rental core and closes through the router. setupSaveBehaviour, called from the
 * base init, stores the binding that onSelectionChanged relies on, so it must run first. The
 * toolbar X and onBackPressed both leave through calendarBack without touching the stored dates.
 */
package garnofen.core.ui.modules.calendar.presenter

import android.view.View

import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtCalendarBinding
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.modules.calendar.CalendarAdapter
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface
import garnofen.core.ui.modules.calendar.CalendarPainterData
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.DateTimeUtils

import e0.a
import e0.b
import e0.e

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

class CalendarDoubleDatePresenter @Inject constructor(
    private val router: CalendarDoubleDateRouterInterface,
    private val analyticsTracker: b,
    private val sessionData: SessionData,
    private val engine: Engine,
) : CalendarBasePresenter() {

    /**
     * Assigned only in setupSaveBehaviour; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: CtCalendarBinding

    /**
     * A null date gives null, which the analytics callers replace with an empty label.
     */
    private fun formatDate(date: GregorianCalendar?) =
        date?.let { DateTimeUtils.localisedCalendarDate(date) }

    /**
     * The chosen calendars are changed in place so they keep the hour and minute of the previously
     * stored times. Pickup is always assigned, even when selectionStart is null. Drop-off is
     * replaced only when an end was chosen; with no earlier drop-off, the end keeps its own time.
     */
    private fun setDates(selectionStart: GregorianCalendar?, selectionEnd: GregorianCalendar?) {
        val core = sessionData.rentalCore()
        val oldPickupDateTime = core.pickupDateTime
        selectionStart?.set(Calendar.HOUR_OF_DAY, oldPickupDateTime[Calendar.HOUR_OF_DAY])
        selectionStart?.set(Calendar.MINUTE, oldPickupDateTime[Calendar.MINUTE])
        core.pickupDateTime = selectionStart

        val oldDropOffDateTime = core.dropOffDateTime
        selectionEnd?.let {
            oldDropOffDateTime?.let {
                selectionEnd[Calendar.HOUR_OF_DAY] = oldDropOffDateTime[Calendar.HOUR_OF_DAY]
                selectionEnd[Calendar.MINUTE] = oldDropOffDateTime[Calendar.MINUTE]
            }
            core.dropOffDateTime = selectionEnd
        }
    }

    /**
     * Logs three events in order: pickup, return, then continue. It returns the same selection it
     * logged, so the save handler stores exactly those values.
     */
    private fun trackEvents(calendarAdapter: CalendarAdapter): Pair<GregorianCalendar?, GregorianCalendar?> {
        val selectionStart = calendarAdapter.selectionStart
        val selectionEnd = calendarAdapter.selectionEnd

        val pickupDate = a("Search", "Pick_date", "startdate", 0.0, formatDate(selectionStart) ?: "")
        val dropDate = a("Search", "Drop_date", "returndate", 0.0, formatDate(selectionEnd) ?: "")
        val dateContinueEvent = a("Search", "date", "continue")

        analyticsTracker.a(pickupDate)
        analyticsTracker.a(dropDate)
        analyticsTracker.a(dateContinueEvent)

        return Pair(selectionStart, selectionEnd)
    }

    override fun onBackPressed() {
        router.calendarBack()
    }

    override fun onSelectionChanged(selectionStart: GregorianCalendar?, selectionEnd: GregorianCalendar?) {
        // The save area appears only once both ends are set; after a first tap only the pickup
        // text is filled and saving stays hidden.
        viewBinding.calendarSaveContainer.visibility = if (selectionStart != null && selectionEnd != null) View.VISIBLE else View.GONE
        viewBinding.calendarPickupValue.text = selectionStart?.let { DateTimeUtils.getLocalizedDate(it.time) } ?: ""
        viewBinding.calendarReturnValue.text = selectionEnd?.let { DateTimeUtils.getLocalizedDate(it.time) } ?: ""
    }

    override fun setupSaveBehaviour(binding: CtCalendarBinding, calendarPainterData: CalendarPainterData) {
        viewBinding = binding
        // Passing this as the callback routes the adapter's selection changes to
        // onSelectionChanged.
        val calendarAdapter = CalendarAdapter(calendarPainterData.colorSecondaryVariant, this)
        binding.calendarRecycler.run {
            adapter = calendarAdapter
            addItemDecoration(ListHeaderItemDecoration(calendarAdapter))
        }
        // The grid is computed once here, from the current date at setup time.
        calendarAdapter.setData(calendarItems())
        binding.calendarToolbar.navButton(garnofen.core.R.drawable.ct_close_black_24dp) {
            val calClose = a("Search", "Select your dates", "X")
            analyticsTracker.a(calClose)
            router.calendarBack()
        }
        binding.calendarSave.setOnClickListener {
            // Tracking runs before setDates, because setDates changes the time fields of the same
            // calendar objects.
            val (selectionStart, selectionEnd) = trackEvents(calendarAdapter)
            setDates(selectionStart, selectionEnd)
            router.closeCalendar()
        }
    }

    override fun trackScreenView() {
        analyticsTracker.c(e("Select your dates", null, engine.engineLoadID, engine.uniqueID, engine.sessionID, null))
    }
}
