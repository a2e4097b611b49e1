package com.ixrerex.easyjet.ui.viewbooking;

import com.ixrerex.easyjet.domain.model.Flight;

/**
 * Drives the disruption parts of one booked flight item; each call works only on the flight passed
 * in.
 */
public interface ViewBookingItemPresenter {

    /**
     * Updates the UI of the flight item according to the disruption state of the flight:
     * - disruption header, refund label and manage disruption button
     * - hides change flight button, refund button and flight status while disrupted
     */
    void renderDisruptedState(Flight flight);

    /**
     * Call back when user tries to manage a flight that is in a disruption situation
     */
    void onManageDisruption(Flight flight);
}
