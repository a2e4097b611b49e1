package com.ixrerex.easyjet.domain.model;

/**
 * Whether flights can be tracked, and for how many hours around departure.
 */
public class FlightTrackerConfiguration {

    private boolean enabled;
    private int availabilityPeriodInHours;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAvailabilityPeriodInHours(int availabilityPeriodInHours) {
        this.availabilityPeriodInHours = availabilityPeriodInHours;
    }
}
