/*
 * Contract through which the item view hands its component and user actions to the presenter,
 * which responds by calling view methods; onStop and onDestroy follow the host's lifecycle.
 */
package com.ixrerex.droid.easyjet.ui.booking.viewbooking;

import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;

public interface ViewBookingItemPresenter {

    void populate(Component cmp, int cmpIndex);

    void onClickFlightStatusButton(Flight flight);

    void onManageDisruption(Flight disruptedFlight);

    void onClickDisruptedHeader(String disruption);

    void onStop();

    void onDestroy();

    void renderMultiSectorState();

    void renderDisruptedState(Flight disruptedFlight);

}
