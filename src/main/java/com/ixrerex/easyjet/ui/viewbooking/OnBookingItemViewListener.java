/*
 * Callback contract through which a booking item view hands navigation and display requests back
 * to its host, passing along the flight, segment id or disruption details that the target screen
 * needs.
 */
package com.ixrerex.easyjet.ui.viewbooking;

import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;

public interface OnBookingItemViewListener {

    void goToFlightTracker(TFlightInfoSearchForm flightItem);

    void goToRefund(int segmentId);

    void goToTransferFlight(Component flightItem, boolean checkInOpen, int segmentId);

    void goToDisruptionInfo(String disruptionMessage, String flightNumber);

    void showOfflineLayout();

    void showDisruptionUrl(String disruptionUrl);

}
