/*
 * Booking kind with a fixed integer code, REGULAR as 0 and STAND_BY as 1.
 */
package com.ixrerex.easyjet.domain.model;

public enum ReservationType {

    REGULAR(0),
    STAND_BY(1);

    private final int value;

    private ReservationType(final int newValue) {
        value = newValue;
    }

    public int getValue() {
        return value;
    }

    /**
     * Reverse lookup of getValue; any code other than 0 or 1 returns null.
     */
    public static ReservationType findByValue(int value) {
        ReservationType type = null;
        switch (value) {
            case 0:
                type = REGULAR;
                break;
            case 1:
                type = STAND_BY;
                break;
        }
        return type;
    }
}
