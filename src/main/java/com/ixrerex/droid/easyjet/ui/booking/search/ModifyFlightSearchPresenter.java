/*
 * Decides whether the modify-flight search screen shows earlier-flight information. It is shown
 * only for a return flight on the current date that is neither disrupted nor flexi, and hidden in
 * every other case.
 */
package com.ixrerex.droid.easyjet.ui.booking.search;

class ModifyFlightSearchPresenter {
    private final ModifyFlightsSearchView view;

    public ModifyFlightSearchPresenter(ModifyFlightsSearchView view) {
        this.view = view;
    }

    public void init(boolean isReturnFlight, boolean isFlightCurrentDate, boolean isBookingDisrupted, boolean isFlexiBooking) {
        if (isReturnFlight && isFlightCurrentDate && !isBookingDisrupted && !isFlexiBooking) {
            view.showEarlierFlightInformation();
        } else {
            view.hideEarlierFlightInformation();
        }
    }
}
