/*
 * Handles the flight number search response. It parses the body with the shared Gson instance and
 * picks the first flight whose number equals the requested one and which is live. It then posts a
 * found, not-found or error report to the handler, so the search callback runs on the handler's
 * thread. Each completed call posts exactly one report.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.OnFlightSearchCallback;
import com.dalrevio.sdk.internal.entity.SearchFlightData;
import com.dalrevio.sdk.internal.entity.SearchResponse;
import com.dalrevio.sdk.internal.http.StringResponseCallback;

import java.util.ArrayList;

class FR24Proxy$FR24ProxyInternal$NumberSearchResponse
implements StringResponseCallback {
    final FR24Proxy$FR24ProxyInternal internal;
    final String iataFlightNumber;
    final OnFlightSearchCallback onFlightSearchCallback;

    FR24Proxy$FR24ProxyInternal$NumberSearchResponse(FR24Proxy$FR24ProxyInternal internal, String iataFlightNumber, OnFlightSearchCallback onFlightSearchCallback) {
        this.internal = internal;
        this.iataFlightNumber = iataFlightNumber;
        this.onFlightSearchCallback = onFlightSearchCallback;
    }

    @Override
    public void completed(int responseCode, String body) {
        SearchResponse searchResponse;
        try {
            searchResponse = this.internal.gson.fromJson(body, SearchResponse.class);
        }
        catch (RuntimeException e) {
            this.exception(e.getMessage(), e);
            return;
        }
        // A null parse result or a missing result object cannot be searched, so it is reported as
        // an error rather than as not found.
        if (searchResponse == null || searchResponse.result == null) {
            this.exception("Unreadable search response", new Exception("Unreadable search response"));
            return;
        }
        ArrayList<SearchFlightData> flights = searchResponse.getFlights();
        // report the first live flight whose number matches exactly
        for (SearchFlightData searchFlightData : flights) {
            // The match is exact and case-sensitive: a search for BA123 skips entries numbered
            // ba123 or BA1234.
            if (searchFlightData.identification == null || searchFlightData.identification.number == null || searchFlightData.identification.number.flightNumber == null || !searchFlightData.identification.number.flightNumber.contentEquals(this.iataFlightNumber)) continue;
            String id = searchFlightData.identification.id;
            // A matching flight that is not live is skipped, so a later live entry with the same
            // number can still be reported.
            if (searchFlightData.status == null || !searchFlightData.status.live) continue;
            this.internal.handler.post(new FR24Proxy$FR24ProxyInternal$NumberFoundReport(this, id));
            return;
        }
        // Reached when no entry is both an exact match and live, including when the list is empty.
        this.internal.handler.post(new FR24Proxy$FR24ProxyInternal$NumberNotFoundReport(this, searchResponse));
    }

    @Override
    public void exception(String errorMessage, Exception exception) {
        this.internal.handler.post(new FR24Proxy$FR24ProxyInternal$NumberSearchErrorReport(this, exception));
    }
}
