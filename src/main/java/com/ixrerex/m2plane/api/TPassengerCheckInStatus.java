/*
 * Maps each check-in state to the integer carried on the wire by a Thrift enum field.
 */
package com.ixrerex.m2plane.api;

public enum TPassengerCheckInStatus implements org.apache.thrift.TEnum {
    NOT_AVAILABLE(0),
    AVAILABLE(1),
    CHECKEDIN(2),
    CLOSED(3),
    NO_MOBILE_CHECKIN(4),
    NOT_OPEN(5),
    CANCELLED(6),
    APIS_REQUIRED(7);
    
    private final int value;

    private TPassengerCheckInStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Turns a wire integer back into a constant; values outside 0 to 7, such as 8 or -1, give
     * null, so callers must handle a missing status.
     */
    public static TPassengerCheckInStatus findByValue(int value) {
        switch (value) {
            case 0:
                return NOT_AVAILABLE;
            case 1:
                return AVAILABLE;
            case 2:
                return CHECKEDIN;
            case 3:
                return CLOSED;
            case 4:
                return NO_MOBILE_CHECKIN;
            case 5:
                return NOT_OPEN;
            case 6:
                return CANCELLED;
            case 7:
                return APIS_REQUIRED;
            default:
                return null;
        }
    }
}
