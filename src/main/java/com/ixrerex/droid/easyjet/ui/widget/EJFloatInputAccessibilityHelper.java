package com.ixrerex.droid.easyjet.ui.widget;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Screen reader text of EJFloatInput fields. A drop-down field's text box is disabled, so the
 * reader gets the field's message followed by the value picked in it.
 */
public class EJFloatInputAccessibilityHelper {

    private final Context context;

    public EJFloatInputAccessibilityHelper(Context context) {
        this.context = context;
    }

    public void setAccessibilityMessageForDropDownField(EJFloatInput field, @StringRes int message) {
        field.getClickWrapper().setContentDescription(context.getString(message) + " " + field.getValue());
    }
}
