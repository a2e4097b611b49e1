/*
 * Declares the per-row presenter contract: init receives the tracker configuration and decorated
 * result, and the other methods handle that row's button actions.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

import android.content.Context;

import com.ixrerex.droid.easyjet.ui.flight.radar.FlightStatusDecorator;
import com.ixrerex.easyjet.domain.model.FlightTrackerConfiguration;

interface FlightTrackerResultPresenter {

    interface Item {

        void init(FlightTrackerConfiguration flightTrackerConfiguration,
                FlightStatusDecorator flightTrackerResult);

        void onFlightSelected(Context context);

        void onManageDisruption();

        void onFreeAccommodation();

    }
}
