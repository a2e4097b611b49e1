/*
 * Stores one booking component in Realm: its arrival and departure both as Date values and as
 * separate date and time strings, its stop count, an international flag and its flights. The
 * accessors only read and write fields with no checks, so the Date and string forms can disagree
 * unless callers set both. AncillaryUpSellAutoSkipRules walks a booking's components in list order
 * and uses each position to look up that leg's passengers, so the order of components matters.
 */
package com.ixrerex.droid.easyjet.data.model.booking;

import com.ixrerex.droid.easyjet.domain.model.flight.Flight;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class Component extends RealmObject {

    private Date arrivalDate;

    private Date departureDate;

    /**
     * Kept apart from arrivalDate; setting either one leaves the other unchanged.
     */
    private String arrivalStringDate;

    private String arrivalStringTime;

    private String departureStringDate;

    private String departureStringTime;

    private int numberOfStops;

    private boolean international;

    /**
     * On a newly constructed, unmanaged instance this stays null until setFlights is called.
     */
    private RealmList<Flight> flights;

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalStringDate() {
        return arrivalStringDate;
    }

    public String getArrivalStringTime() {
        return arrivalStringTime;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public String getDepartureStringDate() {
        return departureStringDate;
    }

    public String getDepartureStringTime() {
        return departureStringTime;
    }

    public RealmList<Flight> getFlights() {
        return flights;
    }

    public int getNumberOfStops() {
        return numberOfStops;
    }

    public boolean isInternational() {
        return international;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalStringDate(String arrivalStringDate) {
        this.arrivalStringDate = arrivalStringDate;
    }

    public void setArrivalStringTime(String arrivalStringTime) {
        this.arrivalStringTime = arrivalStringTime;
    }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureStringDate(String departureStringDate) {
        this.departureStringDate = departureStringDate;
    }

    public void setDepartureStringTime(String departureStringTime) {
        this.departureStringTime = departureStringTime;
    }

    public void setFlights(RealmList<Flight> flights) {
        this.flights = flights;
    }

    public void setInternational(boolean international) {
        this.international = international;
    }


    public void setNumberOfStops(int numberOfStops) {
        this.numberOfStops = numberOfStops;
    }
}
