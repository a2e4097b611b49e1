/*
 * Loads airport data through AirportManager on Rx schedulers and narrows it to airports valid for
 * the current target and any already chosen route. It then hands the list to the view. For the
 * origin target, it adds up to three most-searched airports taken from a JSON cache of
 * IATA-to-count entries. If fewer than three suggestions result, it asks the view for a location,
 * and the first fix fills the remaining slots with the nearest airports. Typing filters the full
 * list, and an empty query restores the list plus suggestions. onDestroy nulls the view, and every
 * entry point and callback checks it first.
 */
package com.ixrerex.droid.easyjet.ui.booking.airports;

import android.location.Location;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.local.manager.AirportManager;
import com.ixrerex.droid.easyjet.data.model.Airport;
import com.ixrerex.droid.easyjet.data.model.EJAirportData;
import com.ixrerex.droid.easyjet.data.model.Route;
import com.ixrerex.droid.easyjet.data.model.cms.LookBookEnabled;
import com.ixrerex.droid.easyjet.data.model.cms.LookBookEnabledResponse;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.RxUtil;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

public class AirportSelectorPresenter implements AirportSelectorContract.Presenter {

    private static final String GPS = "gps";

    private static final String IATA = "iata";

    private static final String COUNT = "count";
    /**
     * Cap on most-searched and nearest suggestions combined.
     */
    private static final int AIRPORT_SUBSET_COUNT = 3;
    private List<Airport> airports = Collections.emptyList();
    private List<Airport> mostSearchedAirports = Collections.emptyList();
    private List<Airport> nearestAirports = Collections.emptyList();
    private AirportSelectorContract.View view;
    private String originCountCache;
    private AirportManager airportManager;
    /**
     * Snapshot of the suggestions taken at the first text change. Nearest airports arriving after
     * that are not reflected in later redraws.
     */
    private List<Airport> suggestedAndFullAirportCache = null;

    Rx2Schedulers schedulers;
    private Cms cms;
    private String locale;
    private EJAccessibilityUtils accessibilityUtils;
    private boolean isBookFlow;
    private AirportSelectorActivity.Target currentTarget;
    private Map<String, Airport> airportsMap;
    private Location location;
    private boolean excludeAirportGroups;
    private Route selectedRoute;

    public AirportSelectorPresenter(AirportSelectorContract.View view,
                                    AirportManager airportManager,
                                    Cms cms,
                                    String locale,
                                    EJAccessibilityUtils accessibilityUtils,
                                    boolean isBookFlow,
                                    String originCountCache,
                                    Rx2Schedulers schedulers) {
        this.view = view;
        this.airportManager = airportManager;
        this.cms = cms;
        this.locale = locale;
        this.accessibilityUtils = accessibilityUtils;
        this.isBookFlow = isBookFlow;
        this.originCountCache = originCountCache;
        this.schedulers = schedulers;
    }

    /**
     * Sorts by descending count. For counts 5 and 9, Double.compare(9, 5) is positive, so the 9
     * entry comes first. A failed read leaves the affected counts at 0.
     */
    private static Comparator<JSONObject> airportMostSearchedComparator() {
        return (o1, o2) -> {
            int a1, b1;

            a1 = 0;
            b1 = 0;
            try {
                a1 = o1.getInt(COUNT);
                b1 = o2.getInt(COUNT);
            } catch (JSONException e) {
                Logger.logException(e);
            }
            return Double.compare(b1, a1);
        };
    }

    @Override
    public void init(AirportSelectorActivity.Target currentTarget, Route selectedRoute, boolean excludeAirportGroups) {
        this.currentTarget = currentTarget;
        this.selectedRoute = selectedRoute;
        this.excludeAirportGroups = excludeAirportGroups;
        if (view == null) {
            return;
        }
        // The CHECKIN target triggers neither flow.
        if (currentTarget == AirportSelectorActivity.Target.ORIGIN) {
            view.showOriginFlow();
        } else if (currentTarget == AirportSelectorActivity.Target.DESTINATION) {
            view.showDestinationFlow();
        }
        // Runs after currentTarget is stored, since the icon check depends on it.
        updateLookBookIconVisibility();
    }

    @Override
    public void loadAirports() {
        if (view == null) {
            return;
        }
        // Load errors are swallowed, leaving the list as it was.
        new RxUtil(schedulers)
                .observe(airportManager.getAirports())
                .subscribe(
                        airportData -> {
                            initList(airportData);
                            // The view is checked again because the callback can arrive after
                            // onDestroy. At this point the suggestions are normally only the
                            // most-searched ones.
                            if (view != null && currentTarget == AirportSelectorActivity.Target.ORIGIN &&
                                    getSuggestedAirports().size() < AIRPORT_SUBSET_COUNT) {
                                view.requestCurrentLocation();
                            }
                        },
                        error -> {
                        });
    }

