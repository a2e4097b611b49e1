package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.extension.invisibleIf
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.a_2

import java.util.Date

class CalendarOneWayDecorator : a_2 {
  override fun decorate(
      cellView: CalendarCellView?,
      date: Date?
  ) {
    // Every branch below sets the text colour again, because cell views can be reused for other
    // dates.
    cellView?.run {
      setVisible(a())

      // The background goes on the parent of the day text, so that parent must be a View.
      val cellContainer = dayOfMonthTextView.parent as View
      cellContainer.setBackgroundResource(R.drawable.calendar_bg_selector_one_way)

      subtitleTextView?.invisibleIf(!c())

      // Selected cells use white for both the day and the subtitle, whatever the other state is.
      if (isSelected) {
        val white = ContextCompat.getColor(context, R.color.white)
        dayOfMonthTextView.setTextColor(white)
        subtitleTextView?.setTextColor(white)
      } else {
        if (c()) {

          @ColorRes val normalColour = when {
            b() && c() -> R.color.easyJet_orange
            else -> R.color.black
          }

          dayOfMonthTextView.setTextColor(ContextCompat.getColor(context, normalColour))
        } else if (!c()) {

          @ColorRes val disabledColour = R.color.low_fare_calendar_disabled
          dayOfMonthTextView.setTextColor(ContextCompat.getColor(context, disabledColour))
        }
      }
    }
  }
}
