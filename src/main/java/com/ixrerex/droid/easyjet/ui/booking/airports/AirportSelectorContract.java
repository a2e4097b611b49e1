/*
 * Pairs the airport selector's screen with its presenter. The presenter receives text, button and
 * location events and answers by calling the view's display methods: full list, most-searched and
 * nearest suggestions, empty placeholder and flow-specific chrome.
 */
package com.ixrerex.droid.easyjet.ui.booking.airports;

import android.location.Location;

import com.ixrerex.droid.easyjet.data.model.Airport;
import com.ixrerex.droid.easyjet.data.model.Route;

import java.util.List;

public interface AirportSelectorContract {

    interface View {
        void setTextSearchView(String filter);

        void showAirports(List<Airport> airports);

        void setEmptyListPlaceholder(boolean visibility, CharSequence text);

        void showOriginFlow();

        void showDestinationFlow();

        void showLookAndBookIcon();

        void showNearestAirports(List<Airport> airports);

        void showMostSearchedAirports(List<Airport> airports);

        void moveBack();

        /**
         * The presenter asks for this only for the origin target when fewer than three suggestions
         * exist. The result comes back through Presenter.onLocationChanged.
         */
        void requestCurrentLocation();
    }

    interface Presenter {
        /**
         * Has to run before loadAirports, because loading switches on the target stored here.
         */
        void init(AirportSelectorActivity.Target currentTarget, Route selectedRoute, boolean excludeAirportGroups);

        void loadAirports();

        void onClearClick();

        void onCancelClick();

        void onTextChanged(CharSequence s);

        void onLocationChanged(Location location, String provider);
    }
}
