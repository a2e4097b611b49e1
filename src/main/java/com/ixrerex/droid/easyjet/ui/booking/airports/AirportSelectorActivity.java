/*
 * Hosts the airport picker screen. onCreate builds one AirportManager that the list adapter and
 * AirportSelectorPresenter share, passes the launch extras to the presenter, binds the search bar
 * and asks the presenter to load airports. Search bar events and location fixes go to the
 * presenter, which calls back through the View methods to fill the adapter, set titles and toggle
 * the empty placeholder. The EJLocationManager and PhotoStorageManager singletons are started from
 * here, and their permission and activity results come back through this activity.
 */
package com.ixrerex.droid.easyjet.ui.booking.airports;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.local.manager.AirportManager;
import com.ixrerex.droid.easyjet.data.model.Airport;
import com.ixrerex.droid.easyjet.data.model.Route;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.ui.base.BaseActivity;
import com.ixrerex.droid.easyjet.ui.widget.CustomSearchBar;

import java.util.List;

import javax.inject.Inject;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.EJLocationManager;
import com.ixrerex.droid.easyjet.util.PhotoStorageManager;
import com.ixrerex.droid.easyjet.util.extension.ViewsKt;

import ok.StringUtils2Kt;

/**
 * Lets the user pick an origin, destination or check-in airport. AirportSelectorPresenter decides
 * what to show, and this class only renders it. It also receives location fixes from EJLocationManager.
 */
public class AirportSelectorActivity extends BaseActivity implements AirportSelectorContract.View, EJLocationManager.LocationChangedListener {

    /**
     * Arrives as the serializable "target" extra. It does not override toString, so getScreenName
     * uses the constant's name, such as ORIGIN.
     */
    public enum Target {
        ORIGIN, DESTINATION, CHECKIN
    }

    /**
     * onCreate reads this to build the AirportManager, so it must be set before onCreate runs.
     */
    @Inject
    BookingRepository bookingRepository;

    private AirportFullListAdapter adapter;
    private AirportSelectorPresenter presenter;

    private LinearLayout emptyPlaceholder;
    private CustomSearchBar searchBar;
    private TextView notFoundQuery;

    private void onBackClicked(View backClicked) {
        presenter.onCancelClick();
    }

    private void onClearClicked(View clearClicked) {
        presenter.onClearClick();
    }

    private void onSearchTextChanged(CharSequence charSequence) {
        presenter.onTextChanged(charSequence);
    }

    /**
     * This handler is wired only to the toolbar button that showLookAndBookIcon adds. The
     * follow-up results come back through onActivityResult and onRequestPermissionsResult.
     */
    private void onLocationClicked(View locationClicked) {
        PhotoStorageManager.Companion.getInstance().openWithPermission(this);
    }

    private void bindSearchBarListeners() {
        searchBar.setBackButtonClickListener(this::onBackClicked);
        searchBar.getSearchView().setOnClearClickListener(this::onClearClicked);
        searchBar.getSearchView().setTextChangedListener(this::onSearchTextChanged);
    }

    @Override
    public void moveBack() {
        onBackPressed();
    }

    @Override
    public void showNearestAirports(List<Airport> airports) {
        adapter.setNearestAirports(airports);
    }

    @Override
    public void requestCurrentLocation() {
        // The activity is passed as both the host and the LocationChangedListener, so fixes arrive
        // in onLocationChanged.
        EJLocationManager.Companion.getInstance().getCurrentLocationWithPermissions(this, this);
    }

    @Override
    public void showMostSearchedAirports(List<Airport> airports) {
        adapter.setMostSearchedAirports(airports);
    }

    @Override
    public void showLookAndBookIcon() {
        // The icon appears only if the presenter calls this. A click goes to onLocationClicked.
        searchBar.addToolbarButton(R.drawable.ic_look_book, this::onLocationClicked, null);
    }

    @Override
    public void setEmptyListPlaceholder(boolean empty, CharSequence search) {
        emptyPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        // search must be non-null. It is copied into the placeholder text even when the
        // placeholder is being hidden.
        notFoundQuery.setText(search.toString());
    }

    @Override
    public void showDestinationFlow() {
        searchBar.setTitle(getString(R.string.flightsearch_flyto));
        searchBar.getSearchView().setClearButtonContentDescription(
                getString(R.string.accessibility_clear_arrival));
    }

    @Override
    public void setTextSearchView(String text) {
        searchBar.getSearchView().setText(text);
    }

