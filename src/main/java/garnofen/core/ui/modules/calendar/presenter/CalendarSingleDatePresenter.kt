/*
 * Presenter for the single-date calendar. setupSaveBehaviour configures the module's view: it
 * hides the range row, titles the toolbar, attaches a CalendarSingleDateAdapter and wires the save
 * button to the router. The adapter calls back into onSelectionChanged, which shows the save
 * container and the formatted date. setupSaveBehaviour stores the CalendarModule that these
 * callbacks read, so it must run before any selection is made.
 */
package garnofen.core.ui.modules.calendar.presenter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.helpers.ListHeaderItemDecoration
import garnofen.core.ui.modules.calendar.CalendarModule
import garnofen.core.ui.modules.calendar.CalendarSingleDateAdapter
import garnofen.core.ui.modules.calendar.CalendarSingleDateRouterInterface
import garnofen.core.ui.views.atomic.Button
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.ui.views.basic.Toolbar
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages

import java.util.GregorianCalendar

import javax.inject.Inject

/**
 * Implementation of a presenter for the single date calendar view.
 */
class CalendarSingleDatePresenter(garnofenActivity: GarnofenActivity) : CalendarBasePresenter(garnofenActivity), CalendarSingleDateAdapter.CalendarSingleDateAdapterCallbackActions {
    @Inject
    lateinit var mRouter: CalendarSingleDateRouterInterface
    @Inject
    lateinit var languages: Languages

    lateinit var calendarModule: CalendarModule

    init {
        (garnofenActivity).appComponent.inject(this)
    }

    override fun setupSaveBehaviour(calendarModule: CalendarModule) {
        this.calendarModule = calendarModule

        // Only one date is picked, so the range row is hidden.
        val calendarRangeHorizontal = (calendarModule.view.findViewById<LinearLayout>(R.id.calendar_range_horizontal))
        calendarRangeHorizontal.visibility = View.GONE

        val toolbar = calendarModule.view.findViewById<Toolbar>(R.id.calendar_toolbar)
        toolbar.titleText = toolbar.languages.get(R.string.calendar_pickup_date)
        toolbar.setLeftIconOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mRouter.calendarBack()
            }
        })

        // The presenter is the adapter's callback, so each tap on a day reaches
        // onSelectionChanged.
        val adapter = CalendarSingleDateAdapter(garnofenActivity, this)
        (calendarModule.view.findViewById<RecyclerView>(R.id.calendar_recycler)).adapter = adapter
        calendarModule.view.findViewById<RecyclerView>(R.id.calendar_recycler).addItemDecoration(ListHeaderItemDecoration(adapter)) //this draws the sticky header seen in the calendar
        adapter.setData(calendarItems)

        val callCalendarSave = (calendarModule.view.findViewById<Button>(R.id.calendar_save))
        callCalendarSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Hands the router the adapter's current selection; onSelectionChanged makes the
                // save container visible only once a date is selected.
                mRouter.closeCalendar(adapter.getSelection()!!)
            }
        })
    }

    //this method is called every time the user selects a new date in the calendar
    override fun onSelectionChanged(selection: GregorianCalendar?) {
        val calendarSaveContainer = calendarModule.view.findViewById<FrameLayout>(R.id.calendar_save_container)
        // With no selection the save container is hidden, so saving is offered only for a chosen
        // date.
        calendarSaveContainer.visibility = if (selection == null) View.GONE else View.VISIBLE

        val pickupValue = calendarModule.view.findViewById<TextView>(R.id.calendar_pickup_value)
        // A null selection clears the pickup text instead of showing a date.
        pickupValue.text = if (selection == null) "" else DateTimeUtils.getLocalizedDate(selection.time)
    }

    /**
     * The range form ignores the end date and updates the view from the start date alone.
     */
    override fun onSelectionChanged(selection: GregorianCalendar?, selectionEnd: GregorianCalendar?) {
        onSelectionChanged(selection)
    }
}
