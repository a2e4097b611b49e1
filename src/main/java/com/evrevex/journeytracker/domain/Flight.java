/*
 * Converts a FlightData record into an immutable flight view with localised airport names,
 * zone-adjusted times and status information. The public constructor reads everything from the
 * record's leg: airport names come from getAirportName, each time is shifted into its own
 * endpoint's time zone, and the leg status is wrapped in FlightStatusInformation using the same
 * language. An original flight, when present, is converted recursively into originalFlight. Lombok
 * generates getters for the final fields, and the leg can't be replaced after construction.
 */
package com.evrevex.journeytracker.domain;

import java.io.Serializable;

import com.google.common.collect.Iterables;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import unnamed.FlightData;
import unnamed.Leg;

@Data
public class Flight implements Serializable {

    public static final String DEFAULT_LANGUAGE = "en";

    private static final String START_POINT = "startPoint_";
    private static final String END_POINT = "endPoint_";
    private static final long serialVersionUID = 1205798764268421605L;

    @Setter(AccessLevel.NONE)
    private Leg leg;
    private final Flight originalFlight;
    private final String flightNumber;
    private final String departureIataCode;
    private final String departureAirport;
    private final DateTime departureTime;
    private final String arrivalIataCode;
    private final String arrivalAirport;
    private final DateTime arrivalTime;
    private final FlightStatusInformation flightStatusInformation;
    

    public Flight() {
        this.leg = null;
        this.originalFlight = null;
        this.flightNumber = null;
        this.departureIataCode = null;
        this.departureAirport = null;
        this.departureTime = null;
        this.arrivalIataCode = null;
        this.arrivalAirport = null;
        this.arrivalTime = null;
        this.flightStatusInformation = null;
    }

    public Flight(FlightData flightData) {
        this(flightData, DEFAULT_LANGUAGE);
    }

    public Flight(FlightData flightData, String language) {
        // A blank or null language falls back to "en" and any other is lowercased, so "EN" and
        // "en" select the same airport element type and status labels.
        String adjustedLanguage = StringUtils.isBlank(language) ? DEFAULT_LANGUAGE : language.toLowerCase();

        this.leg = flightData.getLeg();
        // The recursion ends at a FlightData with no original flight, and every level gets the
        // same adjusted language.
        this.originalFlight = flightData.getOriginalFlight() != null ? new Flight(flightData.getOriginalFlight(), adjustedLanguage) : null;
        this.flightNumber = flightData.getFlightNumber();

        this.departureAirport = getAirportName(flightData.getLeg(), START_POINT, adjustedLanguage);
        this.departureIataCode = flightData.getLeg().getStartPoint().getIataCode();
        // The instant is unchanged but is expressed in the start point's zone; for example, a
        // 10:00 UTC departure from a UTC+2 zone reads 12:00.
        this.departureTime = flightData.getLeg().getTimes().getDeparture()
                .withZone(DateTimeZone.forID(flightData.getLeg().getStartPoint().getTimeZoneCode()));

        this.arrivalAirport = getAirportName(flightData.getLeg(), END_POINT, adjustedLanguage);
        this.arrivalIataCode = flightData.getLeg().getEndPoint().getIataCode();
        // The arrival uses the end point's zone, so departure and arrival times can carry
        // different offsets.
        this.arrivalTime = flightData.getLeg().getTimes().getArrival()
                .withZone(DateTimeZone.forID(flightData.getLeg().getEndPoint().getTimeZoneCode()));
        this.flightStatusInformation = this.getFlightStatusInformation(flightData.getLeg(), adjustedLanguage);
    }

    // Builds a flight from a single leg, without an original flight.
    private Flight(Leg leg, String language) {
        this.originalFlight = null;
        this.departureAirport = getAirportName(leg, START_POINT, language);
        this.departureIataCode = leg.getStartPoint().getIataCode();
        this.departureTime = leg.getTimes().getDeparture()
                .withZone(DateTimeZone.forID(leg.getStartPoint().getTimeZoneCode()));
        this.arrivalAirport = getAirportName(leg, END_POINT, language);
        this.arrivalIataCode = leg.getEndPoint().getIataCode();
        this.arrivalTime = leg.getTimes().getArrival()
                .withZone(DateTimeZone.forID(leg.getEndPoint().getTimeZoneCode()));
        this.flightNumber = leg.getFlightNumber();
        this.flightStatusInformation = this.getFlightStatusInformation(leg, language);
        this.leg = leg;
    }

    // The leg is not exposed; callers always get null.
    public Leg getLeg() {
        return null;
    }

    /**
     * Joins the prefix foo with the language, so "startPoint_" and "de" give "startPoint_de". It
     * then returns the value of the first value of the first primary element whose type matches,
     * or null when no element matches.
     */
    private String getAirportName(final Leg leg, final String foo, final String language) {
        final String type = new StringBuilder().append(foo).append(language).toString();
        return Iterables.tryFind(leg.getPrimaryElements(), o -> type.equals(o.getTypeAsString()))
                .transform(o -> o.getValue().get(0).getValue())
                .orNull();
    }

    private FlightStatusInformation getFlightStatusInformation(Leg leg, String language) {
        // With no leg there is no status to wrap, so the flight's status information stays null.
        if (leg == null) {
            return null;
        }
        return new FlightStatusInformation(leg.getLegStatus(), language);
    }
}
