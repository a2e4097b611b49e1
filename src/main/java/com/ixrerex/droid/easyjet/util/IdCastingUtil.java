/*
 * Finds a view by id under rootView and returns it unchecked-cast to the caller's type.
 */
package com.ixrerex.droid.easyjet.util;

import android.view.View;

public class IdCastingUtil {

    @SuppressWarnings("unchecked")
    public static <T> T getCastedId(final int id, final View rootView) {
        return (T) rootView.findViewById(id);
    }
}
