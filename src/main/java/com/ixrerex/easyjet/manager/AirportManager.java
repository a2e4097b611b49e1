/*
 * Builds lists and IATA-keyed maps of airports by looking up each requested IATA code in a map of
 * loaded airports. Lists are sorted with AirportService.AIRPORT_NAME_COMPARATOR. Airports whose
 * code appears in the airport_groups string-array resource can optionally be dropped. The shared
 * context is used only to read that resource.
 */
package com.ixrerex.easyjet.manager;

import android.content.Context;

import com.ixrerex.droid.common.service.AirportService;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.m2plane.api.TAirport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AirportManager {

    private final Context context;

    public AirportManager(Context context) {
        this.context = context;
    }

    /**
     * Any removal happens after sorting, so the remaining airports keep their sorted order.
     */
    public List<TAirport> generateAirportList(Map<String, TAirport> resultAirports, Collection<String> iatas, boolean excludeAirportGroups) {
        List<TAirport> airports = addAirports(resultAirports, iatas);

        if(excludeAirportGroups) {
            airports = removeAirportGroups(airports);
        }

        return airports;
    }

    /**
     * Adds one entry per requested code, whatever the lookup returns for it, so a duplicated code
     * in iatas produces a duplicated entry.
     */
    public List<TAirport> addAirports(Map<String, TAirport> resultAirports, Collection<String> iatas) {
        List<TAirport> airports = new ArrayList<TAirport>();

        for(String iata : iatas) {
            TAirport airport = resultAirports.get(iata);
            airports.add(airport);
        }

        Collections.sort(airports, AirportService.AIRPORT_NAME_COMPARATOR);

        return airports;
    }

    /**
     * Modifies the given list in place and returns that same list.
     */
    private List<TAirport> removeAirportGroups(List<TAirport> airports) {

        // Removing through the iterator avoids the ConcurrentModificationException that
        // list.remove would cause inside a for-each loop.
        Iterator<TAirport> iterator = airports.iterator();
        while (iterator.hasNext()) {
            TAirport airport = iterator.next();
            String iata = airport.getIata();

            if (isAirportGroup(iata, context)) {
                iterator.remove();
            }
        }

        return airports;
    }

    public static boolean isAirportGroup(String iata, Context context) {
        // Reads the resource array again on every call, so callers that loop over many airports
        // repeat this lookup for each one.
        List<String> groups = Arrays.asList(context.getResources().getStringArray(R.array.airport_groups));

        return groups.size() > 0 && groups.contains(iata);
    }

    /**
     * Unlike generateAirportList, the result is keyed and unsorted, and group removal is driven by
     * the separate airports list.
     */
    public HashMap generateAirportMap(Map<String, TAirport> resultAirports, List<TAirport> airports, Collection<String> iatas, boolean excludeAirportGroups) {
        List<String> groups = Arrays.asList(context.getResources().getStringArray(R.array.airport_groups));
        HashMap airportMap = buildAirportsMap(resultAirports, iatas);

        if(excludeAirportGroups) {
            // Only codes that appear in the airports list are checked, so a group code present in
            // the map but absent from that list stays in the map.
            airportMap = removeAirportGroupsFromMap(airports, airportMap);
        }

        return airportMap;
    }

    private HashMap buildAirportsMap(Map<String, TAirport> resultAirports, Collection<String> iatas) {
        HashMap airportsMap = new HashMap();

        for(String iata : iatas) {
            TAirport airport = resultAirports.get(iata);
            // Keyed by the airport's own IATA code, so two requested codes that resolve to the
            // same airport leave one entry.
            airportsMap.put(airport.getIata(), airport);
        }

        return airportsMap;
    }

    private HashMap removeAirportGroupsFromMap(List<TAirport> airports, HashMap airportsMap) {
        for(TAirport airport : airports) {
            String iata = airport.getIata();

            if(isAirportGroup(iata, context)) {
                airportsMap.remove(iata);
            }
        }

        return airportsMap;
    }
}
