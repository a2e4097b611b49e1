/*
 * Holds one persisted flight: its number, carrier code, airports, terminals and dates, with links
 * to a Route and a FlightStatus. The delayed and cancelled flags are not stored. They are worked
 * out again from the linked status code each time they are read, and the disrupted flag combines
 * them with the stored ghost-schedule flag. Set the FlightStatus before reading these flags,
 * because with no status linked the getters return whatever the matching setter last stored, which
 * is false on a new instance.
 */
package com.ixrerex.droid.easyjet.domain.model.flight;

import com.ixrerex.droid.easyjet.data.model.Carrier;
import com.ixrerex.droid.easyjet.data.model.DateTime;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.Date;

public class Flight extends RealmObject {

    private String number;

    /**
     * Holds only the code taken from a Carrier. setCarrierCode stores an empty string rather than
     * null when it is given no carrier.
     */
    private String carrierCode;

    private String departureTerminal;

    private String departureTerminalCode;

    private String departureIataCode;

    private String destinationIataCode;

    private Date departureDate;

    private Date arrivalDate;

    private String departureDateString;

    private String departureTimeString;

    private String arrivalTerminal;

    private String arrivalTerminalCode;

    private boolean refundPending;

    /**
     * Stored by Realm, unlike the three flags below. It is written only through setDisruptionCode;
     * there is no setter that takes a boolean.
     */
    private boolean isGhostSchedule;

    @Ignore
    private boolean isDelayed;

    @Ignore
    private boolean isCancelled;

    /**
     * Overwritten on every call to isDisrupted(), so a value set through setIsDisrupted is lost at
     * the next read.
     */
    @Ignore
    private boolean isDisrupted;

    private Route route;

    private FlightStatus flightStatus;

    private DateTime originalDepartureDateTime;

    private DateTime originalArrivalDateTime;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDepartureIataCode() {
        return departureIataCode;
    }

    public void setDepartureIataCode(String departureIataCode) {
        this.departureIataCode = departureIataCode;
    }

    public String getDestinationIataCode() {
        return destinationIataCode;
    }

    public void setDestinationIataCode(String destinationIataCode) {
        this.destinationIataCode = destinationIataCode;
    }

    public Date getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getDepartureDateString() {
        return departureDateString;
    }

    public void setDepartureDateString(String departureDateString) {
        this.departureDateString = departureDateString;
    }

    public String getDepartureTimeString() {
        return departureTimeString;
    }

    public void setDepartureTimeString(String departureTimeString) {
        this.departureTimeString = departureTimeString;
    }

    public String getDepartureTerminal() {
        return departureTerminal;
    }

    public void setDepartureTerminal(String departureTerminal) {
        this.departureTerminal = departureTerminal;
    }

    public String getArrivalTerminal() {
        return arrivalTerminal;
    }

    public void setArrivalTerminal(String arrivalTerminal) {
        this.arrivalTerminal = arrivalTerminal;
    }

    public boolean isRefundPending() {
        return refundPending;
    }

    public void setRefundPending(boolean refundPending) {
        this.refundPending = refundPending;
    }

    public boolean isGhostSchedule() {
        return isGhostSchedule;
    }

    // disruption code "2" marks a ghost schedule
    public void setDisruptionCode(String disruptionCode) {
        // The code must not be null, since calling equals on null throws NullPointerException.
        // Only the exact string "2" gives true, so "02" or " 2" gives false, and a later call with
        // any other code clears an earlier true.
        this.isGhostSchedule = disruptionCode.equals("2");
    }

    public String getDepartureTerminalCode() {
        return departureTerminalCode;
    }

    public void setDepartureTerminalCode(String departureTerminalCode) {
        this.departureTerminalCode = departureTerminalCode;
    }

    public String getArrivalTerminalCode() {
        return arrivalTerminalCode;
    }

    public void setArrivalTerminalCode(String arrivalTerminalCode) {
        this.arrivalTerminalCode = arrivalTerminalCode;
    }

    // status code 1002 marks a delayed flight
    public boolean isDelayed() {
        // With a status linked, this read overwrites any value from setIsDelayed. Without one, it
        // returns the last value that setter stored.
        if (flightStatus != null) {
            isDelayed = flightStatus.getStatusCode() == 1002;
        }
        return isDelayed;
    }

    /**
     * Has a lasting effect only while flightStatus is null, because isDelayed() recomputes the
     * flag whenever a status is present.
     */
    public void setIsDelayed(boolean isDelayed) {
        this.isDelayed = isDelayed;
    }

    // status code 1004 marks a cancelled flight
    public boolean isCancelled() {
        // The test is an exact match on one code, so while a status is linked a flight cannot read
        // as both delayed and cancelled.
        if (flightStatus != null) {
            isCancelled = flightStatus.getStatusCode() == 1004;
        }
        return isCancelled;
    }

    public void setIsCancelled(boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public boolean isDisrupted() {
        // Example: with statusCode 1004 and disruption code "1", isDelayed() is false and
        // isCancelled() is true, so the result is true and isGhostSchedule() is never evaluated.
        isDisrupted = isDelayed() || isCancelled() || isGhostSchedule();
        return isDisrupted;
    }

    public void setIsDisrupted(boolean isDisrupted) {
        this.isDisrupted = isDisrupted;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(Carrier carrier) {
        this.carrierCode = carrier != null ? carrier.getCode() : "";
    }

    public FlightStatus getFlightStatus() {
        return flightStatus;
    }

    /**
     * Replacing or clearing the status changes what isDelayed, isCancelled and isDisrupted return
     * at their next call.
     */
    public void setFlightStatus(FlightStatus flightStatus) {
        this.flightStatus = flightStatus;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public DateTime getOriginalDepartureDateTime() {
        return originalDepartureDateTime;
    }

    public void setOriginalDepartureDateTime(DateTime originalDepartureDateTime) {
        this.originalDepartureDateTime = originalDepartureDateTime;
    }

    public DateTime getOriginalArrivalDateTime() {
        return originalArrivalDateTime;
    }

    public void setOriginalArrivalDateTime(DateTime originalArrivalDateTime) {
        this.originalArrivalDateTime = originalArrivalDateTime;
    }
}
