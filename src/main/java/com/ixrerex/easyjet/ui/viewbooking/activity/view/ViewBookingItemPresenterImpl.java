/*
 * Drives the disruption and change-flight parts of a booking item view from a Flight and a
 * BookingModel. renderDisruptedState picks a header type from the flight's delayed and cancelled
 * flags and passes it to applyDisruptionState, which toggles the header, refund, flight-status and
 * manage-disruption widgets on the view. The manage-disruption button appears only when
 * buildDisruptionPortalUrl yields a non-null URL, and onManageDisruption rebuilds that same URL
 * for the view to open. All collaborators are fixed at construction, and the presenter keeps no
 * other state.
 */
package com.ixrerex.easyjet.ui.viewbooking.activity.view;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.interactor.url.UrlInteractor;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.easyjet.util.NetworkUtils;

public class ViewBookingItemPresenterImpl {

    private final ViewBookingItemView view;
    private final UrlInteractor urlInteractor;
    private final String deviceLanguage;
    private final NetworkUtils networkUtils;
    private final BookingModel bookingModel;

    public ViewBookingItemPresenterImpl(
            ViewBookingItemView viewBookingItemView,
            UrlInteractor urlInteractor,
            String deviceLanguage,
            NetworkUtils networkUtils,
            BookingModel bookingModel) {
        view = viewBookingItemView;
        this.urlInteractor = urlInteractor;
        this.deviceLanguage = deviceLanguage;
        this.networkUtils = networkUtils;
        this.bookingModel = bookingModel;
    }

    public void renderDisruptedState(Flight flight) {
        if (flight.isDisrupted()) {
            String disruptionPortalUrl = buildDisruptionPortalUrl(flight);
            // Whether the button shows depends only on urlInteractor returning a URL; a null
            // result hides it.
            final boolean showDisruptionButton = disruptionPortalUrl != null;

            // A disrupted flight that is neither delayed nor cancelled keeps EMPTY, so
            // applyDisruptionState changes nothing and the view keeps its earlier state. Delayed
            // takes precedence over cancelled when both flags are set.
            ViewBookingItemView.DisruptionHeaderType headerType = ViewBookingItemView.DisruptionHeaderType.EMPTY;
            if (flight.isDelayed()) {
                headerType = ViewBookingItemView.DisruptionHeaderType.NOTICE;
            } else if (flight.isCancelled()) {
                headerType = ViewBookingItemView.DisruptionHeaderType.FLIGHT_CANCELLED;
            }

            applyDisruptionState(headerType, showDisruptionButton, flight);
        } else {
            clearDisruptionState();
        }
    }

    /**
     * The URL is rebuilt from the flight passed here rather than cached, and a null result is
     * handed to the view as is.
     */
    public void onManageDisruption(Flight flight) {
        String disruptionPortalUrl = buildDisruptionPortalUrl(flight);
        view.showDisruptionUrl(disruptionPortalUrl);
    }

    public void renderMultiSectorState() {
        if (bookingModel.isMultiSectorBooking() || bookingModel.isEmptyReservation()) {
            // This only hides the button and never re-shows it, so a single-sector booking leaves
            // the button in whatever state it already had.
            view.hideChangeFlightButton();
        }
    }

    private void applyDisruptionState(ViewBookingItemView.DisruptionHeaderType type, boolean showManageDisruptionButton, Flight flight) {
        if (type != ViewBookingItemView.DisruptionHeaderType.EMPTY) {
            view.showDisruptionHeader(type);
            view.hideChangeFlightButton();

            // A pending refund overrides the showManageDisruptionButton argument, so the refund
            // label takes the place of the manage button.
            if (flight.isRefundPending()) {
                showManageDisruptionButton = false;
                view.showRefundLabel();
            } else {
                view.hideRefundLabel();
            }

            view.hideRefundButton();
            view.hideFlightStatus();

            if (showManageDisruptionButton) {
                view.showManageDisruptionButton(flight);
                boolean buttonEnabled = isManageDisruptionEnabled(flight);
                view.setManageDisruptionButtonEnabled(buttonEnabled);
            } else {
                view.hideManageDisruptionButton();
            }
        }
    }

    /**
     * Example: the device is online and the flight is delayed, not cancelled, and
     * is2HourWindowFromFlight returns true, so the result is false and the button is shown but
     * disabled.
     */
    private boolean isManageDisruptionEnabled(Flight flight) {
        return networkUtils.isOnline() && (
                flight.isCancelled() ||
                        !flight.isDelayed() ||
                        !BookingService.is2HourWindowFromFlight(flight));
    }

    private void clearDisruptionState() {
        view.hideDisruptionHeader();
        view.hideManageDisruptionButton();
    }

    private String buildDisruptionPortalUrl(Flight flight) {
        String departureDate = EJDateFormatUtils.format(flight.getDepartureDate(), "yyyyMMdd");
        // Relies on the yyyyMMdd string having at least eight characters; a YYYYMMDD value splits
        // into YYYY, MM and DD at offsets 4, 6 and 8.
        String year = departureDate.substring(0,4);
        String month = departureDate.substring(4,6);
        String day = departureDate.substring(6,8);
        String departureIata = flight.getRoute().getOriginAirportIata();
        String arrivalIata = flight.getRoute().getDestinationAirportIata();

        return urlInteractor.getDisruptionPortalUrl(deviceLanguage,
                departureIata, arrivalIata, flight.getNumber(), year, month, day);
    }
}
