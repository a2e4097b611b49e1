/*
 * Draws a newly loaded flight on the map. It creates the drawable flight and a flat marker,
 * centers the camera at zoom 8.5, and stores the flight as current. It then resets and fills the
 * cab, starts the update loop, and requests the trace and both airports. Results that arrive after
 * the activity is gone, while paused, before the map is ready, or with no data are dropped without
 * a callback, while a load error reaches the caller with a fixed message.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnAircraftVisibleCallback;
import com.dalrevio.sdk.internal.entity.DrawableFlight;
import com.dalrevio.sdk.internal.entity.FlightData;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

class FR24Proxy$FR24ProxyInternal$ShowFlightCallback
implements FR24Proxy$FR24ProxyInternal$GetFlightCallback {
    final FR24Proxy$FR24ProxyInternal internal;
    final OnAircraftVisibleCallback onAircraftVisibleCallback;

    FR24Proxy$FR24ProxyInternal$ShowFlightCallback(FR24Proxy$FR24ProxyInternal internal, OnAircraftVisibleCallback onAircraftVisibleCallback) {
        this.internal = internal;
        this.onAircraftVisibleCallback = onAircraftVisibleCallback;
    }

    @Override
    public void onFlightFound(FlightData flightData) {
        if (this.internal.activity == null) {
            return;
        }
        if (this.internal.isPaused) {
            return;
        }
        if (this.internal.googleMap == null) {
            return;
        }
        if (flightData == null) {
            return;
        }
        BitmapDescriptor bitmapDescriptor = this.internal.getBitmapDescriptor(flightData);
        // lastDelta is set to now, so the first animation step of the update loop measures time
        // from this draw.
        this.internal.lastDelta = this.internal.getSystemTimeInMs();
        DrawableFlight drawableFlight = new DrawableFlight(flightData, bitmapDescriptor, new AnchorPoint());
        Marker newMarker = this.internal.googleMap.addMarker(new MarkerOptions().icon(bitmapDescriptor).position(flightData.geoPos).anchor(drawableFlight.anchorPoint.x, drawableFlight.anchorPoint.y).flat(true));
        this.internal.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(flightData.geoPos, 8.5f));
        // The marker is set on the drawable flight before it becomes current, because refreshes
        // move currentDrawableFlight.marker.
        drawableFlight.marker = newMarker;
        this.internal.currentFlightData = flightData;
        this.internal.currentDrawableFlight = drawableFlight;
        this.internal.clearCabData();
        this.internal.updateCab(flightData);
        // Starts the update runnable, which reschedules itself every 250 ms while updating is on
        // and the view is not paused.
        this.internal.handler.post(this.internal.updateRunnable);
        // The caller's callback is handed on to getTrace rather than called here.
        this.internal.getTrace(flightData.uniqueID, this.onAircraftVisibleCallback);
        // Origin and destination both use the shared airport callback, which adds one marker for
        // each airport it receives.
        this.internal.airportSearch(flightData.from, this.internal.onAirportSearchCallback);
        this.internal.airportSearch(flightData.to, this.internal.onAirportSearchCallback);
    }

    @Override
    public void onError(String message) {
        this.onAircraftVisibleCallback.onError("Could not load flight");
    }
}
