/*
 * Embeds an aircraft map as an androidx.fragment.app.Fragment, forwarding every FR24Map call and
 * every overridden lifecycle callback to one FR24Proxy that lives as long as the fragment. Android
 * runs onCreate, onCreateView, onActivityCreated, onResume, onPause, onSaveInstanceState and
 * onDestroy in that order. So the proxy is created, then builds its view, then is initialised with
 * the host activity and any saved Bundle. Setters, getters, callbacks, filters and searches only
 * delegate, so all map state lives in the proxy and none in the fragment.
 */
package com.dalrevio.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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

import java.util.List;

import com.dalrevio.sdk.internal.FR24Proxy;

/**
 * Aircraft map fragment that contains setters and getters for various map, sdk and workflow directives.
 * See {@link FR24Map} for more information.
 */
public class FR24SupportFragment extends Fragment implements FR24Map {

    /**
     * The only delegate for map state, created with the fragment and never replaced. Every call
     * therefore reaches the same proxy. A fragment the system rebuilds gets a new proxy, which
     * sees earlier state only through the Bundle given to init.
     */
    private final FR24Proxy fr24Proxy = new FR24Proxy();


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the proxy's view already exists when it receives the
        // activity, its Resources and the saved Bundle. That Bundle is null on a first launch and
        // holds saveState's entries after a recreation. The fragment is attached by this callback,
        // so getActivity() returns the host.
        fr24Proxy.init(savedInstanceState, getActivity(), getActivity().getResources());
    }

    @Override
    public void setApiKey(@NonNull String apiKey) {
        fr24Proxy.setApiKey(apiKey);
    }

    @Override
    public void setAltitudeUnit(@NonNull FR24SettingsAltitudeUnit altitudeUnit) {
        this.fr24Proxy.setAltitudeUnit(altitudeUnit);
    }

    @Override
    public void setSpeedUnit(@NonNull FR24SettingsSpeedUnit speedUnit) {
        fr24Proxy.setSpeedUnit(speedUnit);
    }

    @Override
    public void setMapType(@NonNull FR24SettingsMapType mapType) {
        fr24Proxy.setMapType(mapType);
    }

    @Override
    public void setEstimations(@NonNull FR24SettingsEstimations estimations) {
        fr24Proxy.setEstimations(estimations);
    }

    @Override
    public void setFlightInfoBoxStyle(@NonNull FR24FlightInfoBoxStyle style) {
        fr24Proxy.setFlightInfoBoxStyle(style);
    }

    @Override
    public void setFlightInfoBoxEnabled(boolean enabled) {
        fr24Proxy.setFlightInfoBoxEnabled(enabled);
    }

    @Override
    public void setDebugMode(boolean debugMode) {
        fr24Proxy.setDebugMode(debugMode);
    }

    @Override
    public void setOnSdkInitialized(OnSdkInitialized onSdkInitialized) {
        fr24Proxy.setOnSdkInitialized(onSdkInitialized);
    }

    @Override
    public void setOnFlightSelectedCallback(@NonNull OnFlightSelected onFlightSelected) {
        fr24Proxy.setOnFlightSelectedCallback(onFlightSelected);
    }

    @Override
    public void setOnFlightUpdateCallback(@NonNull OnFlightUpdate onFlightUpdate) {
        fr24Proxy.setOnFlightUpdateCallback(onFlightUpdate);
    }

    @Override
    public void setFollowFlight(boolean value) {
        fr24Proxy.setFollowFlight(value);
    }

    @Override
    public void setAirportsVisible(boolean value) {
        fr24Proxy.setAirportsVisible(value);
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        fr24Proxy.setOnMapClickListener(onMapClickListener);
    }

    @Override
    public void updateAirportDatabase(@Nullable OnAirportsUpdate callback) {
        fr24Proxy.updateAirportDatabase(callback);
    }

    @Override
    public boolean isAirportsUpdateNeeded() {
        return fr24Proxy.isAirportsUpdateNeeded();
    }

    @Override
    public void setRouteMode() {
        fr24Proxy.setRouteMode();
    }

    @Override
    public void clearFilter() {
        fr24Proxy.clearFilter();
    }

    @Override
    public void showFlight(@NonNull String flightId, @Nullable OnAircraftVisibleCallback callback) {
        // The flight id is required, while the visibility callback may be null; both are forwarded
        // unchanged.
        fr24Proxy.showFlight(flightId, callback);
    }

    @Override
    public void searchFlightRegistration(@NonNull String callsign, @NonNull OnSearchCallback callback) {
        fr24Proxy.searchFlightRegistration(callsign, callback);
    }

    @Override
    public void searchFlightCallsign(@NonNull String callsign, @NonNull OnSearchCallback callback) {
        fr24Proxy.searchFlightCallsign(callsign, callback);
    }

    @Override
    public void searchFlightNumber(@NonNull String callsign, @NonNull OnSearchCallback callback) {
        // Every search kind forwards its query string and callback as given, and results come back
        // through the callback, not a return value.
        fr24Proxy.searchFlightNumber(callsign, callback);
    }

    @Override
    public void setMapRegion(double lat, double lon, float zoom, boolean animate) {
        // Coordinates, zoom and the animate flag are forwarded without any range check at this
        // layer.
        fr24Proxy.setMapRegion(lat, lon, zoom, animate);
    }

    @Override
    public void setMyLocationVisible(boolean myLocationVisible) {
        fr24Proxy.setMyLocationVisible(myLocationVisible);
    }

    @Override
    public FR24SettingsAltitudeUnit getAltitudeUnit() {
        return fr24Proxy.getAltitudeUnit();
    }

    @Override
    public FR24SettingsSpeedUnit getSpeedUnit() {
        return fr24Proxy.getSpeedUnit();
    }

    @Override
    public FR24SettingsMapType getMapType() {
        return fr24Proxy.getMapType();
    }

    @Override
    public FR24SettingsEstimations getEstimations() {
        return fr24Proxy.getEstimations();
    }

    @Override
    public boolean getAirportsVisible() {
        return fr24Proxy.getAirportsVisible();
    }

    @Override
    public boolean getSdkInitialized() {
        return fr24Proxy.getSdkInitialized();
    }

    @Override
    public int getSDKVersionCode() {
        return fr24Proxy.getSDKVersionCode();
    }

    @Override
    public String getSDKVersion() {
        return fr24Proxy.getSDKVersion();
    }

    @Nullable
    @Override
    public FR24Flight getSelectedFlight() {
        return fr24Proxy.getSelectedFlight();
    }

    @Override
    public boolean getMyLocationVisible() {
        return fr24Proxy.getMyLocationVisible();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called once per fragment instance, after the superclass onCreate and before createView
        // is requested.
        fr24Proxy.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // savedInstanceState is dropped here; restored state reaches the proxy only through init
        // in onActivityCreated. The returned view becomes the fragment's root view.
        return fr24Proxy.createView(inflater, container);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The superclass writes its entries first and the proxy then adds its own to the same
        // Bundle, which Android passes back to onActivityCreated on recreation.
        this.fr24Proxy.saveState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        fr24Proxy.lowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The proxy is torn down only after the superclass has finished onDestroy.
        fr24Proxy.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with pause in onPause; both forward after the superclass step, so the proxy
        // follows the fragment's resumed window.
        fr24Proxy.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        fr24Proxy.pause();
    }

    @Override
    public void setPhotoSetting(FR24SettingsPhoto photoSetting) {
        fr24Proxy.setPhotoSetting(photoSetting);
    }

    @Override
    public FR24SettingsPhoto getPhotoSetting() {
        return fr24Proxy.getPhotoSetting();
    }

    @Override
    public void clearSelectedFlight() {
        fr24Proxy.clearSelectedFlight();
    }

    @Override
    public void setFilter(@Nullable RegistrationFilter registrationFilter, @Nullable AirlineFilter airlineFilter, @Nullable AircraftFilter aircraftFilter, @Nullable AirportFilter airportFilter) {
        // Each of the four filters may be null, and all are handed over in one call.
        // getEnabledFilters reports the resulting set as a non-null list of FlightFilter.
        fr24Proxy.setFilter(registrationFilter, airlineFilter, aircraftFilter, airportFilter);
    }

    @NonNull
    @Override
    public List<FlightFilter> getEnabledFilters() {
        return fr24Proxy.getEnabledFilters();
    }

    @Override
    public void setCustomThumnbailView(@NonNull View view) {
        this.fr24Proxy.setCustomThumnbailView(view);
    }

}
