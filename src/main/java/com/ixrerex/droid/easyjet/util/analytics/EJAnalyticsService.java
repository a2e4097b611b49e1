package com.ixrerex.droid.easyjet.util.analytics;

import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel;

/**
 * Contract for reporting flight searches and purchases to the advert analytics backend. Each
 * method reports the outcome as a boolean, so a failed send shows up as false.
 */
public interface EJAnalyticsService {

    /**
     * 'user search' sent to Sojern.
     * @return true if the backend call returned a successful response, else false.
     */
    boolean newFlightSearch(String departureAirport,
                            String arrivalAirport,
                            String departureDate,
                            String returnDate,
                            String passengerQuantity);

    /**
     * 'confirmation purchase' sent to Sojern.
     * @return true if the backend call returned a successful response, else false.
     */
    boolean confirmationPurchase(String  departureAirportCode,
                                 String  arrivalAirportCode,
                                 String  departureDate,
                                 String  returnDate,
                                 String  passengerQuantity,
                                 ReasonForTravel reason,
                                 String inboundTotalGBP,
                                 String inboundCurrencyCode);


}
