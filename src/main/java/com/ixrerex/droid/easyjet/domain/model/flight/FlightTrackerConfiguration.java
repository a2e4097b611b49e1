package com.ixrerex.droid.easyjet.domain.model.flight;

/**
 * The flight tracker's CMS settings as the app uses them: whether it is on, and for how many hours
 * a flight can be tracked.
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
