package com.ixrerex.easyjet.ui.viewbooking;

import com.ixrerex.easyjet.domain.model.Flight;

/**
 * View contract for one booking item: paired show and hide calls toggle the change-flight, refund,
 * flight-status, disruption-header and manage-disruption elements, passing a passenger id, segment
 * id, URL or flight where the element needs one.
 */
public interface ViewBookingItemView {

    void showChangeFlightButton(int passengerId);

    void hideChangeFlightButton();

    void showDisruptionUrl(String disruptionUrl);

    void showFlightStatus();

    void hideFlightStatus();

    void showRefundLabel();

    void hideRefundLabel();

    void showRefundButton(int segmentId);

    void hideRefundButton();

    void showDisruptionHeader(DisruptionHeaderType headerType);

    void hideDisruptionHeader();

    void showManageDisruptionButton(Flight flight);

    void hideManageDisruptionButton();

    void setManageDisruptionButtonEnabled(boolean enabled);

    /**
     * Kind of header passed to showDisruptionHeader.
     */
    enum DisruptionHeaderType {
        EMPTY,
        NOTICE,
        FLIGHT_CANCELLED
    }

}
