package com.ixrerex.droid.easyjet.network.requests;

import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel;

/**
 * Action part of a SojernRequest. It has no getters, and its values are set once through its
 * Builder.
 */
public class ActionAnalyticsRequest {

    /**
     * Origin airport
     */
    private final String originAirport;
    /**
     * Destination airport
     */
    private final String destinationAirport;
    /**
     * Event time
     */
    private final String eventTime;
    /**
     * Purchase amount
     */
    private final String purchaseAmount;
    /**
     * Purchase currency
     */
    private final String purchaseCurrency;
    private final String userAgent;
    /**
     * Number of travellers
     */
    private final String numberOfTravellers;
    /**
     * Reason for travel
     */
    private final ReasonForTravel reasonForTravel;
    /**
     * Departure date
     */
    private final String departureDate;
    /**
     * Return date
     */
    private final String returnDate;
    /**
     * Event type
     */
    private final AnalyticsEventType eventType;

    /**
     * Package-private, so instances come from ActionAnalyticsRequest$Builder. Parameter order
     * differs from the field declaration order, so match arguments by name when adding fields.
     */
    ActionAnalyticsRequest(AnalyticsEventType eventType,
                           String originAirport,
                           String destinationAirport,
                           String numberOfTravellers,
                           ReasonForTravel reasonForTravel,
                           String departureDate,
                           String returnDate,
                           String eventTime,
                           String purchaseAmount,
                           String purchaseCurrency,
                           String userAgent) {
        // Any argument may be null, and none is checked here.
        this.eventType = eventType;
        this.originAirport = originAirport;
        this.destinationAirport = destinationAirport;
        this.numberOfTravellers = numberOfTravellers;
        this.reasonForTravel = reasonForTravel;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.eventTime = eventTime;
        this.purchaseAmount = purchaseAmount;
        this.purchaseCurrency = purchaseCurrency;
        this.userAgent = userAgent;
    }
}
