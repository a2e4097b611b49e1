package com.dalrevio.sdk.internal;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Number formatting of the cab's values.
 */
final class StringHelpers {
    private StringHelpers() {
    }

    /**
     * The value rounded to a whole number with its thousands grouped: 35000 gives "35,000".
     */
    static String digitGrouping(double value) {
        return NumberFormat.getIntegerInstance(Locale.US).format(Math.round(value));
    }
}
