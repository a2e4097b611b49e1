/*
 * Declares the calls an app makes on the radar map. The unit, map type, estimation, photo,
 * airports-visible and my-location settings each have both a setter and a getter of the same type,
 * while the other settings can only be set. The three flight searches answer through
 * OnSearchCallback with a flight id, which is the kind of value showFlight takes, so a found
 * flight can be shown next. Filtering takes one optional filter of each kind in a single call.
 */
package com.dalrevio.sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

/**
 * The radar map's settings, callbacks and flight calls, as FR24Fragment and FR24SupportFragment
 * offer them to the app.
 */
public interface FR24Map {
    void setApiKey(@NonNull String apiKey);
    void setAltitudeUnit(@NonNull FR24SettingsAltitudeUnit altitudeUnit);
    void setSpeedUnit(@NonNull FR24SettingsSpeedUnit speedUnit);
    void setMapType(@NonNull FR24SettingsMapType mapType);
    void setEstimations(@NonNull FR24SettingsEstimations estimations);
    void setFlightInfoBoxStyle(@NonNull FR24FlightInfoBoxStyle style);
    void setFlightInfoBoxEnabled(boolean enabled);
    void setDebugMode(boolean debugMode);
    /**
     * Like setOnMapClickListener, this setter has no null annotation, while the flight selection
     * and update callback setters require non-null.
     */
    void setOnSdkInitialized(OnSdkInitialized onSdkInitialized);
    void setOnFlightSelectedCallback(@NonNull OnFlightSelected onFlightSelected);
    void setOnFlightUpdateCallback(@NonNull OnFlightUpdate onFlightUpdate);
    void setFollowFlight(boolean value);
    void setAirportsVisible(boolean value);
    void setOnMapClickListener(OnMapClickListener onMapClickListener);
    /**
     * The callback is marked nullable, so an update may be started without one.
     */
    void updateAirportDatabase(@Nullable OnAirportsUpdate callback);
    boolean isAirportsUpdateNeeded();
    void setRouteMode();
    void clearFilter();
    /**
     * The id is the kind of value a search's onFound delivers; the visibility callback is marked
     * nullable.
     */
    void showFlight(@NonNull String flightId, @Nullable OnAircraftVisibleCallback callback);
    /**
     * All three searches name their argument callsign, whatever they search on, and each requires
     * a non-null callback.
     */
    void searchFlightRegistration(@NonNull String callsign, @NonNull OnSearchCallback callback);
    void searchFlightCallsign(@NonNull String callsign, @NonNull OnSearchCallback callback);
    void searchFlightNumber(@NonNull String callsign, @NonNull OnSearchCallback callback);
    void setMapRegion(double lat, double lon, float zoom, boolean animate);
    void setMyLocationVisible(boolean myLocationVisible);
    FR24SettingsAltitudeUnit getAltitudeUnit();
    FR24SettingsSpeedUnit getSpeedUnit();
    FR24SettingsMapType getMapType();
    FR24SettingsEstimations getEstimations();
    boolean getAirportsVisible();
    boolean getSdkInitialized();
    int getSDKVersionCode();
    String getSDKVersion();
    FR24Flight getSelectedFlight();
    boolean getMyLocationVisible();
    void setPhotoSetting(FR24SettingsPhoto photoSetting);
    FR24SettingsPhoto getPhotoSetting();
    void clearSelectedFlight();
    /**
     * Each of the four filters is marked nullable, so one call can pass any subset of the kinds.
     */
    void setFilter(@Nullable RegistrationFilter registrationFilter, @Nullable AirlineFilter airlineFilter, @Nullable AircraftFilter aircraftFilter, @Nullable AirportFilter airportFilter);
    List<FlightFilter> getEnabledFilters();
    /**
     * The view must be non-null; FR24SettingsPhoto has a CUSTOMVIEW value that setPhotoSetting can
     * select.
     */
    void setCustomThumnbailView(@NonNull View view);
}
