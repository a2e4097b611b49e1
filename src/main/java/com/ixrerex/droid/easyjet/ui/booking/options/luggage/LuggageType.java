/*
 * The two bag sizes that selections are grouped by. LuggageSession maps every non-LARGE type to
 * SMALL.
 */
package com.ixrerex.droid.easyjet.ui.booking.options.luggage;

public enum LuggageType {
    SMALL,
    LARGE
}
