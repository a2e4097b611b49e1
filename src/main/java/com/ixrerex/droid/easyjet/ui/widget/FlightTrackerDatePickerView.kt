/*
 * Shows four day cells, yesterday through the day after tomorrow, and tracks which one is
 * selected. The caller supplies dates through setDates and registers a listener; each tap records
 * the day, reports that cell's date and recolours the cells so only the chosen one is highlighted.
 * The starting day comes from an XML attribute, defaulting to today, and is highlighted during
 * construction. getSelectedDateTime reads the date back from the chosen cell, and releaseBinding
 * releases each cell before dropping the binding.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.databinding.FlightTrackerDatePickerViewBinding
import com.ixrerex.droid.easyjet.R
import java.util.Date

@SuppressLint("AppCompatCustomView")
class FlightTrackerDatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {


    /**
     * Receives the tapped cell's date, which may be null because setDates accepts null dates.
     */
    interface DateSelectionListener {
        fun onDateSelected(date: Date?)
    }

    /**
     * Codes match the XML attribute values: 0 yesterday, 1 today, 2 tomorrow, 3 the day after
     * tomorrow.
     */
    enum class SelectedDay(val code: Int) {
        YESTERDAY(0),
        TODAY(1),
        TOMORROW(2),
        DAY_AFTER_TOMORROW(3);

        companion object {
            /**
             * Unknown codes fall back to TODAY, so fromCode(2) gives TOMORROW and fromCode(9)
             * gives TODAY.
             */
            fun fromCode(code: Int) =
                values().firstOrNull { it.code == code } ?: TODAY // Default selected day is TODAY
        }
    }

    private var binding: FlightTrackerDatePickerViewBinding? = null
    /**
     * Starts as TODAY, so a view built without attributes still highlights today.
     */
    private var selectedDay: SelectedDay = SelectedDay.TODAY
    /**
     * Stored on registration; the click handlers use the instance captured in their lambdas.
     */
    private var dateSelectionListener: DateSelectionListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = FlightTrackerDatePickerViewBinding.inflate(inflater)
        addView(binding?.root)
        // readAttributes also applies the highlight, so the starting day is shown before any dates
        // are set.
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.FlightTrackerDatePickerView, 0, 0)
            try {
                // Index 0 is the only attribute read; an absent value yields TODAY.code.
                selectedDay = SelectedDay.fromCode(typedArray.getInteger(0, SelectedDay.TODAY.code))
            } finally {
                typedArray.recycle()
            }
        }
        // Runs outside the let, so the highlight is applied whether or not attributes were given.
        applySelectedDay()
    }

    /**
     * Throws a NullPointerException after releaseBinding, so no method may be called after
     * release.
     */
    private fun requireBinding() = binding!!

    private fun applySelectedDay() {
        // The binding was inflated without a parent, so the root is sized here to full width and
        // wrapped height.
        requireBinding().rootLayout.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        highlightDay(selectedDay)
    }

    /**
     * Every click handler keeps this order: record the day, pass the cell's date to the listener,
     * then recolour; the listener therefore runs before the highlight changes.
     */
    private fun onYesterdayClick(dateSelectionListener: DateSelectionListener, view: View) {
        selectedDay = SelectedDay.YESTERDAY
        dateSelectionListener.onDateSelected(requireBinding().yesterday.date)
        highlightDay(selectedDay)
    }

    private fun onTodayClick(dateSelectionListener: DateSelectionListener, view: View) {
        selectedDay = SelectedDay.TODAY
        dateSelectionListener.onDateSelected(requireBinding().today.date)
        highlightDay(selectedDay)
    }

    private fun onTomorrowClick(dateSelectionListener: DateSelectionListener, view: View) {
        selectedDay = SelectedDay.TOMORROW
        dateSelectionListener.onDateSelected(requireBinding().tomorrow.date)
        highlightDay(selectedDay)
    }

    private fun onDayAfterTomorrowClick(dateSelectionListener: DateSelectionListener, view: View) {
        selectedDay = SelectedDay.DAY_AFTER_TOMORROW
        dateSelectionListener.onDateSelected(requireBinding().dayAfterTomorrow.date)
        highlightDay(selectedDay)
    }

    /**
     * Binds the dates only; selectedDay and the highlight stay as they were, and only the today
     * cell gets the extra true argument.
     */
    fun setDates(yesterday: Date?, today: Date?, tomorrow: Date?, dayAfterTomorrow: Date?) {
        requireBinding().yesterday.bindDate(yesterday)
        requireBinding().today.bindDate(today, true)
        requireBinding().tomorrow.bindDate(tomorrow)
        requireBinding().dayAfterTomorrow.bindDate(dayAfterTomorrow)
    }

    /**
     * A null date from the chosen cell is replaced by Date(), the current time, so callers never
     * receive null.
     */
    fun getSelectedDateTime() = when (selectedDay)  {
        SelectedDay.YESTERDAY -> requireBinding().yesterday.date
        SelectedDay.TODAY -> requireBinding().today.date
        SelectedDay.TOMORROW -> requireBinding().tomorrow.date
        SelectedDay.DAY_AFTER_TOMORROW -> requireBinding().dayAfterTomorrow.date
    } ?: Date()

    /**
     * Handlers are attached only here, so taps before this call change nothing; a second call
     * replaces all four handlers and the stored listener.
     */
    fun setDateSelectionListener(dateSelectionListener: DateSelectionListener) {
        this.dateSelectionListener = dateSelectionListener
        requireBinding().yesterday.setOnClickListener { onYesterdayClick(dateSelectionListener, it) }
        requireBinding().today.setOnClickListener { onTodayClick(dateSelectionListener, it) }
        requireBinding().tomorrow.setOnClickListener { onTomorrowClick(dateSelectionListener, it) }
        requireBinding().dayAfterTomorrow.setOnClickListener { onDayAfterTomorrowClick(dateSelectionListener, it) }
    }

    /**
     * The parameter shadows the field, so a call from outside changes only the colours, not
     * selectedDay, and getSelectedDateTime still reports the previously chosen day.
     */
    fun highlightDay(selectedDay: SelectedDay) {
        when (selectedDay) {
            SelectedDay.YESTERDAY -> {
                requireBinding().yesterday.updateTextColors(true)
                requireBinding().today.updateTextColors(false)
                requireBinding().tomorrow.updateTextColors(false)
                requireBinding().dayAfterTomorrow.updateTextColors(false)
            }
            SelectedDay.TODAY -> {
                requireBinding().yesterday.updateTextColors(false)
                requireBinding().today.updateTextColors(true)
                requireBinding().tomorrow.updateTextColors(false)
                requireBinding().dayAfterTomorrow.updateTextColors(false)
            }
            SelectedDay.TOMORROW -> {
                requireBinding().yesterday.updateTextColors(false)
                requireBinding().today.updateTextColors(false)
                requireBinding().tomorrow.updateTextColors(true)
                requireBinding().dayAfterTomorrow.updateTextColors(false)
            }
            SelectedDay.DAY_AFTER_TOMORROW -> {
                requireBinding().yesterday.updateTextColors(false)
                requireBinding().today.updateTextColors(false)
                requireBinding().tomorrow.updateTextColors(false)
                requireBinding().dayAfterTomorrow.updateTextColors(true)
            }
        }
    }

    /**
     * The cells are released while the binding is still reachable; binding is nulled last because
     * requireBinding would throw otherwise.
     */
    fun releaseBinding() {
        requireBinding().yesterday.release()
        requireBinding().today.release()
        requireBinding().tomorrow.release()
        requireBinding().dayAfterTomorrow.release()
        binding = null
    }

}
