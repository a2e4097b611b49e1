/*
 * Mutable request for a flight tracker search, filled through its setters and written to JSON by
 * Gson under the @SerializedName keys. With no constructor, every field starts null and stays null
 * until its setter runs.
 */
package com.ixrerex.droid.easyjet.data.model.flighttracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.Route;

public final class SearchFormFTRequest {

    // region Members

    @Expose
    @SerializedName(value = "date")
    private Date date;

    /**
     * The number of days forward to search
     */
    @Expose
    @SerializedName(value = "daysForward")
    private Integer daysForward;

    @Expose
    @SerializedName(value = "filter")
    private String filter;

    /**
     * Flight number to be tracked ex. "EZY54"
     */
    @SerializedName(value = "flightNumber")
    private String flightNumber;

    @Expose
    @SerializedName(value = "mode")
    private String mode;

    @Expose
    @SerializedName(value = "route")
    private Route route;

    // endregion

    // region Getters

    public final Date getDate() {
        return date;
    }

    /**
     * daysForward is a boxed Integer, so null means not set, and a default Gson instance then
     * leaves the key out rather than writing 0.
     */
    public final Integer getDaysForward() {
        return daysForward;
    }

    public final String getFilter() {
        return filter;
    }

    public final String getFlightNumber() {
        return flightNumber;
    }

    public final String getMode() {
        return mode;
    }

    public final Route getRoute() {
        return route;
    }

    // endregion

    // region Setters

    public final void setDate(Date date) {
        this.date = date;
    }

    public final void setDaysForward(Integer daysForward) {
        this.daysForward = daysForward;
    }

    public final void setFilter(String filter) {
        this.filter = filter;
    }

    public final void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final void setRoute(Route route) {
        this.route = route;
    }

    // endregion
}
