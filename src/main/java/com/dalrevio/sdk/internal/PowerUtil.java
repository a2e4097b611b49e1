package com.dalrevio.sdk.internal;

/**
 * Number formatting of times.
 */
final class PowerUtil {
    private PowerUtil() {
    }

    /**
     * Adds a leading zero below 10: 7 gives "07", 12 gives "12".
     */
    static String addLZ(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
