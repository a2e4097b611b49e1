/*
 * Immutable holder that groups tracker results with two portal links, a disruption manager link
 * and a free accommodation link. Nothing is checked or copied: the list reference is kept as
 * given, so later changes to that list show through the getter, and null values are stored as they
 * come.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker;

import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult;
import com.ixrerex.easyjet.domain.model.PortalLink;

import java.util.List;

public class FlightTrackerResultPack {

    private final List<EJFlightTrackerResult> tejFlightTrackerResults;

    private final PortalLink disruptionManagerPortalLink;

    private final PortalLink freeAccommodationPortalLink;

    public FlightTrackerResultPack(
            List<EJFlightTrackerResult> tejFlightTrackerResults,
            PortalLink disruptionManagerPortalLink,
            PortalLink freeAccommodationPortalLink
    ) {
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

    public List<EJFlightTrackerResult> getTejFlightTrackerResults() {
        return tejFlightTrackerResults;
    }
}
