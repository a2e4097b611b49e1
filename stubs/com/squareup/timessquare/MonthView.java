/*
 * Stand-in for the price-subtitle fork of Square's android-times-square calendar, which no registry
 * serves: one month of the picker - its title, the names of the week's days and a grid of day
 * cells, a week a row.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Each month is built in code from plain linear layouts and text views; times-square inflates its
 * month and day cells from its own layout resources and styles them with the picker's attributes
 * and themes.
 */
class MonthView extends LinearLayout {

    private static final int WEEKS = 6;
    private static final int DAYS = 7;

    private final CalendarPickerView picker;
    private final int cellGeneration;
    private final TextView title;
    private final LinearLayout[] weeks = new LinearLayout[WEEKS];
    private final CalendarCellView[][] cells = new CalendarCellView[WEEKS][DAYS];
    private final MonthCellDescriptor[][] descriptors = new MonthCellDescriptor[WEEKS][DAYS];

    MonthView(Context context, CalendarPickerView picker) {
        super(context);
        this.picker = picker;
        this.cellGeneration = picker.getCellGeneration();
        setOrientation(VERTICAL);

        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title);

        LinearLayout header = row(context);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_WEEK, day.getFirstDayOfWeek());
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        for (int column = 0; column < DAYS; column++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(dayName.format(day.getTime()));
            header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            day.add(Calendar.DATE, 1);
        }
        addView(header);

        for (int week = 0; week < WEEKS; week++) {
            weeks[week] = row(context);
            for (int column = 0; column < DAYS; column++) {
                final int w = week;
                final int c = column;
                CalendarCellView cell = picker.makeCell();
                cell.setOnClickListener(view -> picker.onCellClicked(descriptors[w][c]));
                cells[week][column] = cell;
                // Each cell stands in its own slot, so that a hidden cell keeps its weekday's column.
                FrameLayout slot = new FrameLayout(context);
                slot.addView(cell);
                weeks[week].addView(slot, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(weeks[week]);
        }
    }

    int getCellGeneration() {
        return cellGeneration;
    }

    void bind(Calendar month) {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        if (picker.getTitleTypeface() != null) {
            title.setTypeface(picker.getTitleTypeface());
        }

        Calendar day = (Calendar) month.clone();
        int leadingDays = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + DAYS) % DAYS;
        day.add(Calendar.DATE, -leadingDays);
        for (int week = 0; week < WEEKS; week++) {
            // A last row that holds only the next month's days is not shown.
            boolean weekInMonth = week == 0 || day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            weeks[week].setVisibility(weekInMonth ? VISIBLE : GONE);
            for (int column = 0; column < DAYS; column++) {
                Date date = day.getTime();
                MonthCellDescriptor descriptor = picker.describe(date, month);
                descriptors[week][column] = descriptor;
                bindCell(cells[week][column], descriptor, day.get(Calendar.DAY_OF_MONTH));
                day.add(Calendar.DATE, 1);
            }
        }
    }

    private void bindCell(CalendarCellView cell, MonthCellDescriptor descriptor, int dayOfMonth) {
        cell.setState(descriptor);
        TextView dayText = cell.getDayOfMonthTextView();
        if (dayText != null) {
            dayText.setText(String.valueOf(dayOfMonth));
            if (picker.getDateTypeface() != null) {
                dayText.setTypeface(picker.getDateTypeface());
            }
        }
        TextView subtitleText = cell.getSubtitleTextView();
        if (subtitleText != null) {
            Subtitle subtitle = descriptor.subtitle;
            subtitleText.setText(subtitle == null ? "" : subtitle.getText());
            if (subtitle != null) {
                subtitleText.setTextColor(subtitle.getColor());
            }
        }
        picker.decorate(cell, descriptor.date);
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }
}
