/*
 * Binds an EditText to a date property using a text pattern. toUI formats the value with
 * dateFormat, and fromUI parses the typed text with the same pattern when the field loses focus.
 * Input is forced to upper case and limited to as many characters as the pattern has.
 */
package com.ixrerex.droid.common.ui;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TFieldText;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;

import java.util.ArrayList;
import java.util.List;

public class DateEditTextField extends FormField<EditText, TDate> {

    private String dateFormat;
    private TFieldText textField;

    public DateEditTextField(EditText view, PropertyAccessor<TDate> accessor, String dateFormat, String name, TFieldText textField) {
        super(view, accessor, name);
        this.textField = textField;
        this.dateFormat = dateFormat;
    }

    @Override
    public void toUI() {
        view.setText(TUtils.formatDate(accessor.get(), dateFormat));
    }

    @Override
    public void fromUI() {
        accessor.set(TUtils.parseDate(view.getText().toString(), dateFormat));
    }

    @Override
    protected void onRegister() {
        List<InputFilter> filters = new ArrayList<InputFilter>();
        filters.add(new InputFilter.AllCaps());
        if (textField != null) {
            // The TFieldText only switches the field on or off here; with no descriptor the
            // enabled state is left as it is.
            view.setEnabled(!textField.isDisabled());
        }
        // Limits input to the pattern's length, so a 10-character pattern accepts at most 10
        // characters. dateFormat must not be null.
        filters.add(new InputFilter.LengthFilter(dateFormat.length()));
        view.setFilters(filters.toArray(new InputFilter[0]));

        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The value is parsed only on blur, so text still being typed in a focused field
                // has not reached the accessor.
                if (!hasFocus) {
                    fromUI();
                }
            }
        });
    }
}
