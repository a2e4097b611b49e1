/*
 * Styles each times-square calendar cell for one-way date picking: visibility follows whether the
 * day is in the shown month, the day's container gets the one-way background selector, and the
 * text colour shows the selected, today, normal or disabled state.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.extension.invisibleIf
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.CalendarCellDecorator

import java.util.Date

class CalendarOneWayDecorator : CalendarCellDecorator {
  override fun decorate(
      cellView: CalendarCellView?,
      date: Date?
  ) {
    cellView?.run {
      setVisible(isCurrentMonth)

      val cellContainer = dayOfMonthTextView.parent as View
      cellContainer.setBackgroundResource(R.drawable.calendar_bg_selector_one_way)

      // Price subtitles are hidden on days that cannot be picked.
      subtitleTextView?.invisibleIf(!isSelectable)

      if (isSelected) {
        val white = ContextCompat.getColor(context, R.color.white)
        dayOfMonthTextView.setTextColor(white)
        subtitleTextView?.setTextColor(white)
      } else {
        if (isSelectable) {

          // isSelectable is already true in this branch, so only isToday decides: today is orange
          // and other days are black.
          @ColorRes val normalColour = when {
            isToday && isSelectable -> R.color.easyJet_orange
            else -> R.color.black
          }

          dayOfMonthTextView.setTextColor(ContextCompat.getColor(context, normalColour))
        } else if (!isSelectable) {

          @ColorRes val disabledColour = R.color.low_fare_calendar_disabled
          dayOfMonthTextView.setTextColor(ContextCompat.getColor(context, disabledColour))
        }
      }
    }
  }
}
