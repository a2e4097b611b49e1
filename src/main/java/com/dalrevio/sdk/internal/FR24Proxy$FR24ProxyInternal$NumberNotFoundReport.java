/*
 * Runnable reporting that no live flight matched, building its message from the query echoed back
 * in the search response.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.internal.entity.SearchResponse;

class FR24Proxy$FR24ProxyInternal$NumberNotFoundReport
implements Runnable {
    final FR24Proxy$FR24ProxyInternal$NumberSearchResponse numberSearch;
    final SearchResponse searchResponse;

    FR24Proxy$FR24ProxyInternal$NumberNotFoundReport(FR24Proxy$FR24ProxyInternal$NumberSearchResponse numberSearch, SearchResponse searchResponse) {
        this.numberSearch = numberSearch;
        this.searchResponse = searchResponse;
    }

    @Override
    public void run() {
        // Requires result.request to be present. For a query of ABC123 the message reads "Flight
        // ABC123 not found".
        this.numberSearch.onFlightSearchCallback.onError("Flight " + this.searchResponse.result.request.query + " not found");
    }
}
