/*
 * Per-item presenter contract: populate renders one booking component, the render methods handle
 * disruption and multi-sector states, the click handlers navigate, and onDestroy releases the
 * view.
 */
package com.ixrerex.easyjet.ui.viewbooking.item.presenter;

import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Flight;

public interface ViewBookingItemPresenter {

    void populate(Component cmp, int componentIndex);

    void renderDisruptedState(Flight flight);

    void onManageDisruption(Flight flight);

    void renderMultiSectorState();

    void onClickFlightStatusButton(final Flight flight);

    void onClickDisruptedHeader(final String infoPageName);

    void onDestroy();
}
