/*
 * Places an airport icon marker on the shared map when an airport search returns a result. It
 * reads the owning internal object's activity, pause flag and map to decide whether the marker can
 * be added.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnAirportSearchCallback;
import com.dalrevio.sdk.R;
import com.dalrevio.sdk.internal.entity.AirportData;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

class FR24Proxy$FR24ProxyInternal$AirportMarkerCallback
implements OnAirportSearchCallback {
    final FR24Proxy$FR24ProxyInternal internal;

    FR24Proxy$FR24ProxyInternal$AirportMarkerCallback(FR24Proxy$FR24ProxyInternal internal) {
        this.internal = internal;
    }

    @Override
    public void onAirportFound(AirportData airportData) {
        // Results that arrive after the activity is gone, while paused, or before the map is ready
        // are dropped, so no marker is added for them.
        if (this.internal.activity == null) {
            return;
        }
        if (this.internal.isPaused) {
            return;
        }
        if (this.internal.googleMap == null) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.airport)).position(airportData.getPos());
        this.internal.googleMap.addMarker(markerOptions);
    }
}
