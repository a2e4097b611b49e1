package com.ixrerex.m2plane.ej.api;

public enum TEJBoardingType implements org.apache.thrift.TEnum {
    /**
     * These integers are the wire values. findByValue maps 0 and 1 back and must change along with
     * them.
     */
    NORMAL(0),
    PRIORITY(1),;

    private final int value;

    private TEJBoardingType(int value) {
        this.value = value;
    }

    /**
     * Get the integer value of this enum value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Find the enum type by its integer value.
     * @return null if the value is not found.
     */
    public static TEJBoardingType findByValue(int value) {
        switch (value) {
            case 0:
                return NORMAL;
            case 1:
                return PRIORITY;
            default:
                return null;
        }
    }
}