    private void initList(EJAirportData airportData) {
        if (view == null) {
            return;
        }
        // Called from the load callback only after init, so currentTarget and selectedRoute are
        // already set.
        Collection<String> airportRoutes = getIatas(airportData);
        this.airports = airportManager.generateAirportList(airportData.getAirports(), airportRoutes, excludeAirportGroups);
        // The map is needed by getMostSearchedAirports, so it has to be built before
        // initRecentAirportsList.
        this.airportsMap = airportManager.generateAirportMap(airportData.getAirports(), airportRoutes, excludeAirportGroups);
        view.showAirports(airports);
        if (currentTarget == AirportSelectorActivity.Target.ORIGIN) {
            initRecentAirportsList(airportData);
        }
    }

    private void updateLookBookIconVisibility() {
        // The icon shows only when the CMS flag is on, accessibility is off, the target is
        // DESTINATION and this is the booking flow.
        LookBookEnabledResponse welcomeResponse= cms.get(LookBookEnabledResponse.class);
        LookBookEnabled welcome = (LookBookEnabled) welcomeResponse.getLinkByLocale(locale);
        if (welcome.getEnabled() && !accessibilityUtils.isEnabled() && currentTarget == AirportSelectorActivity.Target.DESTINATION && isBookFlow) {
            view.showLookAndBookIcon();
        }
    }

    @Override
    public void onClearClick() {
        if (view == null) {
            return;
        }
        view.setTextSearchView("");
        view.setEmptyListPlaceholder(false, "");
    }

    @Override
    public void onCancelClick() {
        if (view == null) {
            return;
        }
        view.moveBack();
    }


    @Override
    public void onTextChanged(CharSequence s) {
        if (view == null) {
            return;
        }
        // Suggestions are captured only once, on the first change.
        if (suggestedAndFullAirportCache == null) //init
            suggestedAndFullAirportCache = getSuggestedAirports();


        // A non-empty query searches only the full list, not the suggestions. The placeholder
        // shows the query text when nothing matches.
        if (s != null && s.length() > 0) {
            ArrayList<Airport> airports = getAirportListBySearchQuery(s);
            view.showAirports(airports);
            view.setEmptyListPlaceholder(airports.isEmpty(), s);
        } else {
            view.setEmptyListPlaceholder(false, "");
            redrawTheList();
        }
    }//onTextChanged

    /**
     * Does nothing while the cache is null. onTextChanged always sets it before calling this.
     */
    private void redrawTheList() {
        if (view == null) return;

        if (suggestedAndFullAirportCache != null) {
            if (suggestedAndFullAirportCache.isEmpty()) {
                view.showAirports(this.airports);
            } else {
                view.showAirports(airports);
                // The combined suggestions (most-searched plus nearest) are passed through the
                // nearest-airports slot.
                view.showNearestAirports(suggestedAndFullAirportCache);
            }
        }
    }