    @NonNull
    @Override
    public String getScreenName() {
        // The "target" extra is required. If it is missing, toString throws NullPointerException.
        // onCreate reads the same extra as a Target.
        String target = getIntent().getSerializableExtra("target").toString();
        boolean fromFlightTracker = getIntent().getBooleanExtra("fromFlightTracker", false);
        boolean isChangeFlightFlow = getIntent().getBooleanExtra("isChangeFlightFlow", false);
        boolean isMultisector = getIntent().getBooleanExtra("isMultisectorFlight", false);
        int componentIndex = getIntent().getIntExtra("componentIndex", -1);
        // Prefixes are added in order, so the change-flight prefix ends up outermost. For example,
        // a tracker launch with isChangeFlightFlow true, componentIndex 0 and no multisector gives
        // "Post-Booking: Change Flight: Outbound: Flight Tracker - " followed by the base name. A
        // componentIndex other than 0 or 1, including the default -1, adds no change-flight prefix
        // unless multisector is set.
        String screenName = StringUtils2Kt.withSourceScreen(getSimpleClassName(), target);
        if (fromFlightTracker) {
            screenName = "Flight Tracker - " + screenName;
        }
        if (isChangeFlightFlow) {
            if (isMultisector) {
                screenName = "Post-Booking: Change Flight: Multisector: " + screenName;
            } else {
                if (componentIndex == 0) {
                    screenName = "Post-Booking: Change Flight: Outbound: " + screenName;
                }
                if (componentIndex == 1) {
                    screenName = "Post-Booking: Change Flight: Inbound: " + screenName;
                }
            }
        }
        return screenName;
    }

    @Override
    public void showAirports(List<Airport> airports) {
        adapter.setAirports(airports);
    }

    @Override
    public void showOriginFlow() {
        searchBar.setTitle(getString(R.string.flightsearch_flyfrom));
        searchBar.getSearchView().setClearButtonContentDescription(
                getString(R.string.accessibility_clear_departure));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Every result is passed on after super, whatever its request code.
        PhotoStorageManager.Companion.getInstance().handleImageUpload(requestCode, resultCode, intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_airport_selection);

        // The same manager instance is given to both the adapter and the presenter, so both work
        // from the same airport data.
        AirportManager airportManager = new AirportManager(this, EJLocationManager.Companion.getInstance(), bookingRepository);
        adapter = new AirportFullListAdapter(this, airportManager);

        searchBar = (CustomSearchBar) findViewById(R.id.search_bar);

        // Gives false when the extra is absent, the same default as getBooleanExtra alone.
        boolean inGroupCheck = getIntent().hasExtra("group check") ? getIntent().getBooleanExtra("group check", false) : false;

        emptyPlaceholder = (LinearLayout) findViewById(R.id.emptylist_placeholder);
        notFoundQuery = (TextView) findViewById(R.id.notfound_query);

        ((ListView) findViewById(R.id.full_airport_list)).setAdapter(adapter);

        // The view fields and adapter are set before the presenter is built. bookFlow defaults to
        // false, and the stored "origin_count_key" string defaults to an empty string.
        presenter = new AirportSelectorPresenter(
                this,
                airportManager,
                Cms.getInstance(),
                MainApplication.getInstance().getLowerPackageName(),
                new EJAccessibilityUtils(this),
                getIntent().getBooleanExtra("bookFlow", false),
                getSharedPreferences(getPackageName(), MODE_PRIVATE).getString("origin_count_key", ""),
                new DefaultRx2Schedulers()
        );
        // The target and route extras are cast directly. A value of another type fails here with
        // ClassCastException.
        presenter.init((Target) getIntent().getSerializableExtra("target"), (Route) getIntent().getSerializableExtra("route"), inGroupCheck);

        // Listeners are bound before loadAirports, so typing can reach the presenter once loading
        // has started.
        bindSearchBarListeners();
        presenter.loadAirports();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates, so EJLocationManager no longer holds this destroyed activity as its
        // listener.
        EJLocationManager.Companion.getInstance().removeLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates stop on the first fix, so each requestCurrentLocation call leads to one
        // presenter lookup, which receives the fix and its provider name.
        EJLocationManager.Companion.getInstance().removeLocationUpdates();
        presenter.onLocationChanged(location, location.getProvider());
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the screen is paused.
        ViewsKt.hideKeyboard(searchBar.getSearchView());
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 goes to PhotoStorageManager and 999 goes to EJLocationManager. Any other
        // code is handled only by super.
        if (requestCode == 0) {
            PhotoStorageManager.Companion.getInstance().handlePermissionsResult(requestCode, permissions, grantResults, this);
        } else if (999 == requestCode) {
            EJLocationManager.Companion.getInstance().handlePermissionsResult(requestCode, permissions, grantResults, this, this);
        }
    }
}
