/*
 * Extends the platform date picker dialog with optional minimum and maximum dates, enforced by
 * moving the picker back whenever the user goes past a bound. It also accepts TDate values and can
 * report results as TDate. A wrapper turns the platform's zero-based month callback into a TDate
 * through TUtils. A TDate that converts to null means the current date as the start value, and no
 * bound when it is a min or max.
 */
package com.ixrerex.droid.common.widget;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;

import java.util.Calendar;
import java.util.Locale;

public class DatePickerDialogEx extends DatePickerDialog {

    public static interface OnTDateSetListener {

        /**
         * @param date The updated date.
         */
        public void onDateSet(TDate date);
    }

    private static class OnTDateSetListenerWrapper implements OnDateSetListener {

        private final OnTDateSetListener listener;

        public OnTDateSetListenerWrapper(final OnTDateSetListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
            // DatePicker months are zero-based, so one is added before the value goes to
            // TUtils.toDate.
            final TDate date = TUtils.toDate(year, monthOfYear + 1, dayOfMonth);
            listener.onDateSet(date);
        }
    }

    private final Calendar minDate;
    private final Calendar maxDate;
    private boolean adjusting = false;

    private static final Calendar toCalendar(final TDate date, final Calendar fallback) {
        final Calendar result = TUtils.toDate(date);
        return (result == null) ? fallback : result;
    }

    public DatePickerDialogEx(final Context context, final OnTDateSetListener callback, final TDate date, final TDate minDate,
            final TDate maxDate) {
        this(context, new OnTDateSetListenerWrapper(callback), date, minDate, maxDate);
    }

    public DatePickerDialogEx(final Context context, final OnDateSetListener callback, final TDate date, final TDate minDate,
            final TDate maxDate) {
        // The start date falls back to now, and the bounds fall back to null, which turns off that
        // side's check.
        this(context, callback, toCalendar(date, Calendar.getInstance()), toCalendar(minDate, null),
                toCalendar(maxDate, null));
    }

    protected DatePickerDialogEx(final Context context, final OnDateSetListener callback, final Calendar date,
            final Calendar minDate, final Calendar maxDate) {
        super(context, callback, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE));
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    public void setPositiveButtonText(final String text) {
        // Passing the dialog itself as the listener keeps the platform's own click handling, so
        // only the label changes.
        setButton(BUTTON_POSITIVE, text, this);
    }

    @Override
    public void onDateChanged(final DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // If updateDate below triggers this method again, the adjusting flag skips the bounds
        // check on that inner call. The flag is cleared after super runs.
        if (!adjusting && (minDate != null || maxDate != null)) {
            // A fresh instance keeps the current time of day, so comparisons with the bounds
            // include time. The max check runs second, so it wins when both bounds are crossed.
            Calendar date = Calendar.getInstance(Locale.getDefault());
            date.set(Calendar.YEAR, year);
            date.set(Calendar.MONTH, monthOfYear);
            date.set(Calendar.DATE, dayOfMonth);
            if (minDate != null && date.before(minDate)) {
                date = minDate;
                adjusting = true;
            }
            if (maxDate != null && date.after(maxDate)) {
                date = maxDate;
                adjusting = true;
            }
            // The values passed on to super are replaced with the clamped date, so the dialog's
            // title and stored date match the moved picker.
            if (adjusting) {
                year = date.get(Calendar.YEAR);
                monthOfYear = date.get(Calendar.MONTH);
                dayOfMonth = date.get(Calendar.DATE);
                view.updateDate(year, monthOfYear, dayOfMonth);
            }
        }
        super.onDateChanged(view, year, monthOfYear, dayOfMonth);
        adjusting = false;
    }
}
