/*
 * Lists every command the item presenter can send to a flight card. These cover showing, hiding,
 * enabling and styling the standby, transfer, refund, status and disruption controls, rendering a
 * component, and forwarding navigation. ViewBookingItem implements it, so a presenter depends only
 * on these calls and not on Android widgets.
 */
package com.ixrerex.easyjet.ui.viewbooking.item.view;

import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;

public interface ViewBookingItemView {
    void goToDisruptionInfo(String infoPageName, String isReadOnly);

    void renderCmp(Component component);

    void setStandbyButtonAsVisible();

    void setStandbyMessageAsVisible();

    void setTransferFlightButtonAsVisible();

    void setTransferFlightButtonAsDisable();

    void setTransferFlightButtonBackgroundYellow();

    void setTransferFlightButtonTextColorOrange();

    void setTransferFlightButtonCompoundDrawableArrow();

    /**
     * The three arguments are held by the click handler and handed back unchanged when the button
     * is tapped.
     */
    void registerListenerToTransferFlightButton(Component cmp, boolean isDisrupted, int index);

    void setRefundFlightButtonAsVisible();

    void registerListenerToRefundFlightButton(int index);

    void showToastOffline();

    boolean isChangeFlightButtonEnabled();

    void showDisruptionHeader(DisruptionHeaderType headerType);

    void showDisruptionUrl(String disruptionUrl);

    void hideDisruptionHeader();

    void showManageDisruptionButton(Flight flight);

    void hideManageDisruptionButton();

    void setManageDisruptionButtonEnabled(boolean enabled);

    void hideChangeFlightButton();

    void showRefundLabel();

    void hideRefundLabel();

    void hideRefundButton();

    void hideFlightStatus();

    void setFlightStatusButtonAsVisible();

    void setFlightStatusButtonAsDisabled();

    void registerListenerToFlightStatusButton(Flight flight);

    void goToFlightTracker(TFlightInfoSearchForm flightInfoSearchForm);

    /**
     * Chooses the disruption header text and info page; ViewBookingItem maps NOTICE and
     * FLIGHT_CANCELLED and leaves the header unchanged for EMPTY.
     */
    enum DisruptionHeaderType {
        EMPTY, NOTICE, FLIGHT_CANCELLED
    }
}
