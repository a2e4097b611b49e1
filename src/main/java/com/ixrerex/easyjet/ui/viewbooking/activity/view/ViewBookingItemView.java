/*
 * Callback contract that a presenter uses to show or hide the disruption header, refund,
 * change-flight, flight-status and manage-disruption widgets of one booking item, and to open a
 * disruption URL.
 */
package com.ixrerex.easyjet.ui.viewbooking.activity.view;

import com.ixrerex.easyjet.domain.model.Flight;

public interface ViewBookingItemView {

    void showDisruptionHeader(ViewBookingItemView.DisruptionHeaderType type);

    void hideDisruptionHeader();

    void showFlightStatus();

    void hideFlightStatus();

    void hideChangeFlightButton();

    void hideRefundButton();

    void showRefundLabel();

    void hideRefundLabel();

    void hideManageDisruptionButton();

    void showManageDisruptionButton(Flight flight);

    void setManageDisruptionButtonEnabled(boolean enabled);

    void checkChangeAncillaries();

    void showDisruptionUrl(String disruptionUrl);

    void showChangeFlightButton(int componentIndex);

    void showRefundButton(int componentIndex);

    /**
     * EMPTY means no header; the presenter skips every disruption change for it.
     */
    enum DisruptionHeaderType {
        EMPTY,
        NOTICE,
        FLIGHT_CANCELLED
    }
}
