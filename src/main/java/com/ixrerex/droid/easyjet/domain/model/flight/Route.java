/*
 * Holds persisted route details: the country, city, airport name, IATA code and timezone for
 * origin and destination, plus the figures for the check-in windows. Apart from two field-name
 * constants, it only stores values through getters and setters, with no checks or derived values.
 * The constants give the names of the two country fields as strings, so code that refers to those
 * fields by name, such as Realm queries, can use them instead of literals.
 */
package com.ixrerex.droid.easyjet.domain.model.flight;

import io.realm.RealmObject;

public class Route extends RealmObject {

    /**
     * Must stay exactly equal to the name of the originCountryName field. If the field is renamed
     * without changing this constant, any lookup by this string will no longer find it.
     */
    public static final String ORIGIN_COUNTRY_NAME = "originCountryName";

    /**
     * Must match the destinationCountryName field name in the same way; the two constants are
     * independent, so each must be kept in step on its own.
     */
    public static final String DESTINATION_COUNTRY_NAME = "destinationCountryName";

    private String originCountryName;

    private String originCityName;

    private String originAirportName;

    /**
     * Kept separately from Flight's departureIataCode; nothing in these classes checks that the
     * two agree.
     */
    private String originAirportIata;

    /**
     * A plain string, not parsed or checked here; code that converts times must handle a null or
     * unknown value itself.
     */
    private String originAirportTimezone;

    private String destinationCountryName;

    private String destinationCityName;

    private String destinationAirportName;

    private String destinationAirportIata;

    private String destinationAirportTimezone;

    /**
     * The three window figures use different units: minutes, days and hours. For example, values
     * of 40, 30 and 2 mean 40 minutes, 30 days and 2 hours, so each needs its own scale before
     * they are compared.
     */
    private int checkInCloseMinutesBefore;

    /**
     * As an int, it defaults to 0 when never set, which looks the same as an explicit zero.
     */
    private int onlineCheckInOpensDaysBefore;

    private int onlineCheckInClosesHoursBefore;

    public String getOriginCountryName() {
        return originCountryName;
    }

    public void setOriginCountryName(String originCountryName) {
        this.originCountryName = originCountryName;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public void setOriginCityName(String originCityName) {
        this.originCityName = originCityName;
    }

    public String getOriginAirportName() {
        return originAirportName;
    }

    public void setOriginAirportName(String originAirportName) {
        this.originAirportName = originAirportName;
    }

    public String getOriginAirportIata() {
        return originAirportIata;
    }

    public void setOriginAirportIata(String originAirportIata) {
        this.originAirportIata = originAirportIata;
    }

    public String getDestinationCountryName() {
        return destinationCountryName;
    }

    public void setDestinationCountryName(String destinationCountryName) {
        this.destinationCountryName = destinationCountryName;
    }

    public String getDestinationCityName() {
        return destinationCityName;
    }

    public void setDestinationCityName(String destinationCityName) {
        this.destinationCityName = destinationCityName;
    }

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public void setDestinationAirportName(String destinationAirportName) {
        this.destinationAirportName = destinationAirportName;
    }

    public String getDestinationAirportIata() {
        return destinationAirportIata;
    }

    public void setDestinationAirportIata(String destinationAirportIata) {
        this.destinationAirportIata = destinationAirportIata;
    }

    public int getCheckInCloseMinutesBefore() {
        return checkInCloseMinutesBefore;
    }

    /**
     * Accepts any int, including negative values; no range is enforced when storing.
     */
    public void setCheckInCloseMinutesBefore(int checkInCloseMinutesBefore) {
        this.checkInCloseMinutesBefore = checkInCloseMinutesBefore;
    }

    public int getOnlineCheckInOpensDaysBefore() {
        return onlineCheckInOpensDaysBefore;
    }

    public void setOnlineCheckInOpensDaysBefore(int onlineCheckInOpensDaysBefore) {
        this.onlineCheckInOpensDaysBefore = onlineCheckInOpensDaysBefore;
    }

    public int getOnlineCheckInClosesHoursBefore() {
        return onlineCheckInClosesHoursBefore;
    }

    public void setOnlineCheckInClosesHoursBefore(int onlineCheckInClosesHoursBefore) {
        this.onlineCheckInClosesHoursBefore = onlineCheckInClosesHoursBefore;
    }

    public String getOriginAirportTimezone() {
        return originAirportTimezone;
    }

    public void setOriginAirportTimezone(String originAirportTimezone) {
        this.originAirportTimezone = originAirportTimezone;
    }

    public String getDestinationAirportTimezone() {
        return destinationAirportTimezone;
    }

    /**
     * Stored without validation, like the origin timezone, and never paired automatically with the
     * destination airport fields.
     */
    public void setDestinationAirportTimezone(String destinationAirportTimezone) {
        this.destinationAirportTimezone = destinationAirportTimezone;
    }
}
