/*
 * Holds a parsed search answer in two shapes: a flat results list of typed rows, and a nested
 * result object that carries the query and its flight data. The getters on both shapes turn
 * missing parts into empty lists or empty strings, so callers can skip null checks. getFlights
 * reads the nested shape, and getFlightsLive filters the flat one down to rows of type live.
 */
package com.dalrevio.sdk.internal.entity;

import java.util.ArrayList;

public class SearchResponse {

    /**
     * Flat rows of mixed types; getFlightsLive keeps only the live ones.
     */
    public ArrayList<SearchResponseData> results;

    /**
     * The flight search's answer: the query it was asked, and the flights found.
     */
    public SearchResult result;

    public class SearchResult {
        public SearchRequest request;
        public SearchResultResponse response;
    }

    public class SearchRequest {
        public String query;
    }

    public class SearchResultResponse {
        public ArrayList<SearchFlightData> data;
    }

    /**
     * Never returns null: an empty list when the answer holds no flights.
     */
    public ArrayList<SearchFlightData> getFlights() {
        if (result == null || result.response == null || result.response.data == null) {
            return new ArrayList<>();
        }
        return result.response.data;
    }

    public class SearchResponseData {

        public SearchResponseDetail detail;
        public String id;
        public String type;

        /**
         * For rows of type aircraft the id itself is the registration; other rows fall back to
         * detail.reg, or to an empty string when that is absent.
         */
        public String getAircraftRegistration() {
            if(getType().equals("aircraft")) {
                return getId();
            }

            return (detail != null && detail.reg != null) ?
                    detail.reg : "";
        }

        public String getCallsign() {
            return (detail != null && detail.callsign != null) ?
                    detail.callsign : "";
        }

        public String getFlightNumber() {
            return (detail != null && detail.flight != null) ?
                    detail.flight : "";
        }

        public String getId() {
            return id != null ? id : "";
        }

        public String getType() {
            return type != null ? type : "";
        }

        public class SearchResponseDetail {
            public String callsign;
            public String flight;
            public String reg;
        }
    }

    /**
     * Returns a new list, so the caller may change it without touching results; a null or empty
     * results list gives an empty list.
     */
    public ArrayList<SearchResponseData> getFlightsLive() {
        if(SearchResponse.this.results == null || SearchResponse.this.results.isEmpty()) {
            return new ArrayList<>();
        }

        ArrayList<SearchResponseData> filteredResults = new ArrayList<SearchResponse.SearchResponseData>();

        for (SearchResponseData row : SearchResponse.this.results) {
            if(row.getType().equals("live")) {
                filteredResults.add(row);
            }
        }

        return filteredResults;
    }
}