    private void initRecentAirportsList(EJAirportData airportData) {
        if (view == null) {
            return;
        }
        // On a malformed cache, the exception is logged and mostSearchedAirports keeps its
        // previous value.
        try {
            mostSearchedAirports = getMostSearchedAirports(airportData);
            view.showMostSearchedAirports(mostSearchedAirports);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Most-searched first, then nearest, matching the adapter's row order.
     */
    private List<Airport> getSuggestedAirports() {
        List<Airport> airports = new ArrayList<>();
        airports.addAll(mostSearchedAirports);
        airports.addAll(nearestAirports);
        return airports;
    }

    /**
     * Returns an empty list for any target not handled below.
     */
    private Collection<String> getIatas(EJAirportData airportData) {
        Collection<String> airportRoutes = new ArrayList<>();
        switch (currentTarget) {
            case CHECKIN:
                airportRoutes = airportData.getCheckins();
                break;
            case ORIGIN:
                // With a destination already chosen, only airports that have a connection listed
                // to it are offered.
                if (selectedRoute != null && selectedRoute.getDestinationAirport() != null) {
                    airportRoutes = airportData.getReversedConnections().get(selectedRoute.getDestinationAirport().getIata());
                } else {
                    // With nothing chosen, every airport with outgoing connections is offered, in
                    // sorted order.
                    airportRoutes = new TreeSet<>();
                    Collections.addAll(airportRoutes, airportData.getConnections().keySet().toArray(new String[airportData.getConnections().size()]));
                }
                break;
            case DESTINATION:
                // With an origin chosen, only destinations connected from it are offered.
                if (selectedRoute != null && selectedRoute.getOriginAirport() != null) {
                    airportRoutes = airportData.getConnections().get(selectedRoute.getOriginAirport().getIata());
                } else {
                    airportRoutes = new TreeSet<>();
                    Collections.addAll(airportRoutes, airportData.getReversedConnections().keySet().toArray(new String[airportData.getReversedConnections().size()]));
                }
                break;
        }
        return airportRoutes;
    }

    private ArrayList<Airport> getAirportListBySearchQuery(CharSequence s) {
        ArrayList<Airport> airports = new ArrayList<>();
        for (Airport airport : this.airports) {
            if (isMatchingSearchCriteria(airport, s)) {
                airports.add(airport);
            }
        }
        return airports;
    }

    /**
     * Case-insensitive substring match on name, IATA, country or city. Name and city are also
     * normalised on both sides, while IATA and country are only lowercased. For example, "lon"
     * matches any airport whose city name contains "London".
     */
    private boolean isMatchingSearchCriteria(Airport airport, CharSequence s) {
        return StringUtil.normalizeString(airport.getName().toLowerCase()).contains(StringUtil.normalizeString(s.toString().toLowerCase())) ||
                airport.getIata().toLowerCase().contains(s.toString().toLowerCase()) ||
                (airport.getCountry() != null && airport.getCountry().getName().toLowerCase().contains(s.toString().toLowerCase())) ||
                (airport.getCity() != null && StringUtil.normalizeString(airport.getCity().getName().toLowerCase()).contains(StringUtil.normalizeString(s.toString().toLowerCase())));
    }

    private List<Airport> getMostSearchedAirports(EJAirportData airportData) throws JSONException {
        List<Airport> mostSearchedAirports = new ArrayList<>();
        if (view == null) {
            return mostSearchedAirports;
        }
        // An empty cache yields no suggestions.
        if (!originCountCache.isEmpty()) {
            JSONObject recentSearchObject = new JSONObject(originCountCache);
            Iterator<String> keyIterator = recentSearchObject.keys();

            // Each entry becomes an object holding an iata and a count, so the entries can be
            // sorted by count.
            List<JSONObject> json_origins = new ArrayList<>();
            while (keyIterator.hasNext()) {
                String iata = keyIterator.next();
                JSONObject airport = new JSONObject();
                airport.put(IATA, iata);
                airport.put(COUNT, recentSearchObject.getInt(iata));
                json_origins.add(airport);
            }
            Collections.sort(json_origins, AirportSelectorPresenter.airportMostSearchedComparator());

            // Takes the top min(3, entries).
            int listMaximumSize = AIRPORT_SUBSET_COUNT;

            if (json_origins.size() < AIRPORT_SUBSET_COUNT)
                listMaximumSize = json_origins.size();

            for (int i = 0; i < listMaximumSize; i++) {
                String iata = json_origins.get(i).getString(IATA);
                // Entries outside airportsMap or naming a group are skipped without being
                // replaced. With counts A 9, B 5, C 2, D 1 and C missing from the map, the result
                // is [A, B], not [A, B, D].
                if (airportsMap.get(iata) != null && !airportManager.isAirportGroup(iata))
                    mostSearchedAirports.add(airportData.getAirports().get(iata));

            }
        }
        return mostSearchedAirports;
    }

    /**
     * Uses only as many slots as the current suggestions leave. With 1 most-searched airport, 2
     * slots remain. If 3 or more suggestions exist, the slot count is 0 or less and the result is
     * empty.
     */
    private List<Airport> getNearestAirports(Location location, String provider) {
        // Sorts a copy, so the displayed full list keeps its own order.
        List<Airport> airports = new ArrayList<>(this.airports);
        Collections.sort(airports, airportManager.getAirportLocationComparator(location, provider));
        List<Airport> nearestAirports = new ArrayList<>();
        int listMaximumSize = AIRPORT_SUBSET_COUNT -
                getSuggestedAirports().size();

        if (airports.size() < listMaximumSize)
            listMaximumSize = airports.size();

        // Walks outward by distance and skips airports already suggested, until the slots are
        // filled or the list ends.
        for (int i = 0; nearestAirports.size() < listMaximumSize && i < airports.size(); i++) {
            if (!getSuggestedAirports().contains(airports.get(i)))
                nearestAirports.add(airports.get(i));

        }
        return nearestAirports;
    }

    /**
     * With the view gone, every later event and pending load callback becomes a no-op.
     */
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onLocationChanged(Location location, String provider) {
        // Only the first non-null location is used; later fixes are ignored. A null provider falls
        // back to "gps".
        if (view != null && location != null && this.location == null) {
            this.location = location;
            nearestAirports = getNearestAirports(location, provider == null ? "gps" : provider);
            view.showNearestAirports(nearestAirports);
        }
    }
}
