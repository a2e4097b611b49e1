/*
 * A flight row for a list, parcelable so it can be passed between Android components. It is filled
 * field by field, from a FlightData, or from a Parcel. writeToParcel and the Parcel constructor
 * must write and read the same fields in the same order. It also carries a view-expanded flag
 * through the ListItem methods, and that flag takes part in equality.
 */
package com.rentedor.models.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public class AirlineFlightData implements ListItem, Parcelable {
    /**
     * Not written to the parcel, so a restored copy starts collapsed.
     */
    private boolean viewExpanded;
    public LatLng geoPos;
    public String uniqueID;
    public String callSign;
    public String flightNumber;
    public String aircraft;
    public String timestamp;
    public String from;
    public String to;
    public String fromCity;
    public String toCity;
    public String registration;
    /**
     * Only the Parcel constructor assigns this; otherwise it stays 0 until a caller sets it.
     */
    public double localDistance = 0;
    public Integer logoAirlineId;
    public String logoIcao;

    public AirlineFlightData() {

    }

    /**
     * Copies the shared fields, leaving fromCity, toCity and localDistance unset. The timestamp is
     * turned into its string form by concatenation, so a value of 42 becomes "42", and logo is
     * stored as logoIcao.
     */
    public AirlineFlightData(FlightData flightData) {
        aircraft = flightData.aircraft;
        callSign = flightData.callSign;
        timestamp = flightData.timestamp + "";
        from = flightData.from;
        to = flightData.to;
        flightNumber = flightData.flightNumber;
        registration = flightData.registration;
        geoPos = flightData.geoPos;
        uniqueID = flightData.uniqueID;

        logoAirlineId = flightData.logoAirlineId;
        logoIcao = flightData.logo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one must be
     * mirrored in the other, or values land in the wrong fields.
     */
    private AirlineFlightData(Parcel in) {
        geoPos = in.readParcelable(LatLng.class.getClassLoader());
        uniqueID = in.readString();
        callSign = in.readString();
        flightNumber = in.readString();
        aircraft = in.readString();
        timestamp = in.readString();
        from = in.readString();
        to = in.readString();
        fromCity = in.readString();
        toCity = in.readString();
        registration = in.readString();
        localDistance = in.readDouble();
        // readValue restores a null written by writeValue, which a plain writeInt could not carry.
        logoAirlineId = (Integer) in.readValue(Integer.class.getClassLoader());
        logoIcao = in.readString();
    }

    @Override
    public boolean isViewExpanded() {
        return viewExpanded;
    }

    @Override
    public void setViewExpanded(boolean isExpanded) {
        viewExpanded = isExpanded;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    public static final Creator<AirlineFlightData> CREATOR = new Creator<AirlineFlightData>() {
        @Override
        public AirlineFlightData createFromParcel(Parcel in) {
            return new AirlineFlightData(in);
        }

        @Override
        public AirlineFlightData[] newArray(int size) {
            return new AirlineFlightData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeParcelable also accepts a null geoPos, which readParcelable then returns as null.
        parcel.writeParcelable(geoPos, 0);
        parcel.writeString(uniqueID);
        parcel.writeString(callSign);
        parcel.writeString(flightNumber);
        parcel.writeString(aircraft);
        parcel.writeString(timestamp);
        parcel.writeString(from);
        parcel.writeString(to);
        parcel.writeString(fromCity);
        parcel.writeString(toCity);
        parcel.writeString(registration);
        parcel.writeDouble(localDistance);
        parcel.writeValue(logoAirlineId);
        parcel.writeString(logoIcao);
    }

    /**
     * Compares every field, including viewExpanded and localDistance, so expanding a row or
     * changing its distance changes both equality and hashCode. Such objects should not be mutated
     * while they sit in hash sets or serve as map keys. Double.compare counts two NaN distances as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AirlineFlightData)) return false;
        AirlineFlightData flightData = (AirlineFlightData) o;
        return viewExpanded == flightData.viewExpanded &&
                Double.compare(flightData.localDistance, localDistance) == 0 &&
                Objects.equals(geoPos, flightData.geoPos) &&
                Objects.equals(uniqueID, flightData.uniqueID) &&
                Objects.equals(callSign, flightData.callSign) &&
                Objects.equals(flightNumber, flightData.flightNumber) &&
                Objects.equals(aircraft, flightData.aircraft) &&
                Objects.equals(timestamp, flightData.timestamp) &&
                Objects.equals(from, flightData.from) &&
                Objects.equals(to, flightData.to) &&
                Objects.equals(fromCity, flightData.fromCity) &&
                Objects.equals(toCity, flightData.toCity) &&
                Objects.equals(registration, flightData.registration) &&
                Objects.equals(logoAirlineId, flightData.logoAirlineId) &&
                Objects.equals(logoIcao, flightData.logoIcao);
    }

    @Override
    public int hashCode() {
    return Objects.hash(viewExpanded, geoPos, uniqueID, callSign, flightNumber, aircraft, timestamp, from, to, fromCity, toCity, registration, localDistance, logoAirlineId, logoIcao);
    }
}
