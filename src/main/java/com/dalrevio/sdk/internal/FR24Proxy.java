/*
 * Holds the settings and callbacks an app sets on its flight map, and forwards each lifecycle step
 * and most map actions to one FR24Proxy$FR24ProxyInternal object. That internal object owns the
 * live state this class reads: the activity, the GoogleMap, the handler, the loaded settings and
 * the selected flight. Call create, createView and init in that order. Until then, the unit,
 * map-type and my-location setters only record their values in fields. Units reach the map through
 * the default shared preferences, while map type and my-location are pushed straight onto the
 * GoogleMap once it exists.
 */
package com.dalrevio.sdk.internal;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrevio.sdk.FR24SettingsAltitudeUnit;
import com.dalrevio.sdk.FR24SettingsEstimations;
import com.dalrevio.sdk.FR24SettingsMapType;
import com.dalrevio.sdk.FR24SettingsPhoto;
import com.dalrevio.sdk.FR24SettingsSpeedUnit;
import com.dalrevio.sdk.callback.OnAircraftVisibleCallback;
import com.dalrevio.sdk.callback.OnAirportsUpdate;
import com.dalrevio.sdk.callback.OnFlightSelected;
import com.dalrevio.sdk.callback.OnFlightUpdate;
import com.dalrevio.sdk.callback.OnMapClickListener;
import com.dalrevio.sdk.callback.OnSdkInitialized;
import com.dalrevio.sdk.callback.OnSearchCallback;
import com.dalrevio.sdk.entity.FR24Flight;
import com.dalrevio.sdk.entity.FR24FlightInfoBoxStyle;
import com.dalrevio.sdk.filters.AircraftFilter;
import com.dalrevio.sdk.filters.AirlineFilter;
import com.dalrevio.sdk.filters.AirportFilter;
import com.dalrevio.sdk.filters.FlightFilter;
import com.dalrevio.sdk.filters.RegistrationFilter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * What FR24Fragment and FR24SupportFragment forward each FR24Map call and lifecycle step to: it
 * keeps the settings and callbacks the app sets, and runs the map through FR24Proxy$FR24ProxyInternal.
 */
public class FR24Proxy {

    /**
     * Created once per proxy and never replaced, so each lifecycle call and query in this class
     * reaches the same map and selection state.
     */
    private final FR24Proxy$FR24ProxyInternal internal = new FR24Proxy$FR24ProxyInternal();

    private String apiKey;
    /**
     * Defaults used until a setter runs: feet, knots, normal map, 240-minute estimations and
     * sideview photos.
     */
    private FR24SettingsAltitudeUnit altitudeUnit = FR24SettingsAltitudeUnit.FEET;
    private FR24SettingsSpeedUnit speedUnit = FR24SettingsSpeedUnit.KNOTS;
    private FR24SettingsMapType mapType = FR24SettingsMapType.NORMAL;
    private FR24SettingsEstimations estimations = FR24SettingsEstimations.MIN_240;
    private FR24SettingsPhoto photoSetting = FR24SettingsPhoto.SIDEVIEW;
    /**
     * Null until setFlightInfoBoxStyle is called.
     */
    private FR24FlightInfoBoxStyle flightInfoBoxStyle;
    private boolean flightInfoBoxEnabled = true;
    private boolean debugMode;
    private boolean routeMode;
    private boolean airportsVisible = true;
    private boolean myLocationVisible;
    private OnSdkInitialized onSdkInitialized;
    private OnFlightSelected onFlightSelected;
    private OnFlightUpdate onFlightUpdate;
    private OnMapClickListener onMapClickListener;
    private View customThumbnailView;
    /**
     * Only non-null filters from the last setFilter call, in registration, airline, aircraft,
     * airport order; emptied by clearFilter.
     */
    private final List<FlightFilter> enabledFilters = new ArrayList<>();

    public void create() {
        internal.onCreate();
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return internal.onCreateView(inflater, container);
    }

