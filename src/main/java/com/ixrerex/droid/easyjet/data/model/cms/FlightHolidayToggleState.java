/*
 * Immutable wrapper whose one flag, set at construction, says whether the flight/holiday toggle is
 * enabled.
 */
package com.ixrerex.droid.easyjet.data.model.cms;

public final class FlightHolidayToggleState {

    private final boolean flightHolidayToggleEnabled;

    public FlightHolidayToggleState(boolean flightHolidayToggleEnabled) {
        this.flightHolidayToggleEnabled = flightHolidayToggleEnabled;
    }

    public final boolean getFlightHolidayToggleEnabled() {
        return this.flightHolidayToggleEnabled;
    }
}
