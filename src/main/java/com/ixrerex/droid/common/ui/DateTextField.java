/*
 * Form field that shows a date in a TextView and edits it with a date picker dialog. On register
 * it asks the form for a dialog id with a factory that builds the picker from the current value
 * and the descriptor's min and max. A click on an enabled view shows that dialog, and the date
 * picked is written through update. fromUI does nothing, because the value is stored when the
 * picker reports a date.
 */
package com.ixrerex.droid.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TFieldDate;
import com.ixrerex.droid.common.Msg;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.utils.StringUtils;
import com.ixrerex.droid.common.widget.DatePickerDialogEx;

public class DateTextField extends FormField<TextView, TDate> {

    protected TFieldDate desc;
    protected String positiveButtonText;

    public DateTextField(TextView view, PropertyAccessor<TDate> accessor, String name, TFieldDate desc) {
        this(view, accessor, name, desc, null);
    }

    public DateTextField(TextView view, PropertyAccessor<TDate> accessor, String name, TFieldDate desc, String positiveButtonText) {
        super(view, accessor, name);
        this.desc = desc;
        this.positiveButtonText = positiveButtonText;
    }

    /**
     * Stores the date and refreshes the text; this is the only write path, used by the picker
     * callback and open to callers.
     */
    public void update(TDate date) {
        accessor.set(date);
        toUI();
    }

    @Override
    public void toUI() {
        TDate date = accessor.get();
        String text = Msg.dateShort(date);
        view.setText(text);
    }

    @Override
    public void fromUI() {
       // nothing to do here. the value is stored when a date is set in the date picker dialog
    }

    @Override
    protected void onRegister() {
        // With no descriptor the field is enabled; otherwise the descriptor's disabled flag
        // decides.
        view.setEnabled(desc == null || !desc.isDisabled());

        // register a factory for the date picker dialog
        final int dialogId = form.registerDialog(new Form.DialogFactory() {
            @Override
            public Dialog create(Bundle args) {
                // The picker starts on the value current when the factory runs. Without a
                // descriptor the min and max bounds are null.
                DatePickerDialogEx datePicker = new DatePickerDialogEx(form.getActivity(), new DatePickerDialogEx.OnTDateSetListener(){
                    @Override
                    public void onDateSet(TDate date) {
                        update(date);
                    }
                }, accessor.get(), desc == null ? null : desc.getMinValue(), desc == null ? null : desc.getMaxValue());
                // The picker's own positive button text is kept unless non-empty text was given.
                if (StringUtils.hasText(positiveButtonText)) {
                    datePicker.setPositiveButtonText(positiveButtonText);
                }
                return datePicker;
            }
        });

        // use the existing showDialog method to show the dialog
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (v.isEnabled()) {
                    // The id is the one returned by registerDialog above, so the activity shows
                    // the picker built by that factory.
                    form.getActivity().showDialog(dialogId);
                }
            }
        });
    }
}
