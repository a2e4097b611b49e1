/*
 * Decides which controls one booking item shows: the disruption header, the manage-disruption
 * button, the change/transfer, standby and refund buttons, the flight status button and the plane
 * icon. populate is the entry point and branches on the component's first flight and on the
 * reservation's flags. onManageDisruption stores the flight, sets a flag and asks the shared Cms
 * for DisruptionLinks. The callback registered in the constructor then builds a URL from the
 * stored flight and the app language and hands it to the view. onStop removes that callback and
 * clears the flag, and onDestroy drops the view.
 */
package com.ixrerex.droid.easyjet.ui.booking.viewbooking;

import android.text.TextUtils;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.cmsandroid.content.Type;
import com.ixrerex.cmsandroid.network.UpdateCallback;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchFilter;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchMode;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.data.model.cms.DisruptionLinks;
import com.ixrerex.droid.easyjet.domain.model.PortalLink;
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.viewbooking.ViewBookingItemView.DisruptionHeaderType;
import com.ixrerex.droid.easyjet.util.NetworkUtils;
import com.ixrerex.droid.easyjet.util.NetworkUtilsMttCommon;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.util.dates.EJFormats;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class ViewBookingItemPresenterImpl implements ViewBookingItemPresenter {

    /**
     * Not final so that onDestroy can drop it; onCmsResponse is the only method that checks it for
     * null.
     */
    private ViewBookingItemView viewBookingItemView;
    private final BookingModel bookingModel;
    private final Booking completedReservation;
    private final NetworkUtils networkUtils;
    /**
     * When true, renderCheckFlightStatus shows nothing.
     */
    private final boolean shouldShowOfflineVersion;
    /**
     * Online state captured at construction; when false, the flight status and transfer buttons
     * are shown but disabled.
     */
    private final boolean onlineOnInitialization;
    /**
     * Passed in separately from completedReservation.isImported(), which populate checks on its
     * own.
     */
    private final boolean imported;
    /**
     * Set by onManageDisruption and cleared by onStop; DisruptionLinks responses open a URL only
     * while it is true.
     */
    private boolean isFromManageDisruption;
    private Flight flight;

    public ViewBookingItemPresenterImpl(ViewBookingItemView viewBookingItemView,
                                        boolean shouldShowOfflineVersion,
                                        BookingModel bookingModel,
                                        Booking completedReservation,
                                        boolean imported,
                                        boolean onlineOnInitialization) {

        this.viewBookingItemView = viewBookingItemView;
        this.networkUtils = new NetworkUtilsMttCommon();
        this.bookingModel = bookingModel;
        this.completedReservation = completedReservation;
        this.shouldShowOfflineVersion = shouldShowOfflineVersion;
        this.onlineOnInitialization = onlineOnInitialization;
        this.imported = imported;
        this.isFromManageDisruption = false;
        // Replaces whatever callback the shared Cms singleton held before, and stays until onStop
        // sets null. Updated and not-modified results both reach onCmsResponse, so already cached
        // links still open; a failure shows the offline toast only for DisruptionLinks.
        Cms.getInstance().setUpdateCallback(new UpdateCallback() {
            @Override
            public void onTypeUpdated(Type<?> type) {
                // Reads the field when the response arrives, not its value at construction.
                onCmsResponse(type, isFromManageDisruption);
            }

            @Override
            public void onTypeNotModified(Type<?> type) {
                onCmsResponse(type, isFromManageDisruption);
            }

            @Override
            public void onTypeUpdateFailed(Type<?> type, Throwable reason) {
                if (type.getClazz() == DisruptionLinks.class) {
                    viewBookingItemView.showToastOffline();
                }
            }
        });
    }

    @Override
    public void renderDisruptedState(Flight flightOnFlightsList) {
        if (flightOnFlightsList.isDisrupted()) {
            boolean isFlightDisruptionsValid = isFlightDisruptedValid(flightOnFlightsList);
            // The manage button needs all four identifying fields and a presenter that is not
            // marked imported.
            boolean renderManageDisruptionButton = isFlightDisruptionsValid && !imported;

            DisruptionHeaderType disruptionHeaderType =
                    DisruptionHeaderType.EMPTY;

            // Delayed wins over cancelled; a disrupted flight that is neither gets EMPTY, which
            // renderDisruptionMode ignores, leaving the view unchanged.
            if (flightOnFlightsList.isDelayed()) {
                disruptionHeaderType = DisruptionHeaderType.NOTICE;
            } else if (flightOnFlightsList.isCancelled()) {
                disruptionHeaderType = DisruptionHeaderType.FLIGHT_CANCELLED;
            }

            renderDisruptionMode(disruptionHeaderType,
                    renderManageDisruptionButton, flightOnFlightsList);
        } else {
            switchOffDisruptionMode();
        }
    }

    /**
     * True only when the formatted departure date, both IATA codes and the flight number are all
     * non-empty.
     */
    private boolean isFlightDisruptedValid(Flight flightOnFlightsList) {
        String departureDate = EJDateFormatUtils.format(flightOnFlightsList
                .getDepartureDate(), "yyyyMMdd");
        String originCode = flightOnFlightsList.getRoute()
                .getOriginAirportIata();
        String destinationCode = flightOnFlightsList.getRoute()
                .getDestinationAirportIata();
        String flightNumber = flightOnFlightsList.getNumber();

        if (TextUtils.isEmpty(departureDate) || TextUtils.isEmpty(originCode)
                || TextUtils.isEmpty(destinationCode)
                || TextUtils.isEmpty(flightNumber)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onManageDisruption(Flight flight) {
        // Flight and flag are set before the request so the callback finds them when the response
        // is handled.
        this.flight = flight;
        this.isFromManageDisruption = true;
        Cms.getInstance().requestUpdate(DisruptionLinks.class);
    }

    @Override
    public void renderMultiSectorState() {
        // Hides the change flight button for multi-sector or empty reservations, but only if the
        // view reports it enabled.
        if (bookingModel.isMultiSectorBooking() || bookingModel.isEmptyReservation()) {
            if (viewBookingItemView.isChangeFlightButtonEnabled()) {
                viewBookingItemView.hideChangeFlightButton();
            }
        }
    }

    @Override
    public void populate(Component cmp, int index) {

        if (cmp == null) {
            return;
        }

        viewBookingItemView.renderCmp(cmp);
        // Only the first flight of the component decides the disruption state.
        Flight flightOnFlightsList = cmp.getFlights().get(0);

        // Three cases: a disrupted first flight on a non-imported reservation gets only the
        // disruption UI; any disruption elsewhere in the booking gets only flight status;
        // otherwise change flight and flight status are both rendered.
        if ((!completedReservation.isImported()
                && flightOnFlightsList != null
                && flightOnFlightsList.isDisrupted())) {

            renderDisruptedState(flightOnFlightsList);

        } else if (BookingHelper.isHasDisrupted(completedReservation)) {
            renderCheckFlightStatus(cmp);
        } else {
            renderChangeFlight(cmp, index);
            renderCheckFlightStatus(cmp);
        }


        // A static online check made at populate time, separate from the networkUtils instance.
        if(com.ixrerex.droid.common.utils.NetworkUtils.isOnline()){
            renderMultiSectorState();
        }


        // For a non-multileg booking every index other than 0 is the return leg, e.g. index 1
        // shows the return icon; multileg bookings always show the outbound icon.
        if (!completedReservation.isMultileg() && index != 0) {
            viewBookingItemView.showReturnPlaneIcon();
        } else {
            viewBookingItemView.showOutboundPlaneIcon();
        }

        // Runs last, so an imported item never keeps a change flight button shown earlier.
        if (imported) {
            viewBookingItemView.hideChangeFlightButton();
        }
    }

    @Override
    public void onClickFlightStatusButton(final Flight flightOnFlightList) {
        // Pre-fills a departures search by flight number on the flight's departure date.
        FlightInfoSearchForm preFilledFilter = new FlightInfoSearchForm();
        preFilledFilter.setMode(FlightInfoSearchMode.BY_FLIGHT);
        preFilledFilter.setDate(EJDateFormatUtils.convertToTDate(flightOnFlightList
                .getDepartureDate()));
        preFilledFilter.setFlightNumber(flightOnFlightList
                .getNumber());
        preFilledFilter.setFilter(FlightInfoSearchFilter.DEPARTURES);
        viewBookingItemView.goToFlightTracker(preFilledFilter);
    }

    @Override
    public void onClickDisruptedHeader(String title) {
        // The reservation's read-only flag is passed as the string "true" or "false".
        viewBookingItemView.goToDisruptionInfo(title, String.valueOf(completedReservation.isReadOnly()));
    }

    @Override
    public void onDestroy() {
        viewBookingItemView = null;
    }

    @Override
    public void onStop( ) {
        // The callback is registered only in the constructor, so after this the instance gets no
        // more CMS responses.
        Cms.getInstance().setUpdateCallback(null);
        this.isFromManageDisruption = false;
    }

    /**
     * The parameter shadows the field and carries the value read by the callback. The link is
     * picked by application language; if none matches, url stays null and nothing is shown.
     */
    private void onCmsResponse(Type<?> type, boolean isFromManageDisruption) {
        if (type.getClazz() == DisruptionLinks.class && isFromManageDisruption) {

            final DisruptionLinks disruptionLinksObject = Cms.getInstance()
                    .get(DisruptionLinks.class);
            final PortalLink imageLink = disruptionLinksObject.getLinkByLocale(MainApplication.getApplicationInstance().language());

            String url = null;
            if (imageLink != null) {
                url = EJFormats
                        .disruptionFlightUrl(flight, imageLink.getUrl());
            }
            // Also skips the view once onDestroy has cleared it.
            if (viewBookingItemView != null && !TextUtils.isEmpty(url)) {

                viewBookingItemView
                        .showDisruptionUrl(url);
            }
        }
    }

    private void renderDisruptionMode(
          DisruptionHeaderType disruptionHeaderType,
          boolean showManageButton,
          Flight flightOnFlightList) {

        // EMPTY changes nothing: no header, and the buttons keep their current state.
        if (disruptionHeaderType != DisruptionHeaderType.EMPTY) {

            viewBookingItemView.showDisruptionHeader(disruptionHeaderType, imported);

            // In disruption mode the change flight button, refund button and flight status are
            // always hidden.
            viewBookingItemView.hideChangeFlightButton();

            // Refund Steps ( Flight List )
            if (flightOnFlightList.isRefundPending()) {
                // A pending refund overrides the showManageButton argument.
                showManageButton = false;
                viewBookingItemView.showRefundLabel();

            } else {
                viewBookingItemView.hideRefundLabel();
            }
            viewBookingItemView.hideRefundButton();
            viewBookingItemView.hideFlightStatus();

            if (showManageButton) {
                viewBookingItemView.showManageDisruptionButton(flightOnFlightList);
                // The button is shown but may be disabled.
                boolean enableManageButton = shouldEnableManageDisruptionButton(
                        flightOnFlightList);
                viewBookingItemView.setManageDisruptionButtonEnabled(enableManageButton);
            } else {
                viewBookingItemView.hideManageDisruptionButton();
            }
        }
    }

    private boolean shouldEnableManageDisruptionButton(Flight flightOnFlightList) {

        // Offline gives disabled; cancelled gives enabled; delayed is enabled only outside
        // BookingHelper's 2-hour window; any other disruption is enabled.
        if (!networkUtils.isOnline()) {
            return false;
        } else if (flightOnFlightList.isCancelled()) {
            return true;
        } else if (flightOnFlightList.isDelayed()) {
            return !BookingHelper.is2HourWindowFromFlight(flightOnFlightList);
        } else {
            return true;
        }
    }

    private void switchOffDisruptionMode() {
        viewBookingItemView.hideDisruptionHeader();
        viewBookingItemView.hideManageDisruptionButton();
    }

    private void renderCheckFlightStatus(Component cmp) {
        // Needs the device online and the offline version not requested.
        if (com.ixrerex.droid.common.utils.NetworkUtils.isOnline() && !shouldShowOfflineVersion) {

            Flight flightOnFlightList = cmp.getFlights().get(0);

            // Passes when the flight status is unknown or the flight is not cancelled.
            if (flightOnFlightList == null || flightOnFlightList.getFlightStatus() == null ||
                    (flightOnFlightList != null && !flightOnFlightList.isCancelled())) {

                // dateNow is today at local midnight. The window runs from yesterday 00:00
                // inclusive to 00:00 three days ahead, exclusive: on 10 March a departure from 9
                // March 00:00 up to 12 March 23:59 qualifies.
                Calendar calendar = Calendar.getInstance();
                Calendar dateNow = new GregorianCalendar(calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                Calendar beforeDate = (Calendar) dateNow.clone();
                beforeDate.add(Calendar.DATE, -1);
                Calendar afterDate = (Calendar) dateNow.clone();
                afterDate.add(Calendar.DATE, 3);

                Calendar calendarFlight = Calendar.getInstance();
                calendarFlight.setTime(flightOnFlightList.getDepartureDate());

                if (calendarFlight.compareTo(beforeDate) >= 0
                        && calendarFlight.compareTo(afterDate) < 0) {

                    viewBookingItemView.setFlightStatusButtonAsVisible();

                    viewBookingItemView.registerListenerToFlightStatusButton(flightOnFlightList);
                    // Offline at construction leaves the button visible but disabled.
                    if (!onlineOnInitialization) {
                        viewBookingItemView.setFlightStatusButtonAsDisabled();
                    }
                }
            }
        }
    }

    private void renderChangeFlight(Component cmp, int index) {
        // A divergent reservation gets no standby, transfer or refund controls.
        if (completedReservation.isDivergent()) {
            return;
        }

        // Only indexes 0 and 1 get these controls.
        if (index <= 1) {
            // Standby takes precedence over transfer.
            if (completedReservation.isStandby()) {
                viewBookingItemView.setStandbyButtonAsVisible();
                viewBookingItemView.setStandbyMessageAsVisible();
            } else if (isChangeFlightEligible(index)) {
                viewBookingItemView.setTransferFlightButtonAsVisible();
                if (!onlineOnInitialization) {
                    viewBookingItemView.setTransferFlightButtonAsDisable();
                    // The return skips the listener and the refund check for this item.
                    return;
                } else {
                    // A disrupted reservation gets the highlighted styling.
                    if (completedReservation.isDisrupted()) {
                        viewBookingItemView.setTransferFlightButtonBackgroundYellow();
                        viewBookingItemView.setTransferFlightButtonTextColorOrange();
                        viewBookingItemView.setTransferFlightButtonCompoundDrawableArrow();
                    }
                }
                viewBookingItemView.registerListenerToTransferFlightButton(cmp, completedReservation.isDisrupted(), index);
            }

            boolean shouldDisplayRefund = false;
            if (!completedReservation.isReadOnly()) {
                // Reads the component at index from the booking, not cmp. A flight whose status is
                // not set is skipped.
                List<Flight> flights = completedReservation.getComponents().get(index).getFlights();
                for (Flight flightOnFlightList : flights) {
                    if (flightOnFlightList.getFlightStatus() != null
                            && flightOnFlightList.getFlightStatus().getStatusCode() == 1004) {
                        shouldDisplayRefund = true;
                    }
                }
            }

            if (shouldDisplayRefund) {
                viewBookingItemView.setRefundFlightButtonAsVisible();
                viewBookingItemView.registerListenerToRefundFlightButton(index);
            }
        }
    }

    /**
     * True when the component is transferable and either lies outside the 2-hour window or the
     * booking has a disruption. E.g. transferable, inside the window, no disruption gives false.
     */
    private boolean isChangeFlightEligible(int index) {
        final boolean isCanTransferComponent = BookingHelper.isCanTransferComponent(completedReservation, index);
        final boolean is2HourWindowValid = BookingHelper.is2HourWindowFromComponent(completedReservation.getComponents().get(index));

        return (isCanTransferComponent && !is2HourWindowValid)
                || (isCanTransferComponent && (BookingHelper.isHasDisrupted(completedReservation)
        ));
    }

}
