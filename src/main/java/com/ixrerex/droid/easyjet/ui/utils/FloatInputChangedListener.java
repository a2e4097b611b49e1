/*
 * Declares a single no-argument callback for text updates.
 */
package com.ixrerex.droid.easyjet.ui.utils;

public interface FloatInputChangedListener {
    void onUpdateText();
}
