package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.internal.entity.SearchResponse;

class FR24Proxy$FR24ProxyInternal$NumberNotFoundReport
implements Runnable {
    final FR24Proxy$FR24ProxyInternal$NumberSearchResponse this$1;
    final SearchResponse val$searchResponse;

    FR24Proxy$FR24ProxyInternal$NumberNotFoundReport(FR24Proxy$FR24ProxyInternal$NumberSearchResponse outer, SearchResponse searchResponse) {
        this.this$1 = outer;
        this.val$searchResponse = searchResponse;
    }

    @Override
    public void run() {
        // The query comes from the response, not from the requested number.
        this.this$1.val$onFlightSearchCallback.onError("Flight " + this.val$searchResponse.result.request.query + " not found");
    }
}
