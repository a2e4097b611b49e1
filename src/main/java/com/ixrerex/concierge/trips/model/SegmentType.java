/*
 * Fixed set of segment categories, each carrying an int code from 0 to 5, returned by getValue.
 */
package com.ixrerex.concierge.trips.model;

/**
 * Best effort categorization for an individual segment.
 * 
 * 
 */
public enum SegmentType {
    HOTEL(0),
    FLIGHT(1),
    CAR(2),
    RAIL(3),
    TRANSFER(4),
    CUSTOM(5);

    private int value;

    private SegmentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

}
