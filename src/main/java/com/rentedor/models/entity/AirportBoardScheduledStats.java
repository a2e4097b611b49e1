/*
 * Scheduled traffic figures for an airport board, with the busiest route held in a nested object;
 * missing route data reads as 0 or as an empty string.
 */
package com.rentedor.models.entity;

public class AirportBoardScheduledStats {
    public int airportsServed;
    public int countriesServed;
    public AirportBoardScheduledStatsRoute topRoute;
    public int totalFlights;

    public int getAirportsServed() {
        return airportsServed;
    }
    public int getCountriesServed() {
        return countriesServed;
    }
    /**
     * Needs both ends present: from A and to B give "A – B" with an en dash; otherwise it returns
     * an empty string.
     */
    public String getTopRoute() {
        return topRoute != null && topRoute.from != null && topRoute.to != null ?
                topRoute.from + " – " + topRoute.to : "";
    }
    public int getTopRouteNum() {
        return topRoute != null ?
                topRoute.count : 0;
    }
    public int getTotalFlights() {
        return totalFlights;
    }

    public class AirportBoardScheduledStatsRoute {
        public String from;
        public String to;
        public int count;
    }
}
