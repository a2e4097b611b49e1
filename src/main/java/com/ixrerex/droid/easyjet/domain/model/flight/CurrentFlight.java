/*
 * A plain mutable bean: each getter returns its field unchanged and each setter stores its value
 * with no validation. Strings therefore start null, ints start at zero and flags start false until
 * a caller sets them.
 */
package com.ixrerex.droid.easyjet.domain.model.flight;

/**
 * The flight that an availability search starts from: its date, airports and time, the search
 * page it shows and the currency chosen there, and whether the search changes a booked flight.
 */
public class CurrentFlight {

    /**
     * Kept as text; nothing here parses or checks the format, so callers must agree on it.
     */
    private String departureDate;
    /**
     * Both airport codes are stored as given, with no check that they are set or that they differ.
     */
    private String departureIata;
    private String arrivalIata;
    private String departureTime;
    /**
     * Defaults to zero, as does pageIndex; neither is range-checked here.
     */
    private int sequence;
    private int pageIndex;
    private String currencyCode;
    /**
     * The three flags are independent, and nothing here stops more than one of them from being
     * true at once.
     */
    private boolean changeFlow;
    private boolean disruptFlow;
    private boolean flexi;

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureIata() {
        return departureIata;
    }

    public void setDepartureIata(String departureIata) {
        this.departureIata = departureIata;
    }

    public String getArrivalIata() {
        return arrivalIata;
    }

    public void setArrivalIata(String arrivalIata) {
        this.arrivalIata = arrivalIata;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public boolean isChangeFlow() {
        return changeFlow;
    }

    public void setChangeFlow(boolean changeFlow) {
        this.changeFlow = changeFlow;
    }

    public boolean isDisruptFlow() {
        return disruptFlow;
    }

    public void setDisruptFlow(boolean disruptFlow) {
        this.disruptFlow = disruptFlow;
    }

    public boolean isFlexi() {
        return flexi;
    }

    public void setFlexi(boolean flexi) {
        this.flexi = flexi;
    }
}
