/*
 * Decides how one booked flight's item shows disruption on the view. renderDisruptedState picks a
 * header type from the flight's delayed and cancelled flags, builds the disruption portal URL and
 * passes both to updateDisruptionView, which sets the header, refund label and manage button. The
 * button appears only when a URL exists and no refund is pending. It is enabled only when online
 * and either cancelled or outside the 2 hour window. onManageDisruption rebuilds the same URL and
 * hands it to the view.
 */
package com.ixrerex.easyjet.ui.viewbooking;

import com.ixrerex.droid.easyjet.util.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.interactor.url.UrlInteractor;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.easyjet.ui.viewbooking.ViewBookingView.DisruptionHeaderType;
import com.ixrerex.easyjet.util.NetworkUtils;

public class ViewBookingItemPresenterImpl implements ViewBookingItemPresenter {

    private ViewBookingView view;
    private UrlInteractor urlInteractor;
    private String deviceLanguage;
    private NetworkUtils networkUtils;

    public ViewBookingItemPresenterImpl(ViewBookingView viewBookingItemView, UrlInteractor urlInteractor, String deviceLanguage,
                                        NetworkUtils networkUtils) {
        this.view = viewBookingItemView;
        this.urlInteractor = urlInteractor;
        this.deviceLanguage = deviceLanguage;
        this.networkUtils = networkUtils;
    }

    /**
     * Updates the UI of the flight item according to the disruption state of the flight.
     */
    @Override
    public void renderDisruptedState(Flight flight) {
        if (flight.isDisrupted()) {
            String disruptionUrl = buildDisruptionPortalUrl(flight);
            // The manage disruption button is offered only when the URL interactor returns a URL;
            // a null result hides it later, in updateDisruptionView.
            boolean shouldEnableDisruptionButton = disruptionUrl != null;
            DisruptionHeaderType headerType = ViewBookingView.DisruptionHeaderType.EMPTY;
            // Delay is tested before cancellation, so a flight flagged both ways gets NOTICE; a
            // disrupted flight with neither flag stays EMPTY and its view is left unchanged.
            if (flight.isDelayed()) {
                headerType = ViewBookingView.DisruptionHeaderType.NOTICE;
            } else if (flight.isCancelled()) {
                headerType = ViewBookingView.DisruptionHeaderType.FLIGHT_CANCELLED;
            }
            updateDisruptionView(headerType, shouldEnableDisruptionButton, flight);
        } else {
            hideDisruptionState();
        }
    }

    @Override
    public void onManageDisruption(Flight flight) {
        // The URL is built again from the flight passed now rather than stored from rendering, and
        // is passed on even if the interactor returns null.
        String disruptionPortalUrl = buildDisruptionPortalUrl(flight);
        view.showDisruptionUrl(disruptionPortalUrl);
    }

    private void updateDisruptionView(DisruptionHeaderType disruptionHeaderType, boolean shouldEnableDisruptionButton, Flight flight) {
        if (disruptionHeaderType != ViewBookingView.DisruptionHeaderType.EMPTY) {
            view.showDisruptionHeader(disruptionHeaderType);
            view.hideChangeFlightButton();

            // a pending refund replaces the manage disruption button with the refund label
            if (flight.isRefundPending()) {
                shouldEnableDisruptionButton = false;
                view.showRefundLabel();
            } else {
                view.hideRefundLabel();
            }

            // Refund button and flight status are hidden for every NOTICE or FLIGHT_CANCELLED
            // header, whatever the refund state.
            view.hideRefundButton();
            view.hideFlightStatus();
            if (shouldEnableDisruptionButton) {
                view.showManageDisruptionButton(flight);
                view.setManageDisruptionButtonEnabled(canManageDisruption(flight));
            } else {
                view.hideManageDisruptionButton();
            }
        }
    }

    /**
     * Example: online and cancelled gives true; online, delayed and inside the 2 hour window gives
     * false; online and neither flag gives true; offline always gives false.
     */
    private boolean canManageDisruption(Flight flight) {
        if (networkUtils.isOnline()) {
            if (flight.isCancelled()) {
                return true;
            } else {
                boolean isWithingAirportWindow = false;
                if (flight.isDelayed()) {
                    isWithingAirportWindow = BookingService.is2HourWindow(flight);
                }
                return !isWithingAirportWindow;
            }
        } else {
            return false;
        }
    }

    /**
     * Only header and manage button are reset here; change flight button, refund label, refund
     * button and flight status keep whatever state they had.
     */
    private void hideDisruptionState() {
        view.hideDisruptionHeader();
        view.hideManageDisruptionButton();
    }

    private String buildDisruptionPortalUrl(Flight flight) {
        // The yyyyMMdd pattern yields eight digits, which the substrings split into four for the
        // year, two for the month and two for the day.
        String flightDate = EJDateFormatUtils.format(flight.getDepartureDate(), "yyyyMMdd");
        String year = flightDate.substring(0, 4);
        String month = flightDate.substring(4, 6);
        String date = flightDate.substring(6, 8);
        String originAirport = flight.getRoute().getOriginAirportIata();
        String destinationAirport = flight.getRoute().getDestinationAirportIata();
        String flightNumber = flight.getNumber();
        return urlInteractor.getDisruptionPortalUrl(deviceLanguage, originAirport, destinationAirport, flightNumber, year, month, date);
    }
}