    /**
     * Binds the map to the activity, restores a saved flight, and loads the SDK's settings: the
     * OnSdkInitialized callback hears on the main thread whether they came.
     */
    public void init(Bundle savedInstanceState, Activity activity, Resources resources) {
        internal.onActivityCreated(savedInstanceState, activity, resources);
        // applyUnits runs here as well as in the unit setters because it returns without writing
        // while internal.activity is null, so units chosen before init are held only in fields
        // until this point.
        applyUnits();
        internal.getMobileSettings(new FR24Proxy$FR24ProxyInternal$OnMobileSettingsCallback() {
            @Override
            public void onSuccess() {
                // The null check sits inside the posted runnable, so the callback registered when
                // the runnable runs is used, and a missing callback is skipped without error.
                internal.handler.post(() -> {
                    if (onSdkInitialized != null) {
                        onSdkInitialized.onInitialized();
                    }
                });
            }

            @Override
            public void onError(String message, Exception exception) {
                internal.handler.post(() -> {
                    if (onSdkInitialized != null) {
                        onSdkInitialized.onError();
                    }
                });
            }
        });
    }

    public void saveState(Bundle outState) {
        internal.onSaveInstanceState(outState);
    }

    public void lowMemory() {
        internal.onLowMemory();
    }

    public void destroy() {
        internal.onDestroy();
    }

    public void resume() {
        internal.onResume();
    }

    public void pause() {
        internal.onPause();
    }

