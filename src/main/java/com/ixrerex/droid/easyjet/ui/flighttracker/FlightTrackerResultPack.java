/*
 * Carries one set of flight tracker results with the disruption manager and free accommodation
 * portal links, fixed in the constructor and read back through getters.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

import com.ixrerex.easyjet.domain.model.PortalLink;
import com.ixrerex.m2plane.ej.api.TEJFlightTrackerResult;

import java.util.List;

public class FlightTrackerResultPack {

    private final List<TEJFlightTrackerResult> tejFlightTrackerResults;
    private final PortalLink disruptionManagerPortalLink;
    private final PortalLink freeAccommodationPortalLink;

    /**
     * The list is stored as given, so later changes to the caller's list show through
     * getTejFlightTrackerResults.
     */
    public FlightTrackerResultPack(final List<TEJFlightTrackerResult> tejFlightTrackerResults, final PortalLink disruptionManagerPortalLink, final PortalLink freeAccommodationPortalLink) {
        this.tejFlightTrackerResults = tejFlightTrackerResults;
        this.disruptionManagerPortalLink = disruptionManagerPortalLink;
        this.freeAccommodationPortalLink = freeAccommodationPortalLink;
    }

    public PortalLink getDisruptionManagerPortalLink() {
        return disruptionManagerPortalLink;
    }

    public PortalLink getFreeAccommodationPortalLink() {
        return freeAccommodationPortalLink;
    }

    public List<TEJFlightTrackerResult> getTejFlightTrackerResults() {
        return tejFlightTrackerResults;
    }
}
