/*
 * Stand-in for the price-subtitle fork of Square's android-times-square calendar, which no registry
 * serves: styles a day cell after the picker has set its state (selection, range, subtitle).
 */
package com.squareup.timessquare;

import java.util.Date;

public interface CalendarCellDecorator {
    void decorate(CalendarCellView cellView, Date date);
}
