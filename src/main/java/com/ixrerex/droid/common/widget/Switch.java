/*
 * A button that holds a checked flag and draws its state from that flag. A click sets the flag
 * before the normal click handling runs. Only setChecked can clear the flag, and it redraws the
 * state.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button with a checked state that is shown as pressed and selected. A click checks it.
 */
public class Switch extends Button {
    protected boolean isChecked;

    public Switch(final Context context) {
        super(context);
    }

    public Switch(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public Switch(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isChecked() {
        return isChecked;
    }

    @Override
    protected int[] onCreateDrawableState(final int extraSpace) {
        // When checked, the button draws pressed, enabled and selected. When unchecked, it uses
        // its normal state only while focused, and otherwise draws with an empty state.
        return isChecked ? PRESSED_ENABLED_SELECTED_STATE_SET : hasFocus() ? super.onCreateDrawableState(extraSpace)
                : EMPTY_STATE_SET;
    }

    @Override
    public boolean performClick() {
        isChecked = true;
        return super.performClick();
    }

    public void setChecked(final boolean isChecked) {
        this.isChecked = isChecked;
        refreshDrawableState();
    }
}
