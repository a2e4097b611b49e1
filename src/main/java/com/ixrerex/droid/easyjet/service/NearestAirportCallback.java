/*
 * Finds the airport nearest to a given Location once the airport data arrives. It passes that
 * airport on inside an AirportLocation, together with the data and the distance.
 */
package com.ixrerex.droid.easyjet.service;

import android.location.Location;

import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.geo.LocationService;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.ej.api.TEJAirportData;

class NearestAirportCallback implements AsyncCallback<TEJAirportData> {

    final EJAirportService service;
    final Location location;
    final AsyncCallback<? super EJAirportService.AirportLocation> callback;

    NearestAirportCallback(EJAirportService service,
                           Location location,
                           AsyncCallback<? super EJAirportService.AirportLocation> callback) {
        this.service = service;
        this.location = location;
        this.callback = callback;
    }

    @Override
    public void onBeforeExecute() {
    }

    @Override
    public void onSuccess(TEJAirportData data) {
        TAirport airport = null;
        // Starting at the largest double means the first airport with coordinates always becomes
        // the first pick. The strict < keeps the earlier airport when two are tied.
        double distance = Double.MAX_VALUE;
        for (TAirport a : data.getAirports().values()) {
            // Airports with both coordinates at zero are treated as having no position and are
            // skipped.
            if (a.getLat() == 0 && a.getLng() == 0) {
                continue;
            }
            // Airport coordinates are divided by 1e6 to match the degree values from Location, so
            // 51500000 becomes 51.5.
            double value = LocationService.distance(location.getLatitude(), location.getLongitude(),
                    a.getLat() / 1e6, a.getLng() / 1e6);
            if (value < distance) {
                distance = value;
                airport = a;
            }
        }

        // Empty data, or data in which every airport was skipped, ends here with an error instead
        // of a result.
        if (airport == null) {
            callback.onError(new IllegalStateException("no airports found"));
        } else {

            EJAirportService.AirportLocation location = new EJAirportService.AirportLocation();
            location.data = data;
            location.airport = airport;
            location.distance = distance;

            callback.onSuccess(location);
        }
    }

    @Override
    public void onError(Throwable exception) {
        callback.onError(exception);
    }

    /**
     * Cancellation is not passed on to the wrapped callback.
     */
    @Override
    public void onCancel() {
    }
}
