/*
 * Holds one event of an AnalyticsEventType in final fields, built only through the nested Builder.
 * The Builder's constructor takes the values that are final there: event type, airports, traveller
 * count and dates. Chained setters add the optional reason for travel, event time, purchase
 * amount, currency and user agent. Any setter not called leaves that value null. Apart from the
 * event type and reason, every value is a plain string, so formats for dates and amounts are
 * whatever the caller passes.
 */
package com.ixrerex.droid.easyjet.network.requests;

import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel;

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
    /**
     * Set only through Builder.userAgent and null when that setter is not called.
     */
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
     * Package-private, so instances come from ActionAnalyticsRequest.Builder. Parameter order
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

    /**
     * Can be reused: each build call copies the current values into a new request, so a setter
     * called after build does not change requests already built.
     */
    public static class Builder {

        private final String originAirport;
        private final String destinationAirport;
        private final String numberOfTravellers;
        private ReasonForTravel reasonForTravel;
        private final String departureDate;
        private final String returnDate;
        private String eventTime;
        private String purchaseAmount;
        private String purchaseCurrency;
        private String userAgent;
        private final AnalyticsEventType eventType;

        /**
         * No argument is checked, so a null passed here goes straight into every request built.
         */
        public Builder(AnalyticsEventType eventType,
                       String originAirport,
                       String destinationAirport,
                       String numberOfTravellers,
                       String departureDate,
                       String returnDate) {
            this.eventType = eventType;
            this.originAirport = originAirport;
            this.destinationAirport = destinationAirport;
            this.numberOfTravellers = numberOfTravellers;
            this.departureDate = departureDate;
            this.returnDate = returnDate;
        }

        /**
         * Returns this builder for chaining; a repeated call replaces the earlier value, and the
         * other setters behave the same way.
         */
        public Builder reasonForTravel(ReasonForTravel reasonForTravel) {
            this.reasonForTravel = reasonForTravel;
            return this;
        }

        public Builder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public Builder purchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
            return this;
        }

        public Builder purchaseCurrency(String purchaseCurrency) {
            this.purchaseCurrency = purchaseCurrency;
            return this;
        }

        public Builder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public ActionAnalyticsRequest build() {
            // Arguments follow the constructor's parameter order, not the field order; swapping
            // two String arguments here would still compile yet mix up values such as
            // departureDate and returnDate.
            return new ActionAnalyticsRequest(eventType, originAirport, destinationAirport, numberOfTravellers,
                    reasonForTravel, departureDate, returnDate, eventTime, purchaseAmount, purchaseCurrency, userAgent);
        }
    }
}
