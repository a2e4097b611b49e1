/*
 * Binds a Spinner to a string property described by a TFieldText. toUI finds the stored value's
 * position in the field's option list and selects it, and fromUI writes the option at the
 * spinner's selected position back through the accessor. onRegister applies the disabled flag,
 * installs an adapter that pairs options with labels, and wires item selection to fromUI so the
 * property follows the user's choice. With a null TFieldText, neither transfer does anything.
 */
package com.ixrerex.droid.common.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.ixrerex.common.api.TFieldText;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;

public class SpinnerTextField extends FormField<Spinner, String> {

    final TFieldText textField;
    final DrawableProvider<String> drawableProvider;

    /**
     * Builds the field without icons; the cast selects the five-argument constructor with a null
     * drawable provider.
     */
    public SpinnerTextField(Spinner view, PropertyAccessor<String> pa, String id, TFieldText field) {
        this(view, pa, id, field, (DrawableProvider<String>) null);
    }

    public SpinnerTextField(Spinner view, PropertyAccessor<String> pa, String id, TFieldText field,
            DrawableProvider<String> drawableProvider) {
        super(view, pa, id);
        this.textField = field;
        this.drawableProvider = drawableProvider;
    }

    @Override
    public void toUI() {

        if (textField != null) {

            // set selection
            String selection = accessor.get();
            // indexOf gives -1 when the value is absent or the options are null, e.g. "b" in [a,
            // b, c] gives 1. A result of -1 leaves the current selection untouched.
            int itemIdx = textField.getOptions() == null ? -1 : textField.getOptions().indexOf(selection);

            if (itemIdx != -1) {
                view.setSelection(itemIdx);
            }
        }

    }

    @Override
    public void fromUI() {

        if (textField != null) {

            // The spinner's selected item id is passed as the position in the options list.
            accessor.set(CollectionUtils.get(textField.getOptions(), view.getSelectedItemId()));
        }

    }

    @Override
    protected void onRegister() {

        if (textField != null) {

            view.setEnabled(!textField.isDisabled());

            // The adapter is only installed when both options and labels are non-empty; otherwise
            // the spinner keeps its existing adapter.
            if (!CollectionUtils.isEmpty(textField.getOptions()) && !CollectionUtils.isEmpty(textField.getLabels())) {

                SpinnerOptionsAdapter<String> adapter = new SpinnerOptionsAdapter<String>(form.getActivity(),
                        textField.getOptions(), textField.getLabels(), drawableProvider);
                view.setAdapter(adapter);
            }
        }

        // Registered even without a TFieldText; every selection pushes the choice back to the
        // property through fromUI.
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fromUI();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

}
