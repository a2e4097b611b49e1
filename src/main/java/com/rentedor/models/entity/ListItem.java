/*
 * Contract for rows in a mixed list: each row returns one of the VIEW_TYPE integer constants
 * declared here and keeps its own expanded state through isViewExpanded and setViewExpanded.
 */
package com.rentedor.models.entity;

public interface ListItem {

    /**
     * The constants are distinct, so a view type alone identifies the row kind.
     */
    int VIEW_TYPE_HEADER = 0;

    int VIEW_TYPE_AIRPORT = 1;

    int VIEW_TYPE_FLIGHT_AIRLINE = 2;

    int VIEW_TYPE_SEARCH_FLIGHT_LIVE = 3;

    int VIEW_TYPE_COUNTRY = 4;

    int VIEW_TYPE_AIRCRAFT = 5;

    int VIEW_TYPE_AIRLINE = 6;

    int VIEW_TYPE_FILTER = 7;

    int VIEW_TYPE_AD = 8;

    int VIEW_TYPE_AD_HOUSE_BANNER = 10;

    int VIEW_TYPE_AD_HOUSE_BANNER_LARGE = 11;

    int VIEW_TYPE_BOARD = 12;

    int VIEW_TYPE_HEADER_GENERIC = 13;

    int VIEW_TYPE_HEADER_LOAD_MORE = 14;

    int VIEW_TYPE_FOOTER_LOAD_MORE = 15;

    int VIEW_TYPE_AIRCRAFT_INFO_HEADER = 16;

    int VIEW_TYPE_NO_FLIGHTS_FOUND = 17;

    int VIEW_TYPE_AIRPORT_DELAY = 18;

    int VIEW_TYPE_SEARCH_FLIGHT_SCHEDULED = 19;

    int getViewType();

    boolean isViewExpanded();

    void setViewExpanded(boolean expand);
}
