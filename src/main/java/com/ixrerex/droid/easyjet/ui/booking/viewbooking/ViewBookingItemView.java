/*
 * Defines what the presenter needs from a booking item's screen: rendering a component, showing,
 * hiding and enabling its buttons and labels, registering click listeners, and navigating to the
 * flight tracker, disruption info or a disruption URL. The presenter drives every state change
 * through these calls.
 */
package com.ixrerex.droid.easyjet.ui.booking.viewbooking;

import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;

public interface ViewBookingItemView {

    void renderCmp(Component cmp);

    void showDisruptionUrl(String urlManageDisruptionButton);

    /**
     * With EMPTY the presenter shows no header and leaves the buttons unchanged.
     */
    enum DisruptionHeaderType {
        EMPTY,
        NOTICE,
        FLIGHT_CANCELLED;
    }

    /**
     * imported comes from the presenter's constructor flag.
     */
    void showDisruptionHeader(DisruptionHeaderType disruptionHeaderType, boolean imported);

    void hideDisruptionHeader();

    void hideRefundButton();

    void hideFlightStatus();

    void hideRefundLabel();

    void showRefundLabel();

    void hideManageDisruptionButton();

    void showManageDisruptionButton(Flight flight);

    void setManageDisruptionButtonEnabled(boolean enable);

    void showReturnPlaneIcon();

    void showOutboundPlaneIcon();

    void setFlightStatusButtonAsVisible();

    void hideChangeFlightButton();

    void registerListenerToFlightStatusButton(Flight flight);

    void setFlightStatusButtonAsDisabled();

    void onStop();

    void setTransferFlightButtonTextColorOrange();

    void setTransferFlightButtonBackgroundYellow();

    /**
     * isDisrupted is the reservation's disrupted flag.
     */
    void registerListenerToTransferFlightButton(Component cmp, boolean isDisrupted, int index);

    void setRefundFlightButtonAsVisible();

    void registerListenerToRefundFlightButton(int index);

    void setStandbyButtonAsVisible();

    void setStandbyMessageAsVisible();

    void setTransferFlightButtonAsVisible();

    void setTransferFlightButtonAsDisable();

    void setTransferFlightButtonCompoundDrawableArrow();

    void goToFlightTracker(FlightInfoSearchForm preFilledFilter);

    /**
     * onClickDisruptedHeader passes the header title first and the read-only flag as "true" or
     * "false".
     */
    void goToDisruptionInfo(String manageDisruptionURL, String isHistorical);

    void showToastOffline();

    /**
     * The presenter hides the change flight button for multi-sector or empty bookings only when
     * this returns true.
     */
    boolean isChangeFlightButtonEnabled();
}
