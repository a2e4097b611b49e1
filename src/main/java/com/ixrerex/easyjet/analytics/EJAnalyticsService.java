/*
 * Contract for sending analytics events; each method returns true only when the event was
 * accepted, as EJAnalyticsAndroidService decides from the response.
 */
package com.ixrerex.easyjet.analytics;

import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel;

public interface EJAnalyticsService {

    boolean newFlightSearch(String originAirport, String destinationAirport,
                            String numberOfTravellers, String departureDate, String returnDate);

    boolean confirmationPurchase(String originAirport, String destinationAirport,
                                 String numberOfTravellers, String departureDate,
                                 String returnDate, ReasonForTravel reasonForTravel,
                                 String purchaseAmount, String purchaseCurrency);
}
