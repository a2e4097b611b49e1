/*
 * Holds one flight search result filled by Gson: an id, callsign and flight number, ambiguous and
 * live flags, and an aircraft registration.
 */
package com.dalrevio.sdk.internal.entity;

import com.google.gson.annotations.SerializedName;

public class SearchFlightData {

    public SearchFlightIdentification identification;
    public SearchFlightStatus status;
    public SearchAirport aircraft;

    public class SearchFlightIdentification {
        public String id;
        public String callsign;

        public SearchFlightIdentificationNumber number;

        public class SearchFlightIdentificationNumber {
            /**
             * Maps the JSON key default, a Java reserved word, onto flightNumber.
             */
            @SerializedName("default")
            public String flightNumber;
        }
    }

    public class SearchFlightStatus {
        public boolean ambiguous;
        public boolean live;
    }

    public class SearchAirport {
        public String registration;
    }

}
