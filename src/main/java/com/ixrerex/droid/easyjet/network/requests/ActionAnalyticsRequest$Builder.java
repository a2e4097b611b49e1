package com.ixrerex.droid.easyjet.network.requests;

import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel;

/**
 * Takes the six required values in the constructor and the rest through chained setters. Optional
 * values left unset stay null.
 */
public class ActionAnalyticsRequest$Builder {

        private final String originAirport;
        private final String destinationAirport;
        private final String numberOfTravellers;
        /**
         * Not final, because reasonForTravel and the four fields below may be set later or left
         * null.
         */
        private ReasonForTravel reasonForTravel;
        private final String departureDate;
        private final String returnDate;
        private String eventTime;
        private String purchaseAmount;
        private String purchaseCurrency;
        private String userAgent;
        private final AnalyticsEventType eventType;

        public ActionAnalyticsRequest$Builder(AnalyticsEventType eventType,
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
         * Each setter overwrites the previous value and returns this builder for chaining.
         */
        public ActionAnalyticsRequest$Builder reasonForTravel(ReasonForTravel reasonForTravel) {
            this.reasonForTravel = reasonForTravel;
            return this;
        }

        public ActionAnalyticsRequest$Builder eventTime(String eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public ActionAnalyticsRequest$Builder purchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
            return this;
        }

        public ActionAnalyticsRequest$Builder purchaseCurrency(String purchaseCurrency) {
            this.purchaseCurrency = purchaseCurrency;
            return this;
        }

        public ActionAnalyticsRequest$Builder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /**
         * Can be called repeatedly, and each call creates a new request from the current values.
         */
        public ActionAnalyticsRequest build() {
            return new ActionAnalyticsRequest(eventType, originAirport, destinationAirport, numberOfTravellers,
                    reasonForTravel, departureDate, returnDate, eventTime, purchaseAmount, purchaseCurrency, userAgent);
        }
    }
