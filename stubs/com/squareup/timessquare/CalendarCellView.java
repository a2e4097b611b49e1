/*
 * Stand-in for the price-subtitle fork of Square's android-times-square calendar, which no registry
 * serves: one day of the month grid. A DayViewAdapter puts its views in it; the picker sets its
 * state and texts, then the decorators style it.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CalendarCellView extends FrameLayout {

    private TextView dayOfMonthTextView;
    private TextView subtitleTextView;
    private boolean currentMonth;
    private boolean selectable;
    private boolean today;
    private MonthCellDescriptor.RangeState rangeState = MonthCellDescriptor.RangeState.NONE;

    public CalendarCellView(Context context) {
        super(context);
    }

    void setState(MonthCellDescriptor cell) {
        currentMonth = cell.currentMonth;
        selectable = cell.selectable;
        today = cell.today;
        rangeState = cell.rangeState;
        setSelected(cell.selected);
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isToday() {
        return today;
    }

    public MonthCellDescriptor.RangeState getRangeState() {
        return rangeState;
    }

    public TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    public void setDayOfMonthTextView(TextView dayOfMonthTextView) {
        this.dayOfMonthTextView = dayOfMonthTextView;
    }

    public TextView getSubtitleTextView() {
        return subtitleTextView;
    }

    public void setSubtitleTextView(TextView subtitleTextView) {
        this.subtitleTextView = subtitleTextView;
    }
}
