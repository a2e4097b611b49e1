/*
 * Display contract that a presenter drives for one booking item, with paired show and hide calls
 * for the change flight, refund and manage disruption buttons, the disruption header, the refund
 * label and the flight status.
 */
package com.ixrerex.easyjet.ui.viewbooking;

import com.ixrerex.droid.easyjet.domain.model.flight.Flight;

public interface ViewBookingView {

    /**
     * EMPTY makes the presenter skip every disruption view update.
     */
    public enum DisruptionHeaderType {
        EMPTY,
        NOTICE,
        FLIGHT_CANCELLED
    }

    void showChangeFlightButton(int title);

    void hideChangeFlightButton();

    void showManageDisruptionButton(Flight flight);

    void showRefundButton(int buttonTitle);

    void hideRefundButton();

    void hideManageDisruptionButton();

    void showDisruptionUrl(String url);

    void setManageDisruptionButtonEnabled(boolean enabled);

    void showDisruptionHeader(DisruptionHeaderType type);

    void hideDisruptionHeader();

    void showFlightStatus();

    void hideFlightStatus();

    void showRefundLabel();

    void hideRefundLabel();
}
