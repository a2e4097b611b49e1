/*
 * LegBuilder collects leg fields through chained with* calls and turns them into either a Leg via
 * build or an OriginalLeg via buildOriginal. Each with* call overwrites any earlier value and
 * returns the same builder. Nothing is validated, so unset fields arrive in the result as null,
 * except passengers and metadata, which start as empty collections. Both build methods read the
 * same fields, so one configured builder can produce a matching Leg and OriginalLeg.
 */
package com.ixrerex.concierge.trips.model.builder;

import com.ixrerex.concierge.trips.model.Leg;
import com.ixrerex.concierge.trips.model.LegStatus;
import com.ixrerex.concierge.trips.model.Location;
import com.ixrerex.concierge.trips.model.OriginalLeg;
import com.ixrerex.concierge.trips.model.PaxInfo;
import com.ixrerex.concierge.trips.model.TimeZone;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LegBuilder {

    private String providedId;
    private LegStatus status;
    private Location startPoint;
    private Location endPoint;
    private DateTime startTime;
    private DateTime endTime;
    private String vendor;
    private String vendorCode;
    private String vendorLegNumber;
    private OriginalLeg originalLeg;
    private TimeZone endTimeZone;
    private TimeZone startTimeZone;

    private List<PaxInfo> passengers = new ArrayList<>();
    private Map<String, String> metadata = new HashMap<>();

    /**
     * Each call returns a new builder, so field values never carry over from one get() to the
     * next.
     */
    public static LegBuilder get() {
        return new LegBuilder();
    }

    /**
     * Copies the shared leg fields into an OriginalLeg. It never sets time zones or an original
     * leg, so withStartTimeZone, withEndTimeZone and withOriginalLeg have no effect on this
     * result.
     */
    public OriginalLeg buildOriginal() {
        final OriginalLeg originalLeg = new OriginalLeg();
        originalLeg.setProvidedId(providedId);
        // The status is stored as its toString() text. A null status skips the setter, leaving the
        // new object's default in place.
        if (status != null) {
            originalLeg.setStatus(status.toString());
        }
        originalLeg.setStartPoint(startPoint);
        originalLeg.setEndPoint(endPoint);
        originalLeg.setStartTime(startTime);
        originalLeg.setEndTime(endTime);
        originalLeg.setPassengers(passengers);
        originalLeg.setVendor(vendor);
        originalLeg.setVendorCode(vendorCode);
        originalLeg.setVendorLegNumber(vendorLegNumber);
        originalLeg.setMetadata(metadata);
        return originalLeg;
    }

    /**
     * Sets every field, including both time zones. originalLeg is whatever withOriginalLeg
     * supplied, or null if it was never called; build does not derive it from buildOriginal.
     */
    public Leg build() {
        final Leg leg = new Leg();
        leg.setProvidedId(providedId);
        // As in buildOriginal, a null status is skipped rather than stored.
        if (status != null) {
            leg.setStatus(status.toString());
        }
        leg.setStartPoint(startPoint);
        leg.setEndPoint(endPoint);
        leg.setStartTime(startTime);
        leg.setEndTime(endTime);
        leg.setStartTimeZone(startTimeZone);
        leg.setEndTimeZone(endTimeZone);
        leg.setPassengers(passengers);
        leg.setVendor(vendor);
        leg.setVendorCode(vendorCode);
        leg.setVendorLegNumber(vendorLegNumber);
        leg.setMetadata(metadata);
        leg.setOriginalLeg(originalLeg);
        return leg;
    }

    public LegBuilder withProvidedId(final String providedId) {
        this.providedId = providedId;
        return this;
    }

    public LegBuilder withStatus(final LegStatus status) {
        this.status = status;
        return this;
    }

    public LegBuilder withStartPoint(final Location startPoint) {
        this.startPoint = startPoint;
        return this;
    }

    public LegBuilder withEndPoint(final Location endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public LegBuilder withStartTime(final DateTime startTime) {
        this.startTime = startTime;
        return this;
    }

    public LegBuilder withEndTime(final DateTime endTime) {
        this.endTime = endTime;
        return this;
    }

    /**
     * Replaces the default empty list outright. Passing null hands null on to both build methods.
     */
    public LegBuilder withPassengers(final List<PaxInfo> passengers) {
        this.passengers = passengers;
        return this;
    }

    public LegBuilder withVendor(final String vendor) {
        this.vendor = vendor;
        return this;
    }

    public LegBuilder withVendorCode(final String vendorCode) {
        this.vendorCode = vendorCode;
        return this;
    }

    public LegBuilder withVendorLegNumber(final String vendorLegNumber) {
        this.vendorLegNumber = vendorLegNumber;
        return this;
    }

    /**
     * Replaces rather than merges the default empty map; entries are not combined.
     */
    public LegBuilder withMetadata(final Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    public LegBuilder withOriginalLeg(final OriginalLeg originalLeg) {
        this.originalLeg = originalLeg;
        return this;
    }

    public LegBuilder withStartTimeZone(final TimeZone startTimeZone) {
        this.startTimeZone = startTimeZone;
        return this;
    }

    public LegBuilder withEndTimeZone(final TimeZone endTimeZone) {
        this.endTimeZone = endTimeZone;
        return this;
    }
}
