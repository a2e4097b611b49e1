/*
 * Lets the user pick a pick-up and return date range on a month calendar that runs from the
 * current month to twelve months later. A tap on a day cell updates the fragment's own startDate
 * and endDate, sends the same date to the view model, and then redraws every cell so each binder
 * restyles itself against the new range. The view model supplies the week-day order and publishes
 * the date texts and the continue button's visibility, which the observers copy into the layout.
 * Save hands the view model's two selections back to it and closes the fragment. Injection in
 * onAttach has to run before viewModel is first read.
 */
package garnofen.core.ui.modules.calendar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition

import com.kizitonwose.calendar.view.MonthDayBinder as DayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder as MonthHeaderBinder
import com.kizitonwose.calendar.view.ViewContainer

import garnofen.core.R
import garnofen.core.databinding.CtCalendarBinding
import garnofen.core.databinding.CtCalendarDayOfMonthBinding
import garnofen.core.databinding.CtCalendarMonthBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.calendar.di.DaggerCalendarComponent
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.capitalized
import garnofen.core.utils.extensions.closeFragment

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

import javax.inject.Inject

class CalendarFragment : Fragment(), OnAnalyticsScreenView {
    private var _binding: CtCalendarBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * The selected range that the day binder reads on every redraw; endDate is only ever set while
     * it is on or after startDate.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * Captured once when the fragment is created; it greys out past days and blocks taps on them.
     */
    private val today = LocalDate.now()
    private lateinit var visibilityUtility: VisibilityUtility

