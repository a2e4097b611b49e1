/*
 * Flight identification fields with getters that turn any null into "", including a two-step path
 * to the flight number.
 */
package com.dalrevio.sdk.internal.entity;

import com.google.gson.annotations.SerializedName;

public class CabDataIdentifitcation {
    public String callsign;
    public String id;
    public CabDataFlightIdentificationNumber number;

    public class CabDataFlightIdentificationNumber {
        /**
         * Gson fills flightNumber from the JSON key "default", which is a Java keyword and cannot
         * be used as a field name.
         */
        @SerializedName("default")
        public String flightNumber;
    }

    public String getCallsign() {
        String value = this.callsign;
        return value != null ? value : "";
    }

    public String getFlightId() {
        String value = this.id;
        return value != null ? value : "";
    }

    public String getFlightNumber() {
        CabDataFlightIdentificationNumber cabDataFlightIdentificationNumber = this.number;
        if (cabDataFlightIdentificationNumber == null) {
            return "";
        }
        String flightNumber = cabDataFlightIdentificationNumber.flightNumber;
        return flightNumber != null ? flightNumber : "";
    }
}
