/*
 * Maps an option value to the drawable shown beside its label.
 */
package com.ixrerex.droid.common.ui;

import android.graphics.drawable.Drawable;

public interface DrawableProvider<T> {

    public Drawable get(T option);
}
