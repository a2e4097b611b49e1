/*
 * Stand-in for the price-subtitle fork of Square's android-times-square calendar, which no registry
 * serves (the served 1.6.5 has no subtitles, no same-day or open range states and no marking of
 * unselectable days inside a range). The months between the initializer's two dates in a list, one
 * selection in SINGLE, MULTIPLE or RANGE mode, a price subtitle per day, and the listeners, filter,
 * day views and decorators the flight search's calendar sets.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        SINGLE,
        MULTIPLE,
        RANGE
    }

    /** Which ends of a range the dates given to the initializer are. */
    public enum RangeEnds {
        /** Only the first end is picked; the range stays open. */
        FIRST,
        /** The first and last dates given end the range (one date: a range on that day). */
        BOTH
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    public interface OnInvalidDateSelectedListener {
        void onInvalidDateSelected(Date date);
    }

    public interface DateSelectableFilter {
        boolean isDateSelectable(Date date);
    }

    private final List<Calendar> months = new ArrayList<>();
    /** The picked days at midnight; in RANGE mode the first end, then the last end once picked. */
    private final List<Date> picked = new ArrayList<>();
    private final Map<Date, Subtitle> subtitles = new HashMap<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private SelectionMode mode = SelectionMode.SINGLE;
    private Date minDate;
    private Date maxDate;
    private boolean unselectableDatesMarkedInRange;
    private DateSelectableFilter dateSelectableFilter;
    private OnDateSelectedListener onDateSelectedListener;
    /**
     * Starts as null, so clicking a day that can't be picked does nothing unless a listener is
     * set; times-square starts with a default listener that shows a toast naming the allowed
     * dates.
     */
    private OnInvalidDateSelectedListener onInvalidDateSelectedListener;
    private DayViewAdapter dayViewAdapter;
    private List<CalendarCellDecorator> decorators = Collections.emptyList();
    private Typeface dateTypeface;
    private Typeface titleTypeface;
    /** Changes with the day view adapter, so that month views made with the old one are not reused. */
    private int cellGeneration;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        // The calendar's own XML attributes, such as day backgrounds, divider and title text
        // colours, are not read here and go only to ListView; times-square styles its months and
        // cells from them.
        super(context, attrs);
        setDivider(null);
        setAdapter(adapter);
    }

    /** Shows the months from minDate's to maxDate's; days from minDate up to (not on) maxDate can be picked. */
    public FluentInitializer init(Date minDate, Date maxDate) {
        // Nothing is checked: a null date fails inside midnight or monthOf with a
        // NullPointerException, and a minDate not before maxDate just gives a list with no
        // pickable day, whereas times-square throws IllegalArgumentException for a null date or a
        // minDate that is not before maxDate.
        this.minDate = midnight(minDate);
        this.maxDate = maxDate;
        mode = SelectionMode.SINGLE;
        picked.clear();
        subtitles.clear();
        months.clear();
        Calendar month = monthOf(minDate);
        Calendar lastMonth = monthOf(maxDate);
        while (!month.after(lastMonth)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        refresh();
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            CalendarPickerView.this.mode = mode;
            refresh();
            return this;
        }

        public FluentInitializer withSelectedDate(Date date) {
            return withSelectedDates(Collections.singletonList(date));
        }

        /**
         * Null dates and dates outside minDate to maxDate are dropped here, and extra dates are
         * cut down to the first (SINGLE) or to the first and last (RANGE), whereas times-square
         * throws IllegalArgumentException for a null or out-of-range date, for more than one date
         * in SINGLE mode and for more than two in RANGE mode.
         */
        public FluentInitializer withSelectedDates(Collection<Date> dates) {
            picked.clear();
            List<Date> days = new ArrayList<>();
            for (Date date : dates) {
                if (date != null && isInRange(midnight(date))) {
                    days.add(midnight(date));
                }
            }
            Collections.sort(days);
            if (mode == SelectionMode.RANGE && days.size() > 1) {
                picked.add(days.get(0));
                picked.add(days.get(days.size() - 1));
            } else if (mode == SelectionMode.MULTIPLE) {
                picked.addAll(days);
            } else if (!days.isEmpty()) {
                picked.add(days.get(0));
            }
            refresh();
            return this;
        }

        public FluentInitializer withSubtitles(Map<Date, Subtitle> daySubtitles) {
            subtitles.clear();
            for (Map.Entry<Date, Subtitle> entry : daySubtitles.entrySet()) {
                subtitles.put(midnight(entry.getKey()), entry.getValue());
            }
            refresh();
            return this;
        }

        public FluentInitializer withRangeEnds(RangeEnds ends) {
            if (mode == SelectionMode.RANGE && !picked.isEmpty()) {
                Date first = picked.get(0);
                Date last = picked.get(picked.size() - 1);
                picked.clear();
                picked.add(first);
                if (ends == RangeEnds.BOTH) {
                    picked.add(last);
                }
            }
            refresh();
            return this;
        }
    }

    /**
     * The picked days in order. In RANGE mode with both ends picked: every day of the range that is
     * marked in it, or the day twice for a range on one day.
     */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (mode != SelectionMode.RANGE || picked.size() < 2) {
            dates.addAll(picked);
            Collections.sort(dates);
            return dates;
        }
        Date first = picked.get(0);
        Date last = picked.get(1);
        if (first.equals(last)) {
            dates.add(first);
            dates.add(last);
            return dates;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(first);
        while (!day.getTime().after(last)) {
            Date date = day.getTime();
            if (date.equals(first) || date.equals(last) || isMarkedInRange(date)) {
                dates.add(date);
            }
            day.add(Calendar.DATE, 1);
        }
        return dates;
    }

    public void clearSelectedDates() {
        picked.clear();
        refresh();
    }

    public void scrollToDate(Date date) {
        Calendar month = monthOf(date);
        for (int index = 0; index < months.size(); index++) {
            if (months.get(index).get(Calendar.YEAR) == month.get(Calendar.YEAR)
                    && months.get(index).get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                setSelection(index);
                return;
            }
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnInvalidDateSelectedListener(OnInvalidDateSelectedListener listener) {
        onInvalidDateSelectedListener = listener;
    }

    public void setDateSelectableFilter(DateSelectableFilter filter) {
        dateSelectableFilter = filter;
        refresh();
    }

    /** Whether days that can't be picked between a range's ends are still marked as part of it. */
    public void setUnselectableDatesMarkedInRange(boolean marked) {
        unselectableDatesMarkedInRange = marked;
        refresh();
    }

    public void setCustomDayView(DayViewAdapter dayViewAdapter) {
        this.dayViewAdapter = dayViewAdapter;
        cellGeneration++;
        refresh();
    }

    public List<CalendarCellDecorator> getDecorators() {
        return decorators;
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators == null ? Collections.<CalendarCellDecorator>emptyList() : decorators;
        refresh();
    }

    public void setDateTypeface(Typeface typeface) {
        dateTypeface = typeface;
        refresh();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        refresh();
    }

    Typeface getDateTypeface() {
        return dateTypeface;
    }

    Typeface getTitleTypeface() {
        return titleTypeface;
    }

    /** A new, empty day cell filled by the day view adapter (a plain text view without one). */
    CalendarCellView makeCell() {
        CalendarCellView cell = new CalendarCellView(getContext());
        if (dayViewAdapter != null) {
            dayViewAdapter.makeCellView(cell);
        } else {
            android.widget.TextView day = new android.widget.TextView(getContext());
            day.setGravity(android.view.Gravity.CENTER);
            cell.addView(day);
            cell.setDayOfMonthTextView(day);
        }
        return cell;
    }

    /** The state of a day shown in the grid of month (days of the months beside it fill the grid's edges). */
    MonthCellDescriptor describe(Date day, Calendar month) {
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(day);
        boolean currentMonth = dayCalendar.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                && dayCalendar.get(Calendar.YEAR) == month.get(Calendar.YEAR);
        boolean selectable = currentMonth && isSelectable(day);
        MonthCellDescriptor.RangeState rangeState = currentMonth ? rangeStateOf(day) : MonthCellDescriptor.RangeState.NONE;
        boolean selected = currentMonth && (mode == SelectionMode.RANGE
                ? rangeState != MonthCellDescriptor.RangeState.NONE
                : picked.contains(day));
        boolean today = day.equals(midnight(new Date()));
        return new MonthCellDescriptor(day, currentMonth, selectable, selected, today, rangeState,
                currentMonth ? subtitles.get(day) : null);
    }

    void decorate(CalendarCellView cell, Date day) {
        for (CalendarCellDecorator decorator : decorators) {
            decorator.decorate(cell, day);
        }
    }

    void onCellClicked(MonthCellDescriptor cell) {
        if (!cell.currentMonth) {
            return;
        }
        Date day = cell.date;
        if (!cell.selectable) {
            if (onInvalidDateSelectedListener != null) {
                onInvalidDateSelectedListener.onInvalidDateSelected(day);
            }
            return;
        }
        boolean selected = true;
        switch (mode) {
            case MULTIPLE:
                selected = !picked.remove(day);
                if (selected) {
                    picked.add(day);
                }
                break;
            case RANGE:
                if (picked.size() == 1 && !day.before(picked.get(0))) {
                    picked.add(day);
                } else {
                    picked.clear();
                    picked.add(day);
                }
                break;
            default:
                picked.clear();
                picked.add(day);
                break;
        }
        refresh();
        if (onDateSelectedListener != null) {
            if (selected) {
                onDateSelectedListener.onDateSelected(day);
            } else {
                onDateSelectedListener.onDateUnselected(day);
            }
        }
    }

    int getCellGeneration() {
        return cellGeneration;
    }

    private MonthCellDescriptor.RangeState rangeStateOf(Date day) {
        if (mode != SelectionMode.RANGE || picked.isEmpty()) {
            return MonthCellDescriptor.RangeState.NONE;
        }
        Date first = picked.get(0);
        if (picked.size() == 1) {
            return day.equals(first)
                    ? MonthCellDescriptor.RangeState.FIRST_WITH_NO_LAST
                    : MonthCellDescriptor.RangeState.NONE;
        }
        Date last = picked.get(1);
        if (day.equals(first) && day.equals(last)) {
            return MonthCellDescriptor.RangeState.FIRST_AND_LAST;
        } else if (day.equals(first)) {
            return MonthCellDescriptor.RangeState.FIRST;
        } else if (day.equals(last)) {
            return MonthCellDescriptor.RangeState.LAST;
        } else if (day.after(first) && day.before(last) && isMarkedInRange(day)) {
            return MonthCellDescriptor.RangeState.MIDDLE;
        }
        return MonthCellDescriptor.RangeState.NONE;
    }

    private boolean isMarkedInRange(Date day) {
        return unselectableDatesMarkedInRange || isSelectable(day);
    }

    private boolean isSelectable(Date day) {
        return isInRange(day) && (dateSelectableFilter == null || dateSelectableFilter.isDateSelectable(day));
    }

    private boolean isInRange(Date day) {
        return minDate != null && !day.before(minDate) && day.before(maxDate);
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
    }

    private static Date midnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Calendar monthOf(Date date) {
        Calendar month = Calendar.getInstance();
        month.setTime(midnight(date));
        month.set(Calendar.DAY_OF_MONTH, 1);
        return month;
    }

    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthView monthView = convertView instanceof MonthView
                    && ((MonthView) convertView).getCellGeneration() == cellGeneration
                    ? (MonthView) convertView
                    : new MonthView(getContext(), CalendarPickerView.this);
            monthView.bind(months.get(position));
            return monthView;
        }
    }
}
