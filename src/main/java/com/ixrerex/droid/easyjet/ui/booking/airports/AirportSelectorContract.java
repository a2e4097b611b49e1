package com.ixrerex.droid.easyjet.ui.booking.airports;

import android.location.Location;

import com.ixrerex.droid.easyjet.data.model.Airport;
import com.ixrerex.droid.easyjet.data.model.Route;

import java.util.List;

/**
 * Pairs the airport picker screen with the presenter that drives it.
 */
public interface AirportSelectorContract {

    interface View {
        void setSearchText(String filter);

        void showSearchResults(List<Airport> airports);

        /**
         * When visibility is true, the placeholder is shown with the given text, which is the
         * current search query.
         */
        void setEmptyState(boolean visibility, CharSequence text);

        void showDepartureHint();

        void showArrivalHint();

        void setupSearchBarAction();

        void showOriginAirports(List<Airport> airports);

        void showRecentAirports(List<Airport> airports);

        void onCloseRequested();

        /**
         * The result is expected to come back through Presenter.onLocationChanged.
         */
        void requestLocation();
    }

    interface Presenter {
        void setup(AirportSelectorActivity.SearchType currentTarget, Route selectedRoute, boolean excludeAirportGroups);

        void start();

        void onClearClicked();

        void onBackClicked();

        void onSearchTextChanged(CharSequence s);

        /**
         * provider may be null; the presenter then uses "gps".
         */
        void onLocationChanged(Location location, String provider);
    }
}
