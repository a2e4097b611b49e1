package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import android.view.LayoutInflater
import com.ixrerex.droid.easyjet.databinding.ViewEjLowFareDayAdapterBinding
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.DayViewAdapter

/**
 * The low fare calendar's day cell: the day of the month alone.
 */
class EjLowFareDayViewAdapter : DayViewAdapter {

    override fun makeCellView(parent: CalendarCellView) {
        val binding = ViewEjLowFareDayAdapterBinding.inflate(LayoutInflater.from(parent.context))
        parent.addView(binding.root)
        parent.dayOfMonthTextView = binding.dayOfMonth
    }
}
