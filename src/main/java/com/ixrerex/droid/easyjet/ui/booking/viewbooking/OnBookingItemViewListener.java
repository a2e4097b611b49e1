package com.ixrerex.droid.easyjet.ui.booking.viewbooking;

import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm;
import com.ixrerex.droid.easyjet.data.model.booking.Component;

/**
 * An interface that should be implemented by controller of the view for ViewBooking, this interface
 * will be used by the {@link ViewBookingItem}.
 */
public interface OnBookingItemViewListener {

    /**
     * Called by any item button clicked while offline, instead of its normal action.
     */
    void showOfflineLayout();

    void showDisruptionUrl(String url);

    /**
     * cmpIndex is the component's position as given to ViewBookingItem.populate, passed through
     * unchanged.
     */
    void goToTransferFlight(Component cmp, boolean isDisrupted, int cmpIndex);

    void goToRefund(int cmpIndex);

    void goToFlightTracker(FlightInfoSearchForm flightInfo);

    void goToDisruptionInfo(String url, String disruptionFlow);
}
