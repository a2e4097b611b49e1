/*
 * Holds one airport search result: IATA and ICAO codes, latitude and longitude, a name, and a
 * local distance starting at zero.
 */
package com.dalrevio.sdk.internal.entity;

public class SearchAirportData {

    public SearchAirportCode code;
    public SearchAirportPosition position;
    public int localDistance = 0;
    public String name;

    public class SearchAirportCode {
        public String iata;
        public String icao;
    }

    public class SearchAirportPosition {
        public double latitude;
        public double longitude;
    }

}
