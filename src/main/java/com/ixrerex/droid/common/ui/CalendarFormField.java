/*
 * Form field that shows a date in a TextView and edits it through a modal calendar activity. On
 * register it sets up the modal with a callback: prepareIntent sends the field's min and max
 * dates, the selection limit and the current value, and onResult writes the first returned date
 * back through the accessor and refreshes the text. fromUI does nothing, because the value is
 * written when the calendar returns.
 */
package com.ixrerex.droid.common.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TFieldDate;
import com.ixrerex.droid.common.Msg;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.utils.StringUtils;
import com.ixrerex.droid.common.widget.CalendarActivity;
import com.ixrerex.droid.common.widget.CalendarData;

import java.util.Calendar;

public class CalendarFormField extends FormField<TextView, TDate> {

    protected TFieldDate desc;
    private String dateFormat;
    private Class<? extends CalendarActivity> calendarActivityClass;
    /**
     * Passed to the calendar as the most dates it may select; only the first returned date is ever
     * stored.
     */
    private int maxSelected;

    public CalendarFormField(TextView view, PropertyAccessor<TDate> accessor, String name, TFieldDate desc, Class<? extends CalendarActivity> calendarActivityClass, int maxSelected) {
        this(view, accessor, name, desc, calendarActivityClass, maxSelected, null);
    }

    /**
     * With a null or empty dateFormat, toUI falls back to Msg.dateShort instead of
     * TUtils.formatDate.
     */
    public CalendarFormField(TextView view, PropertyAccessor<TDate> accessor, String name, TFieldDate desc, Class<? extends CalendarActivity> calendarActivityClass, int maxSelected, String dateFormat) {
        super(view, accessor, name);
        this.desc = desc;
        this.calendarActivityClass = calendarActivityClass;
        this.maxSelected = maxSelected;
        this.dateFormat = dateFormat;
    }

    @Override
    public void toUI() {
        TDate date = accessor.get();
        toUI(date);
    }

    protected void toUI(TDate date) {
        String text = StringUtils.hasText(dateFormat) ? TUtils.formatDate(date, dateFormat) : Msg.dateShort(date);
        view.setText(text);
    }

    @Override
    public void fromUI() {
       // nothing to do here. the value is stored when a date is selected in the calendar activity
    }

    /**
     * Only selected[0] is used, and it must be a Calendar. An empty array sets the value to null,
     * and the text is refreshed in either case.
     */
    protected void onSelect(Object[] selected) {
        if (selected.length > 0) {
            accessor.set(TUtils.toDate((Calendar)selected[0]));
        } else {
            accessor.set(null);
        }
        toUI();
    }

    @Override
    protected void onRegister() {
        // The registered modal is kept so the click listener below can open it.
        final ModalActivityHandler modal = form.registerModal(calendarActivityClass, new ModalActivityHandler.Callback() {
            @Override
            public void prepareIntent(Intent intent) {
                CalendarData data = new CalendarData();
                data.setMinDate(TUtils.toDate(desc.getMinValue()));
                data.setMaxDate(TUtils.toDate(desc.getMaxValue()));
                data.setMaxSelected(maxSelected);
                // The current value, which may be null, is sent as a one-element selection so the
                // calendar opens on it.
                data.setSelected(new Calendar[]{TUtils.toDate(accessor.get())});
                intent.putExtra("input", data);
            }

            @Override
            public void onResult(Intent data) {
                // A null result or a missing "selected" extra becomes an empty array, which clears
                // the value.
                Object[] selected = data == null ? null : (Object[])data.getSerializableExtra("selected");
                onSelect(selected == null ? new Calendar[0] : selected);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicks on a disabled view are ignored, so a disabled field cannot be changed.
                if (v.isEnabled()) {
                    modal.show();
                }
            }
        });
    }
}
