/*
 * Looks up a view by id and returns it cast unchecked to whatever type the caller's assignment
 * expects.
 */
package com.ixrerex.droid.easyjet.ui.booking.options;

import android.view.View;

public final class IdCastingUtil {

    private IdCastingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getCastedId(int id, View view) {
        return (T) view.findViewById(id);
    }
}
