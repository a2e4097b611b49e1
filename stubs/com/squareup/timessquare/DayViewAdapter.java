/*
 * Stand-in for the price-subtitle fork of Square's android-times-square calendar, which no registry
 * serves: fills an empty day cell with its views and hands them to the cell (the day's text view,
 * and the subtitle's when the day shows one).
 */
package com.squareup.timessquare;

public interface DayViewAdapter {
    void makeCellView(CalendarCellView parent);
}
