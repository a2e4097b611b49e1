package com.ixrerex.concierge.trips.model;

/**
 * The types of statuses that can be associated with a Leg
 * <p>
 * Each {@link Leg} is assigned a status, which represents its
 * state within the lifecycle of a trip.
 * 
 */
public enum LegStatus {
    /**
     * Unknown state, or no status available
     */
    UNKNOWN,
    /**
     * This leg has been canceled
     */
    CANCELLED,
    /**
     * This leg has arrived
     */
    ARRIVED,
    /**
     * This leg is active
     */
    ACTIVE,
    /**
     * This leg has been redirected
     */
    REDIRECTED,
    /**
     * This leg is scheduled
     */
    SCHEDULED,
    /**
     * This leg has been diverted in route to another
     * airport/city
     */
    DIVERTED,
    /**
     * This leg is delayed
     */
    DELAYED,
    /**
     * This leg has been updated
     */
    UPDATED;
}
