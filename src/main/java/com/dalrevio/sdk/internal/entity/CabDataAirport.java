/*
 * Airport entry in a flight record, holding code, name, position and timezone objects. Its getters
 * reach into those objects and fall back to 0, "" or null when a link in the chain is missing.
 */
package com.dalrevio.sdk.internal.entity;

import com.google.android.gms.maps.model.LatLng;
import com.rentedor.models.entity.AirportBoardPosition;
import com.rentedor.models.entity.IataIcaoCode;

public class CabDataAirport {
    public IataIcaoCode code;
    public String name;
    public AirportBoardPosition position;
    public AirportBoardTimezone timezone;

    public int getAltitude() {
        AirportBoardPosition airportBoardPosition = this.position;
        // elevation is compared with null, so it is a boxed number that is unboxed to int on
        // return; a missing position or elevation gives 0.
        if (airportBoardPosition != null && airportBoardPosition.elevation != null) {
            return airportBoardPosition.elevation;
        }
        return 0;
    }

    public String getCity() {
        AirportBoardPosition airportBoardPosition = this.position;
        if (!(airportBoardPosition == null || airportBoardPosition.region == null || this.position.region.city == null)) {
            return this.position.region.city;
        }
        return "";
    }

    /**
     * Checks that position and country are present, then returns country.name as it is stored.
     */
    public String getCountry() {
        AirportBoardPosition airportBoardPosition = this.position;
        if (!(airportBoardPosition == null || this.position.country == null)) {
            return this.position.country.name;
        }
        return "";
    }

    public String getIataCode() {
        IataIcaoCode iataIcaoCode = this.code;
        if (!(iataIcaoCode == null || iataIcaoCode.iata == null)) {
            return this.code.iata;
        }
        return "";
    }

    public String getIcaoCode() {
        IataIcaoCode iataIcaoCode = this.code;
        if (!(iataIcaoCode == null || iataIcaoCode.icao == null)) {
            return this.code.icao;
        }
        return "";
    }

    public String getName() {
        String value = this.name;
        return value != null ? value : "";
    }

    /**
     * Unlike the string getters, this returns null when there is no position, so callers must
     * check before using the LatLng.
     */
    public LatLng getPos() {
        AirportBoardPosition airportBoardPosition = this.position;
        if (airportBoardPosition != null) {
            return new LatLng(airportBoardPosition.latitude, this.position.longitude);
        }
        return null;
    }
}
