/*
 * Loads the airport list and answers airport lookups through the injected RequestHandler and
 * Thrift client. getAirports builds an AirportRequest and wraps the caller's callback in a
 * SortingCallback, so results arrive ordered by airport name. findByLocation uses the same path
 * with a NearestAirportCallback that picks the closest airport. The static CACHE_KEY is shared
 * with AirportRequest, which reads it when built, so the key must be refreshed before each request
 * is created.
 */
package com.ixrerex.droid.easyjet.service;

import android.content.Context;
import android.location.Location;

import com.google.inject.Inject;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.service.AbstractService;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TAirportInfo;
import com.ixrerex.m2plane.ej.api.TEJAirportData;
import com.ixrerex.m2plane.ej.api.TEJAirportService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

public class EJAirportService extends AbstractService {

    public static final Comparator<TAirport> CITY_NAME_COMPARATOR = new CityNameComparator();
    private static final Comparator<TAirport> AIRPORT_NAME_COMPARATOR = new AirportNameComparator();
    static CacheKey CACHE_KEY;

    @Inject
    RequestHandler requestHandler;
    @Inject
    TEJAirportService.Client client;

    public EJAirportService() {
        CACHE_KEY = new CacheKey(getCacheKeyName());
    }

    @Override
    protected String getCacheKeyName() {
        return "ejairports";
    }

    public void getAirports(Context context, AsyncCallback<TEJAirportData> callback) {
        getAirports(context, callback, false);
    }

    private void getAirports(Context context, AsyncCallback<TEJAirportData> callback, boolean backgroundRequest) {
        // This runs before the request is built because AirportRequest copies CACHE_KEY in its
        // constructor; in the reverse order the request would take the previous key.
        CACHE_KEY = handleUpdatedLanguage(CACHE_KEY);
        AirportRequest airportRequest = new AirportRequest(this, context, backgroundRequest);
        SortingCallback sortingCallback = new SortingCallback(this, callback);
        requestHandler.execute(airportRequest, sortingCallback);
    }

    public boolean isVirtual(TAirport airport) {

        if (airport == null) {
            return false;
        }

        // An airport counts as virtual when its IATA code is not exactly three characters: ABC
        // gives false and a four-character code gives true. A null airport gives false.
        return EJStringUtils.safeLength(airport.getIata()) != 3;
    }

    public void getAirportInfo(Context context, String iataCode, AsyncCallback<TAirportInfo> callback) {
        AirportInfoRequest request = new AirportInfoRequest(this, iataCode);
        // Each IATA code gets its own cache key, so info for different airports is stored apart.
        request.setCacheKey(new CacheKey("airport_info_" + iataCode));
        request.setBackgroundRequest(true);
        requestHandler.execute(request, callback);
    }

    public void findByLocation(Context context, Location location, AsyncCallback<AirportLocation> callback) {

        // This is called here because NearestAirportCallback.onBeforeExecute does nothing, so the
        // caller would not otherwise be told.
        callback.onBeforeExecute();

        location.getLatitude();
        location.getLongitude();

        getAirports(context, new NearestAirportCallback(this, location, callback));
    }

    final void sort(TEJAirportData data) {

        ArrayList<TAirport> allAirports = new ArrayList<TAirport>(data.getAirports().values());
        for (TAirport airport : allAirports) {
            // A missing name is filled with AIRPORT. plus the IATA code, so the name comparator
            // has a value to sort by.
            if (airport.getName() == null) {
                airport.setName("AIRPORT." + airport.getIata());
            }
        }
        Collections.sort(allAirports, AIRPORT_NAME_COMPARATOR);

        // The map is rebuilt as a LinkedHashMap keyed by IATA code so that iteration keeps the
        // sorted order: names Beta then Alpha come out as Alpha, Beta. SortingCallback checks for
        // this map type to avoid sorting again.
        LinkedHashMap<String, TAirport> orderedMap = new LinkedHashMap<String, TAirport>(data.getAirportsSize());
        for (TAirport airport : allAirports) {
            orderedMap.put(airport.getIata(), airport);
        }

        data.setAirports(orderedMap);

    }

    public static class AirportLocation {

        TEJAirportData data;
        TAirport airport;
        double distance;

        public TAirport getAirport() {
            return airport;
        }

        public TEJAirportData getData() {
            return data;
        }

        public double getDistance() {
            return distance;
        }
    }
}
