/*
 * Enumerates six ancillary extra states, from the itinerary and check-in through to the booking
 * and ancillary change flows.
 */
package com.ixrerex.droid.easyjet.data.model.ancillaries;

public enum AncillaryExtraIntentState {
    /**
     * my_itinerary
     */
    MY_ITINERARY,

    CHECK_IN,


    HERO_WIDGET,

    TRIP_PAGE,


    /**
     * from booking flow
     */
    BOOKING_FLOW,


    ANCILLARY_CHANGE_FLOW

}
