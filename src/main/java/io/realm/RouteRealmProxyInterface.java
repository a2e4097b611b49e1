/*
 * Declares Realm's generated get and set pairs for the eight String fields of a Route: city name,
 * airport name, airport timezone and airport IATA code, each for both origin and destination.
 */
package io.realm;

public interface RouteRealmProxyInterface {
    public String realmGet$originCityName();
    public void realmSet$originCityName(String value);
    public String realmGet$originAirportName();
    public void realmSet$originAirportName(String value);
    /**
     * Each endpoint's timezone is kept as its own String field next to the airport name and code,
     * one for origin and one for destination.
     */
    public String realmGet$originAirportTimezone();
    public void realmSet$originAirportTimezone(String value);
    public String realmGet$originAirportIata();
    public void realmSet$originAirportIata(String value);
    public String realmGet$destinationCityName();
    public void realmSet$destinationCityName(String value);
    public String realmGet$destinationAirportName();
    public void realmSet$destinationAirportName(String value);
    public String realmGet$destinationAirportTimezone();
    public void realmSet$destinationAirportTimezone(String value);
    public String realmGet$destinationAirportIata();
    public void realmSet$destinationAirportIata(String value);
}
