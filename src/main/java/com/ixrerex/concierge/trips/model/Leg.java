package com.ixrerex.concierge.trips.model;

/**
 * A leg of a segment: an {@link OriginalLeg} that also keeps the leg as first scheduled, when the
 * provider changed it.
 */
public class Leg extends OriginalLeg {

    /**
     * The leg as first scheduled, or null when it never changed.
     */
    private OriginalLeg originalLeg;

    public Leg() {

    }

    public OriginalLeg getOriginalLeg() {
        return this.originalLeg;
    }

    public void setOriginalLeg(OriginalLeg originalLeg) {
        this.originalLeg = originalLeg;
    }
}
