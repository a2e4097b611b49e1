package com.ixrerex.droid.easyjet.ui.booking.options;

public interface PlusMinusNumberPickerFragment$OnNumberPickerChangedListener {
        /**
         * Receives the picker's new count after every change.
         */
        void onNumberChanged(int selected);
    }
