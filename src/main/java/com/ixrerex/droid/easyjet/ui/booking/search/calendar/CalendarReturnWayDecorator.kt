/*
 * Styles each day cell of the return-way picker. Every cell gets the selector background and cells
 * outside the current month are hidden. Text colours depend on whether the cell is a range
 * endpoint, in the middle of the range, or outside it.
 */
package com.ixrerex.droid.easyjet.ui.booking.search.calendar

import android.view.View
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.extension.invisibleIf
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.CalendarCellDecorator
import com.squareup.timessquare.MonthCellDescriptor.RangeState
import java.util.Date

class CalendarReturnWayDecorator : CalendarCellDecorator {


    override fun decorate(cellView: CalendarCellView?, date: Date?) {
        // The background is reset on every call, so the solid fill a MIDDLE cell gets below lasts
        // only while the cell stays MIDDLE.
        cellView?.apply {
            (dayOfMonthTextView.parent as View).setBackgroundResource(
                R.drawable.calendar_bg_selector
            )
        }
        cellView?.subtitleTextView?.invisibleIf(!cellView.isSelectable)
        cellView?.setVisible(cellView.isCurrentMonth)

        cellView?.let {
            // The four endpoint states turn both day and subtitle text white. MIDDLE keeps the
            // unselected day colour over the range-middle fill, and NONE only sets the day colour.
            // The subtitle colour changes only for endpoints.
            when (it.rangeState) {
                RangeState.NONE -> setTextColorForUnselected(cellView)
                RangeState.FIRST, RangeState.LAST, RangeState.FIRST_AND_LAST, RangeState.FIRST_WITH_NO_LAST -> {
                    cellView.dayOfMonthTextView.setTextColor(
                        ContextCompat.getColor(cellView.context, R.color.white)
                    )
                    cellView.subtitleTextView?.setTextColor(
                        ContextCompat.getColor(cellView.context, R.color.white)
                    )
                }
                RangeState.MIDDLE -> {
                    setTextColorForUnselected(cellView)
                    (cellView.dayOfMonthTextView.parent as View).setBackgroundColor(
                        ContextCompat.getColor(cellView.context, R.color.low_fare_range_middle)
                    )
                }
            }
        }
    }

    /**
     * Orange when isToday and isSelectable both hold, black when only isSelectable holds, and the disabled colour
     * otherwise. Subtitle colour is left unchanged.
     */
    private fun setTextColorForUnselected(cellView: CalendarCellView) {
        val textColor =
            if (cellView.isToday && cellView.isSelectable) {
                R.color.easyJet_orange
            } else if (cellView.isSelectable) {
                R.color.black
            } else {
                R.color.low_fare_calendar_disabled
            }
        cellView.dayOfMonthTextView.setTextColor(
            ContextCompat.getColor(cellView.context, textColor)
        )
    }
}