    /**
     * The cab's UnitConverter reads its units from the default shared preferences, as factors of
     * knots and feet.
     */
    private void applyUnits() {
        // Before init binds an activity there are no preferences to write to, and the chosen units
        // stay only in the fields.
        if (internal.activity == null) {
            return;
        }
        // Any unit other than KPH or MPH, including KNOTS, gives the factor "1". KPH's 1.852 turns
        // 100 knots into 185.2, and MPH's 1.15077945 turns it into about 115.1.
        String speed = speedUnit == FR24SettingsSpeedUnit.KPH ? "1.852" : speedUnit == FR24SettingsSpeedUnit.MPH ? "1.15077945" : "1";
        // METERS uses 0.3048 feet per metre, so 35000 feet becomes 10668; any other unit keeps
        // "1".
        String altitude = altitudeUnit == FR24SettingsAltitudeUnit.METERS ? "0.3048" : "1";
        // The values are stored as strings, and apply() commits them to disk asynchronously
        // without reporting failure.
        PreferenceManager.getDefaultSharedPreferences(internal.activity).edit()
                .putString("speedUnit", speed).putString("altitudeUnit", altitude).apply();
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAltitudeUnit(FR24SettingsAltitudeUnit altitudeUnit) {
        this.altitudeUnit = altitudeUnit;
        applyUnits();
    }

    public void setSpeedUnit(FR24SettingsSpeedUnit speedUnit) {
        this.speedUnit = speedUnit;
        applyUnits();
    }

    public void setMapType(FR24SettingsMapType mapType) {
        this.mapType = mapType;
        // Without a map, only the field changes.
        if (internal.googleMap != null) {
            // Each enum value maps to the matching GoogleMap constant, and any value not listed,
            // including NORMAL, falls back to MAP_TYPE_NORMAL.
            internal.googleMap.setMapType(mapType == FR24SettingsMapType.SATELLITE ? GoogleMap.MAP_TYPE_SATELLITE
                    : mapType == FR24SettingsMapType.HYBRID ? GoogleMap.MAP_TYPE_HYBRID
                    : mapType == FR24SettingsMapType.TERRAIN ? GoogleMap.MAP_TYPE_TERRAIN : GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    public void setEstimations(FR24SettingsEstimations estimations) {
        this.estimations = estimations;
    }

    public void setFlightInfoBoxStyle(FR24FlightInfoBoxStyle style) {
        this.flightInfoBoxStyle = style;
    }

    public void setFlightInfoBoxEnabled(boolean enabled) {
        this.flightInfoBoxEnabled = enabled;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setOnSdkInitialized(OnSdkInitialized onSdkInitialized) {
        this.onSdkInitialized = onSdkInitialized;
    }

    public void setOnFlightSelectedCallback(OnFlightSelected onFlightSelected) {
        this.onFlightSelected = onFlightSelected;
    }

    public void setOnFlightUpdateCallback(OnFlightUpdate onFlightUpdate) {
        this.onFlightUpdate = onFlightUpdate;
    }

    public void setFollowFlight(boolean value) {
        internal.setFollowFlight(value);
    }

    public void setAirportsVisible(boolean value) {
        this.airportsVisible = value;
    }

    public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    /**
     * This SDK keeps no airport database of its own, so there is never one to update.
     */
    public void updateAirportDatabase(OnAirportsUpdate callback) {
    }

    public boolean isAirportsUpdateNeeded() {
        return false;
    }

    /**
     * Only sets the flag to true; nothing in this class sets it back to false.
     */
    public void setRouteMode() {
        this.routeMode = true;
    }

    public void clearFilter() {
        enabledFilters.clear();
    }

    public void showFlight(String flightId, OnAircraftVisibleCallback callback) {
        // A null callback is swapped for the no-op one, so the internal object always receives a
        // callback object.
        internal.showAircraft(flightId, callback != null ? callback : new FR24Proxy$FR24ProxyInternal$NoOpAircraftVisibleCallback(internal));
    }

    public void searchFlightRegistration(String registration, OnSearchCallback callback) {
        // The boolean chooses what the text is matched as: false here for a registration, true in
        // searchFlightCallsign for a callsign.
        internal.searchFlight(registration, false, callback);
    }

    public void searchFlightCallsign(String callsign, OnSearchCallback callback) {
        internal.searchFlight(callsign, true, callback);
    }

    public void searchFlightNumber(String flightNumber, OnSearchCallback callback) {
        internal.searchFlightNumber(flightNumber, callback);
    }

    public void setMapRegion(double lat, double lon, float zoom, boolean animate) {
        if (internal.googleMap == null) {
            return;
        }
        // animateCamera moves smoothly to the target, while moveCamera jumps straight to it; both
        // set the same centre and zoom.
        if (animate) {
            internal.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoom));
        } else {
            internal.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoom));
        }
    }

    public void setMyLocationVisible(boolean myLocationVisible) {
        this.myLocationVisible = myLocationVisible;
        if (internal.googleMap != null) {
            // GoogleMap.setMyLocationEnabled throws a SecurityException when the app lacks
            // location permission, so the caller must hold it before passing true.
            internal.googleMap.setMyLocationEnabled(myLocationVisible);
        }
    }

    public FR24SettingsAltitudeUnit getAltitudeUnit() {
        return altitudeUnit;
    }

    public FR24SettingsSpeedUnit getSpeedUnit() {
        return speedUnit;
    }

    public FR24SettingsMapType getMapType() {
        return mapType;
    }

    public FR24SettingsEstimations getEstimations() {
        return estimations;
    }

    public boolean getAirportsVisible() {
        return airportsVisible;
    }

    /**
     * True once the SDK's settings have loaded.
     */
    public boolean getSdkInitialized() {
        // Reads the internal object's loaded settings, which stay null until the settings request
        // succeeds.
        return internal.mobileSettingsData != null;
    }

    /**
     * The version of the settings document this SDK asks for (mobileSettings.php?version=3).
     */
    public int getSDKVersionCode() {
        return 3;
    }

    public String getSDKVersion() {
        // Gives "3", the text form of getSDKVersionCode.
        return String.valueOf(getSDKVersionCode());
    }

    public FR24Flight getSelectedFlight() {
        // Returns null when no flight is selected, and otherwise wraps the current flight data in
        // a new FR24Flight on each call.
        return internal.currentFlightData == null ? null : new FR24Flight(internal.currentFlightData);
    }

    public boolean getMyLocationVisible() {
        return myLocationVisible;
    }

    public void setPhotoSetting(FR24SettingsPhoto photoSetting) {
        this.photoSetting = photoSetting;
    }

    public FR24SettingsPhoto getPhotoSetting() {
        return photoSetting;
    }

    public void clearSelectedFlight() {
        internal.clearSelectedFlight();
    }

    public void setFilter(RegistrationFilter registrationFilter, AirlineFilter airlineFilter, AircraftFilter aircraftFilter, AirportFilter airportFilter) {
        // Each call replaces the whole filter set, so a filter not passed again is dropped, and
        // passing four nulls leaves the list empty, just as clearFilter does.
        enabledFilters.clear();
        for (FlightFilter filter : new FlightFilter[]{registrationFilter, airlineFilter, aircraftFilter, airportFilter}) {
            if (filter != null) {
                enabledFilters.add(filter);
            }
        }
    }

    public List<FlightFilter> getEnabledFilters() {
        // Callers get a copy, so changing the returned list leaves the enabled filters unchanged.
        return new ArrayList<>(enabledFilters);
    }

    /**
     * Only stores the view; the method name keeps its spelling as part of the class's public
     * surface.
     */
    public void setCustomThumnbailView(View view) {
        this.customThumbnailView = view;
    }
}
