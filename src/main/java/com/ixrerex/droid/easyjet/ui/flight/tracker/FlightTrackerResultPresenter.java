/*
 * Presenter for tracker results: set up from a search form, asked for updates, destroyed.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker;

import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm;
import com.ixrerex.droid.easyjet.ui.flight.radar.FlightStatusDecorator;

public interface FlightTrackerResultPresenter {

    void init(FlightInfoSearchForm searchForm);

    void onDestroy();

    /**
     * Requests fresh data for the given decorated flight status.
     */
    void getFlightUpdates(FlightStatusDecorator flightStatus);
}
