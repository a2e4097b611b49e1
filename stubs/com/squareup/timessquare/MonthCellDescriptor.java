/*
 * Stand-in for the price-subtitle fork of Square's android-times-square calendar, which no registry
 * serves: the state of one day of the month grid.
 */
package com.squareup.timessquare;

import java.util.Date;

public class MonthCellDescriptor {

    /** Where a day stands in a selected range. */
    public enum RangeState {
        NONE,
        FIRST,
        MIDDLE,
        LAST,
        /** A range that starts and ends on this day. */
        FIRST_AND_LAST,
        /** The first day of a range whose last day is not picked yet. */
        FIRST_WITH_NO_LAST
    }

    final Date date;
    final boolean currentMonth;
    final boolean selectable;
    final boolean selected;
    final boolean today;
    final RangeState rangeState;
    final Subtitle subtitle;

    MonthCellDescriptor(Date date, boolean currentMonth, boolean selectable, boolean selected,
            boolean today, RangeState rangeState, Subtitle subtitle) {
        this.date = date;
        this.currentMonth = currentMonth;
        this.selectable = selectable;
        this.selected = selected;
        this.today = today;
        this.rangeState = rangeState;
        this.subtitle = subtitle;
    }
}
