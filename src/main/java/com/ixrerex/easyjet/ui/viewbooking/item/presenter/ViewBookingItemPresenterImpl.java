/*
 * Presents one component of a booking in a list. populate renders the component and then takes one
 * of three paths: the disruption header and manage button for a disrupted first flight on a
 * non-imported booking, only the flight-status button when BookingService reports the booking as
 * disrupted, or the transfer, refund and flight-status buttons otherwise. After that it runs a
 * multi-sector check when online. The static common NetworkUtils.isOnline gates rendering, while
 * the instance field decides whether the manage-disruption button is enabled. onDestroy drops the
 * view, so no view-touching call may follow it.
 */
package com.ixrerex.easyjet.ui.viewbooking.item.presenter;

import android.text.TextUtils;

import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.easyjet.service.CMSFetchService;
import com.ixrerex.easyjet.ui.viewbooking.item.view.ViewBookingItemView;
import com.ixrerex.easyjet.ui.viewbooking.item.view.ViewBookingItemView.DisruptionHeaderType;
import com.ixrerex.easyjet.util.NetworkUtils;
import com.ixrerex.easyjet.util.NetworkUtilsMttCommon;
import com.ixrerex.m2plane.api.TFlightInfoSearchFilter;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;
import com.ixrerex.m2plane.api.TFlightInfoSearchMode;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ViewBookingItemPresenterImpl implements ViewBookingItemPresenter {

    /**
     * Not final, because onDestroy clears it.
     */
    ViewBookingItemView view;

    private final NetworkUtils networkUtils;

    private final BookingModel bookingModel;

    private final Booking reservation;

    final CMSFetchService cmsFetchService;

    /**
     * showOfflineVersion only suppresses the flight-status button; when onlineOnInit is false, the
     * flight-status and transfer buttons are still shown but disabled.
     */
    private final boolean showOfflineVersion;
    private final boolean onlineOnInit;

    public ViewBookingItemPresenterImpl(ViewBookingItemView viewBookingItemView,
                                        boolean shouldShowOfflineVersionm,
                                        BookingModel bookingModel,
                                        Booking completedReservation,
                                        boolean onlineOnInitialization) {
        // The network checker and CMSFetchService are built here rather than passed in, so callers
        // cannot substitute them.
        final NetworkUtils networkUtils = new NetworkUtilsMttCommon();
        this.view = viewBookingItemView;
        this.networkUtils = networkUtils;
        this.bookingModel = bookingModel;
        this.reservation = completedReservation;
        this.showOfflineVersion = shouldShowOfflineVersionm;
        this.cmsFetchService = new CMSFetchService(MainApplication.getApplicationInstance());
        this.onlineOnInit = onlineOnInitialization;
    }

    @Override
    public void renderDisruptedState(Flight flight) {
        if (flight.isDisrupted()) {

            // The button is offered only when the date, both airport codes and the flight number
            // are non-empty; applyDisruptionState can still hide it when a refund is pending.
            final boolean showDisruptionButton = isFlightDataComplete(flight);

            // A flight that is neither delayed nor cancelled leaves EMPTY, and
            // applyDisruptionState then changes nothing; delayed takes precedence over cancelled.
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
     * TextUtils.isEmpty is true for null or zero length, so any one missing field makes the result
     * false.
     */
    private boolean isFlightDataComplete(final Flight flight) {
        final String departureDate = EJDateFormatUtils.format(flight.getDepartureDate(),
                "yyyyMMdd");
        final String departureIata = flight.getRoute().getOriginAirportIata();
        final String arrivalIata = flight.getRoute().getDestinationAirportIata();
        final String flightNumber = flight.getNumber();

        boolean isValid = false;
        if (!TextUtils.isEmpty(departureDate)
                && !TextUtils.isEmpty(departureIata)
                && !TextUtils.isEmpty(arrivalIata)
                && !TextUtils.isEmpty(flightNumber)) {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void onManageDisruption(Flight flight) {
        // Hands this presenter and the flight to ManageDisruptionTask and starts it; the presenter
        // does no work of its own here.
        new ManageDisruptionTask(this, flight).execute();
    }

    @Override
    public void renderMultiSectorState() {
        if (bookingModel.isMultiSectorBooking() || bookingModel.isEmptyReservation()) {
            // Only a button that the view reports as enabled is hidden, and single-sector bookings
            // leave it untouched.
            if (view.isChangeFlightButtonEnabled()) {
                view.hideChangeFlightButton();
            }
        }
    }

    @Override
    public void populate(Component cmp, int componentIndex) {
        // A null component renders nothing.
        if (cmp == null) return;
        //It is used to populate a booking list item view.
        view.renderCmp(cmp);
        // Assumes the component has at least one flight; only the first flight decides the
        // disruption path.
        final Flight flight = (cmp.getFlights().get(0));
        if (!reservation.isImported() && flight != null && flight.isDisrupted()) {
            renderDisruptedState(flight);
        } else if (BookingService.isHasDisrupted(reservation)) {
            updateFlightStatusButton(cmp);
        } else {
            updateTransferAndRefundButtons(cmp, componentIndex);
            updateFlightStatusButton(cmp);
        }

        // Runs after whichever path was taken, but only when the common static online check
        // passes.
        if (com.ixrerex.droid.common.utils.NetworkUtils.isOnline()) {
            renderMultiSectorState();
        }
    }

    @Override
    public void onClickFlightStatusButton(final Flight flight) {
        // Builds a by-flight search of departures for the flight's date and number, then hands it
        // to the view's tracker.
        final TFlightInfoSearchForm searchForm = new TFlightInfoSearchForm();
        searchForm.setMode(TFlightInfoSearchMode.BY_FLIGHT);
        searchForm.setDate(EJDateFormatUtils.convertToTDate(flight.getDepartureDate()));
        searchForm.setFlightNumber(flight.getNumber());
        searchForm.setFilter(TFlightInfoSearchFilter.DEPARTURES);
        view.goToFlightTracker(searchForm);
    }

    @Override
    public void onClickDisruptedHeader(final String infoPageName) {
        // The read-only flag is passed as the string "true" or "false", alongside the page name.
        view.goToDisruptionInfo(infoPageName, String.valueOf(reservation.isReadOnly()));
    }

    @Override
    public void onDestroy() {
        // Once this runs, no method that touches the view may be called.
        view = null;
    }

    private void applyDisruptionState(ViewBookingItemView.DisruptionHeaderType type,
                                      boolean showManageDisruptionButton,
                                      Flight flight) {
        if (type != ViewBookingItemView.DisruptionHeaderType.EMPTY) {
            view.showDisruptionHeader(type);
            view.hideChangeFlightButton();

            // A pending refund overrides the argument, so the refund label takes the place of the
            // manage button.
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
     * Example: online, delayed, not cancelled and is2HourWindowFromFlight true gives false, so the
     * button is shown but disabled.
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

    private void updateFlightStatusButton(final Component cmp) {
        // When offline, or when the offline version is requested, the button is left untouched.
        if (com.ixrerex.droid.common.utils.NetworkUtils.isOnline() && !showOfflineVersion) {
            Flight flight = cmp.getFlights().get(0);
            // Skipped only when a status is present and the flight is cancelled; a null status
            // always passes.
            if (flight != null && (flight.getFlightStatus() == null || !flight.isCancelled())) {
                //1. Get today
                Calendar myCal = Calendar.getInstance();
                // Rebuilds today at local midnight so the window falls on day boundaries instead
                // of starting from the current time.
                Calendar today = new GregorianCalendar(myCal.get(Calendar.YEAR), myCal.get(Calendar.MONTH), myCal.get(Calendar.DAY_OF_MONTH));

                //2. Set 1 day before today
                Calendar min = (Calendar) today.clone();
                min.add(Calendar.DATE, -1);

                //3. Set the exclusive upper bound: start of the third day after today
                Calendar max = (Calendar) today.clone();
                max.add(Calendar.DATE, 3);

                final Calendar departureDate = Calendar.getInstance();
                departureDate.setTime(flight.getDepartureDate());

                //4. If departure is between min and max, show flight status button
                if (departureDate.compareTo(min) >= 0 && departureDate.compareTo(max) < 0) {
                    view.setFlightStatusButtonAsVisible();
                    view.registerListenerToFlightStatusButton(flight);
                    // The button is shown with its listener registered but stays disabled when the
                    // screen started offline.
                    if (!onlineOnInit) {
                        view.setFlightStatusButtonAsDisabled();
                    }
                }
            }
        }
    }


    private void updateTransferAndRefundButtons(final Component cmp, int componentIndex) {
        // Only the first two components (index 0 and 1) of a non-divergent reservation get these
        // buttons.
        if (!reservation.isDivergent() && componentIndex <= 1) {
            // Standby takes precedence, so a standby booking never gets the transfer button,
            // although the refund check below still runs.
            if (reservation.isStandby()) {
                view.setStandbyButtonAsVisible();
                view.setStandbyMessageAsVisible();
            } else if (isComponentTransferable(componentIndex)) {
                view.setTransferFlightButtonAsVisible();
                if (!onlineOnInit) {
                    view.setTransferFlightButtonAsDisable();
                    // Returning here means an item that started offline also skips the refund
                    // check below.
                    return;
                }

                if (reservation.isDisrupted()) {
                    // For a disrupted reservation the transfer button is restyled, and the
                    // disruption flag is also passed to its listener.
                    view.setTransferFlightButtonBackgroundYellow();
                    view.setTransferFlightButtonTextColorOrange();
                    view.setTransferFlightButtonCompoundDrawableArrow();
                }

                view.registerListenerToTransferFlightButton(cmp, reservation.isDisrupted(), componentIndex);
            }

            boolean canRefund = false;
            // Read-only reservations never show the refund button.
            if (!reservation.isReadOnly()) {
                // Flights are read from the reservation's component at componentIndex, not from
                // cmp, so the two must refer to the same component.
                for (final Flight flt : reservation.getComponents().get(componentIndex).getFlights()) {
                    // a flight with status code 1004 makes the component refundable
                    if (flt.getFlightStatus() != null && flt.getFlightStatus().getStatusCode() == 1004) {
                        canRefund = true;

                    }
                }
            }

            if (canRefund) {
                view.setRefundFlightButtonAsVisible();
                view.registerListenerToRefundFlightButton(componentIndex);
            }
        }
    }

    private boolean isComponentTransferable(int componentIndex) {
        boolean canTransferComponent = BookingService.isCanTransferComponent(reservation, componentIndex);
        boolean hourWindow = BookingService.is2HourWindowFromComponent(reservation.getComponents().get(componentIndex));
        // Equivalent to canTransfer && (!hourWindow || isHasDisrupted). Example: canTransfer true,
        // hourWindow true and isHasDisrupted false gives false, so a component inside the window
        // is transferable only on a disrupted booking.
        return (canTransferComponent && !hourWindow) || (canTransferComponent && BookingService.isHasDisrupted(reservation));
    }
}
