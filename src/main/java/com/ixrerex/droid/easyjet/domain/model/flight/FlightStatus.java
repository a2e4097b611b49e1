/*
 * Holds a persisted status record for one flight: scheduled, estimated and actual departure and
 * arrival times, a last-update time, a text status and a numeric statusCode. Its methods only read
 * and write fields. Flight reads statusCode to derive its delayed and cancelled flags, so changing
 * how codes are stored changes those flags.
 */
package com.ixrerex.droid.easyjet.domain.model.flight;

import io.realm.RealmObject;

import java.util.Date;

public class FlightStatus extends RealmObject {

    /**
     * Each Date field stays null until set, and nothing here checks the order of scheduled,
     * estimated and actual times.
     */
    private Date scheduledDepartureTime;

    private Date scheduledArrivalTime;

    private Date estimatedDepartureTime;

    private Date estimatedArrivalTime;

    private Date actualDepartureTime;

    private Date actualArrivalTime;

    /**
     * Stored exactly as given; the setters do not update it on their own.
     */
    private Date lastUpdated;

    /**
     * Free text kept apart from statusCode; nothing here keeps the two consistent.
     */
    private String status;

    /**
     * As a primitive int, this defaults to 0. That matches neither code Flight tests, so a status
     * with no code set reads as neither delayed nor cancelled.
     */
    private int statusCode;

    public Date getScheduledDepartureTime() {
        return scheduledDepartureTime;
    }

    public void setScheduledDepartureTime(Date scheduledDepartureTime) {
        this.scheduledDepartureTime = scheduledDepartureTime;
    }

    public Date getScheduledArrivalTime() {
        return scheduledArrivalTime;
    }

    public void setScheduledArrivalTime(Date scheduledArrivalTime) {
        this.scheduledArrivalTime = scheduledArrivalTime;
    }

    public Date getEstimatedDepartureTime() {
        return estimatedDepartureTime;
    }

    public void setEstimatedDepartureTime(Date estimatedDepartureTime) {
        this.estimatedDepartureTime = estimatedDepartureTime;
    }

    public Date getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public void setEstimatedArrivalTime(Date estimatedArrivalTime) {
        this.estimatedArrivalTime = estimatedArrivalTime;
    }

    public Date getActualDepartureTime() {
        return actualDepartureTime;
    }

    public void setActualDepartureTime(Date actualDepartureTime) {
        this.actualDepartureTime = actualDepartureTime;
    }

    public Date getActualArrivalTime() {
        return actualArrivalTime;
    }

    public void setActualArrivalTime(Date actualArrivalTime) {
        this.actualArrivalTime = actualArrivalTime;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Any int is accepted. Flight compares it by exact equality, so only an exact code changes a
     * flag.
     */
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
