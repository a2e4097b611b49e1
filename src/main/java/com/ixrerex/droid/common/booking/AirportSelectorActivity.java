/*
 * Base screen for picking an airport from a list; a subclass supplies only the list adapter. On
 * creation it loads the airport data from the airport service. initList then picks which IATA
 * codes to show from the intent's target and route, maps them to airports and hands them to
 * setAirportListAdapter. A tap builds a result intent with the picked airport and the route with
 * that end set, returns RESULT_OK and finishes. The extras keyed by the constants below form the
 * contract with callers such as the field form.
 */
package com.ixrerex.droid.common.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import com.google.inject.Inject;
import com.markupartist.android.widget.ActionBar;
import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.service.AirportService;
import com.ixrerex.droid.common.ui.BaseListActivity;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TAirportData;
import com.ixrerex.m2plane.api.TRoute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

public abstract class AirportSelectorActivity extends BaseListActivity {

	/**
	 * Keys for the intent extras, read from the calling intent and written into the result. ITEM
	 * carries the picked airport.
	 */
	public static final String SELECTED_ROUTE = "route";
	public static final String VIRTUAL = "virtual";
    public static final String TARGET = "target";
    public static final String ITEM = "checkin";

    /**
     * CHECKIN lists check-in airports, and a tap returns the route without changing it.
     */
    public enum Target {
        ORIGIN,
        DESTINATION,
        CHECKIN
    }

    protected ActionBar actionBar;
    protected List<TAirport> airports;
    /**
     * Kept from the load so a tap can check the origin's connections.
     */
    private TAirportData airportData;

    @Inject
    AirportService airportService;

    public AirportSelectorActivity() {
        bgcolor = 0;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Text filtering is switched on just above, so the search action is added whenever the
        // layout has an action bar.
        setTextFilterEnabled(true);
        actionBar = (ActionBar) findViewById(R.id.actionbar);
        if (actionBar != null) {
            if (isTextFilterEnabled()) {
                actionBar.addAction(new ActionBar.Action() {
                    @Override
                    public void performAction(View view) {
                        onSearchRequested();
                    }

                    @Override
                    public int getDrawable() {
                        return R.drawable.actionbar_search;
                    }
                });
            }
        }

        airportService.getAirports(this, new AsyncCallbackAdapter() {
            public void onSuccess(Object o) {
                onAirportsLoaded((TAirportData) o);
            }
            public void onAirportsLoaded(TAirportData airportData) {
                initList(airportData);
            }
        });
    }

    /**
     * ORIGIN lists the origins and CHECKIN the check-in airports. DESTINATION lists the chosen
     * origin's connections, or every connected code when no origin is set yet.
     */
    protected void initList(TAirportData airportData) {
        this.airportData = airportData;
        Collection<String> items = null;
        Target target = (Target) getIntent().getSerializableExtra(TARGET);
        
        switch (target) {
            case ORIGIN:
                items = airportData.getOrigins();
                break;
            case CHECKIN:
                items = airportData.getCheckins();
                break;
            case DESTINATION:
                TRoute route = (TRoute) getIntent().getSerializableExtra(SELECTED_ROUTE);
                if (route != null && route.getOriginAirport() != null) {
                    items = airportData.getConnections().get(route.getOriginAirport().getIata());
                 } else {
                    // The TreeSet merges duplicates and sorts by code, so an airport reachable
                    // from several origins appears once.
                    items = new TreeSet<String>();
                    for (List<String> airport : airportData.getConnections().values()) {
                        items.addAll(airport);
                    }
                }
        }

        // Virtual airports are included unless the caller explicitly passes false.
        boolean virtualAvailable = getIntent().getBooleanExtra(VIRTUAL, true);
        airports = new ArrayList<TAirport>();
        if (items != null) {
            for (String airport : items) {
                TAirport fetchedAirport = airportData.getAirports().get(airport);
                // Codes with no entry in the airport map are skipped. Virtual airports are dropped
                // only when VIRTUAL is false.
                if ((virtualAvailable || !airportService.isVirtual(fetchedAirport)) && fetchedAirport != null) {
                    airports.add(fetchedAirport);
                }
            }
        }

        setAirportListAdapter(this, airports);
    }

    @Override
    protected void onListItemClick(ListView listView, View v, int position, long id) {
        // Reads the item through the list view, so the position refers to the filtered list, not
        // the original order.
        TAirport theAirport = (TAirport) listView.getItemAtPosition(position);

        Intent intent = new Intent();
        intent.putExtra(ITEM, theAirport);

        // The route from the calling intent is edited and returned, or a new one is used when the
        // caller sent none.
        TRoute route = (TRoute) getIntent().getSerializableExtra(SELECTED_ROUTE);
        if (route == null) {
            route = new TRoute();
        }
        intent.putExtra(SELECTED_ROUTE, route);

        Target target = (Target) getIntent().getSerializableExtra(TARGET);
        switch (target){
            case DESTINATION:
                route.setDestinationAirport(theAirport);
                break;
            case ORIGIN:
                route.setOriginAirport(theAirport);
                TAirport destAirport = route.getDestinationAirport();
                // Choosing an origin clears a destination it does not connect to, but choosing a
                // destination never clears the origin here, since destinations were already
                // limited to the origin's connections.
                if (theAirport != null && destAirport != null && !airportData.getConnections().get(theAirport.getIata())
                        .contains(destAirport.getIata())) route.setDestinationAirport(null);
                break;
        }

        //hide keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Text filtering can leave the soft keyboard open, so it is closed before the screen
        // finishes.
        inputMethodManager.hideSoftInputFromWindow(getListView().getApplicationWindowToken(), 0);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called once the airport data has loaded, and must install a list adapter showing the given
     * airports.
     */
    public abstract void setAirportListAdapter(Context context, List<TAirport> items);
}
