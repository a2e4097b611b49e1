package com.ixrerex.m2plane.api;

public enum TCabinType implements org.apache.thrift.TEnum {

    /**
     * These numbers are the integer values; findByValue maps only 0 and 1 back, so renumbering
     * breaks existing values.
     */
    BUSINESS(0), ECONOMY(1);

    private final int value;

    private TCabinType(int value) {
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
    public static TCabinType findByValue(int value) {
        switch(value) {
            case 0:
                return BUSINESS;
            case 1:
                return ECONOMY;
            default:
                return null;
        }
    }
}
