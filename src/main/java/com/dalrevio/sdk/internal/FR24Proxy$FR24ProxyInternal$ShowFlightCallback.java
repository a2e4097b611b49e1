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
    final FR24Proxy$FR24ProxyInternal this$0;
    final OnAircraftVisibleCallback val$onAircraftVisibleCallback;

    FR24Proxy$FR24ProxyInternal$ShowFlightCallback(FR24Proxy$FR24ProxyInternal internal, OnAircraftVisibleCallback onAircraftVisibleCallback) {
        this.this$0 = internal;
        this.val$onAircraftVisibleCallback = onAircraftVisibleCallback;
    }

    /**
     * Shows the first flight; a null result or a missing activity or map ends it silently.
     */
    @Override
    public void onFlightFound(FlightData flightData) {
        if (this.this$0.activity == null) {
            return;
        }
        if (this.this$0.isPaused) {
            return;
        }
        if (this.this$0.googleMap == null) {
            return;
        }
        if (flightData == null) {
            return;
        }
        BitmapDescriptor bitmapDescriptor = this.this$0.getBitmapDescriptor(flightData);
        // Resets the animation clock so the first frame's delta is counted from this point.
        this.this$0.lastDelta = this.this$0.getSystemTimeInMs();
        DrawableFlight drawableFlight = new DrawableFlight(flightData, bitmapDescriptor, new AnchorPoint());
        Marker newMarker = this.this$0.googleMap.addMarker(new MarkerOptions().icon(bitmapDescriptor).position(flightData.geoPos).anchor(drawableFlight.anchorPoint.x, drawableFlight.anchorPoint.y).flat(true));
        this.this$0.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(flightData.geoPos, 8.5f));
        drawableFlight.marker = newMarker;
        // Stored before updateRunnable is posted, because refresh results need
        // currentDrawableFlight to be set.
        this.this$0.currentFlightData = flightData;
        this.this$0.currentDrawableFlight = drawableFlight;
        // Old cab data is cleared before the new flight is written to the cab.
        this.this$0.clearCabData();
        this.this$0.updateCab(flightData);
        this.this$0.handler.post(this.this$0.updateRunnable);
        // The trace request gets the caller's callback; the airport lookups share the marker
        // callback.
        this.this$0.getTrace(flightData.uniqueID, this.val$onAircraftVisibleCallback);
        this.this$0.airportSearch(flightData.from, this.this$0.onAirportSearchCallback);
        this.this$0.airportSearch(flightData.to, this.this$0.onAirportSearchCallback);
    }

    @Override
    public void onError(String message) {
        // The incoming message is replaced with a fixed text.
        this.val$onAircraftVisibleCallback.onError("Could not load flight");
    }
}
