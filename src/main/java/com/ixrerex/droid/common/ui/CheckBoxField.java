/*
 * Binds a CheckBox to a Boolean property: toUI sets the check state from the accessor, and every
 * change of the box writes back at once through fromUI.
 */
package com.ixrerex.droid.common.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixrerex.droid.common.utils.PropertyAccessor;

public class CheckBoxField extends FormField<CheckBox, Boolean> {
    public CheckBoxField(CheckBox view, PropertyAccessor<Boolean> accessor, String name) {
        super(view, accessor, name);
    }

    @Override
    public void toUI() {
        // The Boolean is unboxed, so the accessor must not return null here.
        view.setChecked(accessor.get());
    }

    @Override
    public void fromUI() {
        // A disabled box never writes its state back.
        if (view.isEnabled()) {
            accessor.set(view.isChecked());
        }
    }

    protected void onRegister() {
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fromUI();
            }
        });
    }
}