    @Inject lateinit var viewModelFactoryModule: ViewModelProvider.Factory
    @Inject lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * The factory lambda is only evaluated on first access, so it relies on viewModelFactoryModule
     * having been injected in onAttach.
     */
    private val viewModel: CalendarViewModel by viewModels(factoryProducer = { viewModelFactoryModule })

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The framework can call this before onCreateView, while visibilityUtility is still
        // unassigned; the check avoids an UninitializedPropertyAccessException.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerCalendarComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtCalendarBinding.inflate(inflater, container, false)
        visibilityUtility = VisibilityUtility(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedHandler(this) { closeFragment() }

        // One ordering feeds both the header labels and the calendar's first day of week, so the
        // label columns line up with the day columns.
        val daysOfWeek = viewModel.getDaysOfWeek()
        setupWeekDaysHeader(daysOfWeek)
        setupCalendar(daysOfWeek)
        observeDateChanges()
        initClickListeners()

        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer = DayViewContainer(view)

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val calTextView = container.binding.calendarWeekDay0
                // Cells are recycled between months, so text and background are cleared before
                // restyling; otherwise an old day's number or highlight could remain.
                calTextView.text = null
                calTextView.background = null

                // In-dates and out-dates belong to the neighbouring months; they get no number,
                // only a range background.
                when (day.position) {
                    DayPosition.MonthDate -> processDateStyleForThisMonth(calTextView, day)
                    DayPosition.InDate -> processDateStyleForPreviousMonth(day, calTextView)
                    DayPosition.OutDate -> processDateStyleForNextMonth(day, calTextView)
                    else -> {}
                }
            }
        }

        binding.calendarView.monthHeaderBinder = object : MonthHeaderBinder<MonthViewContainer> {
            override fun create(view: View): MonthViewContainer = MonthViewContainer(view)

            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The month header shows the month and year, capitalised.
                container.textView.text = DateTimeUtils.toMonthYear(month.yearMonth).capitalized()
            }
        }
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("Select your dates")
    }

    private fun initClickListeners() {
        ToolbarExt.navButton(binding.calendarToolbar, R.drawable.ct_close_black_24dp) {
            viewModel.trackClickListenerOnCloseButtonX()
            closeFragment()
        }
        binding.calendarSave.setOnClickListener {
            viewModel.applySelectedDates(viewModel.pickUpSelected!!, viewModel.dropOffSelected!!)
            closeFragment()
        }
    }

    private fun observeDateChanges() {
        viewModel.getPickUpSelectedDate().observe(viewLifecycleOwner) { date ->
            binding.calendarPickupValue.text = date
        }
        viewModel.getDropOffSelectedDate().observe(viewLifecycleOwner) { date ->
            binding.calendarReturnValue.text = date
        }
        viewModel.getDisplayContinueButton().observe(viewLifecycleOwner) { display ->
            binding.calendarSaveContainer.isVisible = display
        }
    }

    private fun setupWeekDaysHeader(daysOfWeek: Array<DayOfWeek>) {
        // Assumes the header layout has exactly one TextView child per weekday, matched by
        // position to daysOfWeek.
        binding.txtWeekDaysLayout.root.children.forEachIndexed { index, view ->
            val textView = view as TextView
            // Uses the app's string resource when the day is mapped, otherwise the locale's short
            // day name.
            val dayNameResource = CalendarUtils.mapDayOfWeekToStringResource[daysOfWeek[index]]
            textView.text = dayNameResource?.let { getString(it) }
                ?: daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }
    }

    private fun setupCalendar(daysOfWeek: Array<DayOfWeek>) {
        val currentMonth = YearMonth.now()
        // Both ends are inclusive: month M through M+12 gives thirteen scrollable months.
        binding.calendarView.setup(currentMonth, currentMonth.plusMonths(12), daysOfWeek.first())
        binding.calendarView.scrollToMonth(currentMonth)
    }

    private fun processDateStyleForThisMonth(textView: TextView, day: CalendarDay) {
        val ctx = textView.context
        textView.text = day.date.dayOfMonth.toString()
        // The first matching branch wins: a past date stays grey even inside a range, and today's
        // marker shows only when no selection style applies to it.
        when {
            day.date.isBefore(today) -> textView.setTextColor(ContextCompat.getColor(ctx, R.color.ct_grey_placeholder))
            CalendarUtils.isSingleSelection(day.date, startDate, endDate) -> {
                textView.setTextColor(ctx.getColorFromAttr(R.attr.colorOnSecondary))
                textView.background = ContextCompat.getDrawable(ctx, R.drawable.ct_calendar_selected)
            }
            day.date == startDate -> {
                textView.setTextColor(ctx.getColorFromAttr(R.attr.colorOnSecondary))
                textView.background = CalendarUtils.startDrawableWithAlpha(ctx, R.attr.colorSecondaryVariant)
            }
            CalendarUtils.isSelectedDaysBetweenStartAndEnd(day.date, startDate, endDate) -> {
                textView.setTextColor(ctx.getColorFromAttr(R.attr.colorOnSurface))
                textView.background = ContextCompat.getDrawable(ctx, R.drawable.ct_calendar_mid)
                // Drawable alpha runs from 0 to 255, so 80 is about 31% opacity for days inside
                // the range.
                textView.background.alpha = 80
            }
            day.date == endDate -> {
                textView.setTextColor(ctx.getColorFromAttr(R.attr.colorOnSecondary))
                textView.background = CalendarUtils.endDrawableWithAlpha(ctx, R.attr.colorSecondaryVariant)
            }
            day.date == today -> {
                textView.setTextColor(ctx.getColorFromAttr(R.attr.colorOnSurface))
                textView.background = ContextCompat.getDrawable(ctx, R.drawable.ct_calendar_today)
            }
            else -> {
                textView.setTextColor(ctx.getColorFromAttr(R.attr.colorOnSurface))
            }
        }
    }

    private fun processDateStyleForPreviousMonth(day: CalendarDay, textView: TextView) {
        // Neighbouring-month cells are shaded only when a complete range exists and the date falls
        // inside it.
        if (startDate != null && endDate != null) {
            val date = day.date
            if (CalendarUtils.isInDateBetween(date, startDate!!, endDate!!)) {
                textView.setBackgroundResource(R.drawable.ct_calendar_mid)
                textView.background.alpha = 80
            }
        }
    }

    private fun processDateStyleForNextMonth(day: CalendarDay, textView: TextView) {
        if (startDate != null && endDate != null) {
            val date = day.date
            if (CalendarUtils.isOutDateBetween(date, startDate!!, endDate!!)) {
                textView.setBackgroundResource(R.drawable.ct_calendar_mid)
                textView.background.alpha = 80
            }
        }
    }

    /**
     * The click listener is registered once per recycled cell; day is reassigned on every bind, so
     * a tap always reads the day currently shown.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = CtCalendarDayOfMonthBinding.bind(view)
        init {
            view.setOnClickListener {
                // Only current-month cells dated today or later react to a tap.
                if (day.position == DayPosition.MonthDate && (day.date == today || day.date.isAfter(today))) {
                    val selectedDate = day.date
                    // A tap on or after the pick-up date sets the return date once; any other tap starts a new range
                    when {
                        startDate == null -> {
                            startDate = selectedDate
                            viewModel.setPickUpSelectedDate(selectedDate)
                        }
                        // Example: start 10 and no end, tap 14 sets end 14. Tap 8 instead and
                        // start becomes 8. Once an end exists, the next tap restarts at the tapped
                        // day and clears the end.
                        selectedDate >= startDate && endDate == null -> {
                            endDate = selectedDate
                            viewModel.setDropOffSelectedDate(selectedDate)
                        }
                        else -> {
                            startDate = selectedDate
                            endDate = null
                            viewModel.setPickUpSelectedDate(selectedDate)
                        }
                    }
                    // A change to the range can restyle cells across several months, so every cell
                    // is rebound, not just the tapped one.
                    this@CalendarFragment.binding.calendarView.notifyCalendarChanged()
                }
            }
        }
    }

    inner class MonthViewContainer(view: View) : ViewContainer(view) {
        /**
         * Holds only the header's month title view, which the header binder fills in.
         */
        val textView = CtCalendarMonthBinding.bind(view).txtCalendarMonthHeader
    }

    companion object {
        /**
         * Takes no arguments; the fragment starts with no dates selected.
         */
        fun newInstance(): CalendarFragment = CalendarFragment()
    }
}
