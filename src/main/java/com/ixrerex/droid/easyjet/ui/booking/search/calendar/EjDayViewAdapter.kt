package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import android.view.LayoutInflater
import com.ixrerex.droid.easyjet.databinding.ViewEjDayAdapterBinding
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.DayViewAdapter

/**
 * The calendar's day cell: the day of the month with a subtitle line under it.
 */
class EjDayViewAdapter : DayViewAdapter {

    override fun makeCellView(parent: CalendarCellView) {
        val binding = ViewEjDayAdapterBinding.inflate(LayoutInflater.from(parent.context))
        parent.addView(binding.root)
        parent.dayOfMonthTextView = binding.dayOfMonth
        parent.subtitleTextView = binding.subtitle
    }
}
