/*
 * Drives the booking-details screen. The constructor asks a booking manager for the booking named
 * by pnr, and the manager reports back through success or failure. On success the first booking
 * returned is stored and the view is notified. Later entry points from the view, such as
 * fees-display set, resume, button clicks and screen results, read that stored booking along with
 * shared flags for online state, offline mode, APIS availability and whether the first full render
 * has happened. The first render draws every section and starts asynchronous loads; later renders
 * redraw only components or the action area. Each request goes through RequestHandler, RestManager
 * or a gateway, paired with a callback object that is given this presenter.
 */
package com.ixrerex.easyjet.ui.viewbooking.activity.presenter;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TPricingTableRowMeta;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.easyjet.api.remote.BaseUrl;
import com.ixrerex.easyjet.api.remote.gyg.GetYourGuideProviderRemote;
import com.ixrerex.easyjet.api.service.GetYourGuideService;
import com.ixrerex.easyjet.cache.booking.BookingCache;
import com.ixrerex.easyjet.cache.booking.Callback;
import com.ixrerex.easyjet.data.gateway.earlierflight.EarlierFlightPriceGateway;
import com.ixrerex.easyjet.data.gateway.earlierflight.EarlierFlightRestGateway;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardFareGateway;
import com.ixrerex.easyjet.data.gateway.paymentconfiguration.CreditCardFareRestGateway;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.EarlierFlightPrice;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.domain.model.Passenger;
import com.ixrerex.easyjet.domain.model.PricingTableRow;
import com.ixrerex.easyjet.format.CurrencyFormats;
import com.ixrerex.easyjet.manager.BookingManagerImpl;
import com.ixrerex.easyjet.manager.BookingManagerInterface;
import com.ixrerex.easyjet.manager.BookingRetrieveException;
import com.ixrerex.easyjet.manager.ItemWeightManager;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.easyjet.ui.viewbooking.activity.view.ViewBookingView;
import com.ixrerex.easyjet.ui.viewbooking.activity.view.ViewBookingView.From;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.ej.api.TEJBookingChangeService;
import com.ixrerex.m2plane.ej.api.TEJBookingDetailsForm;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsForm;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;
import com.ixrerex.m2plane.ej.api.TEJReservationDetailsPO;

import io.realm.RealmList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Serves both as the presenter the view talks to and as the Callback the booking manager reports
 * to, so one instance owns the request and its result.
 */
public class ViewBookingPresenterImpl implements Callback<Booking>, ViewBookingPresenter {

    public static final String SPECIAL_ASSISTANCE_RESPONSE_TRUE = "true";
    private final RequestHandler requestHandler;
    private final BookingCache bookingCache;
    private final BookingManagerInterface bookingManager;
    final TEJBookingChangeService.Client changeBookingClient;
    final BookingModel bookingModel;
    final String pnr;
    private final RestManager restManager;
    /**
     * False until renderBooking completes with a live view. Once true, renderBookingState redraws
     * only the action area, and onResume refreshes the components.
     */
    private boolean bookingRendered;
    ViewBookingView view;
    /**
     * Set in renderComponents and read by showRefundArea, so components must be rendered before
     * the refund area is decided.
     */
    private boolean hasCancelled = false;
    final boolean checkInFlag;
    /**
     * Fixed at construction and copied into the booking manager. Together with online, it decides
     * the offline layout, blocked check-in and whether the options cache is ignored.
     */
    private boolean offlineMode = false;
    /**
     * Overwritten by every entry point that passes an isOnline value, so it always reflects the
     * most recent caller's view of connectivity.
     */
    private boolean online;
    /**
     * Starts equal to the online state at construction. Only renderOfflineLayout changes it,
     * setting it to false for the rest of this presenter's life. It gates enabling the APIS button
     * on resume and is passed to the view's component rendering.
     */
    private boolean apisAvailable;
    private final String propertyRegId;
    final String lastNameExtra;

    /**
     * Null until success receives a non-empty result. Methods that read it without a check, such
     * as isApisComplete, the render methods and getCurrencyCode, need success to have run first.
     */
    private Booking booking;
    private final boolean extraSeatSelection;

    /**
     * Fields are assigned before createBookingManager runs because the manager and its form read
     * requestHandler, changeBookingClient, bookingModel, bookingCache, offlineMode, propertyRegId,
     * pnr and lastNameExtra. The booking request is started here, so results can arrive as soon as
     * construction ends.
     */
    public ViewBookingPresenterImpl(ViewBookingView view, TEJBookingChangeService.Client
            bookingChangeClient, RequestHandler requestHandler, BookingModel bookingModel, BookingCache bookingCache, String pnr, boolean offlineMode, boolean
                                            extraSeatSelection, boolean checkInFlag, String propertyRegId, String lastName,boolean isOnline) {
        this.view = view;
        this.changeBookingClient = bookingChangeClient;
        this.requestHandler = requestHandler;
        this.bookingModel = bookingModel;
        this.bookingCache = bookingCache;
        this.pnr = pnr;
        this.offlineMode = offlineMode;
        this.extraSeatSelection = extraSeatSelection;
        this.propertyRegId = propertyRegId;
        this.checkInFlag = checkInFlag;
        this.lastNameExtra = lastName;
        this.online = isOnline;
        this.apisAvailable = isOnline;
        this.restManager = new RestManager(MainApplication.getApplicationInstance());
        bookingManager = createBookingManager();
        // For extra seat selection, any booking already shown is cleared before the new request is
        // made.
        if (extraSeatSelection) {
            view.clearBooking();
        }

        // A pnr without text, as judged by EJStringUtils.hasText, sends no request and closes the
        // screen instead.
        if (EJStringUtils.hasText(pnr)) {
            requestBooking(pnr, isOnline);
        } else {
            view.finishActivity();
        }
    }

    /**
     * The manager receives a details form holding the property registration id, pnr and last name,
     * and is switched to this presenter's offline mode before use.
     */
    private BookingManagerInterface createBookingManager() {
        TEJBookingDetailsForm bookingDetailsForm = createBookingDetailsForm();
        BookingManagerInterface bookingManager = new BookingManagerImpl(requestHandler, changeBookingClient, bookingDetailsForm, bookingModel, bookingCache);
        bookingManager.setOfflineMode(offlineMode);
        return bookingManager;
    }

    private TEJBookingDetailsForm createBookingDetailsForm() {
        TEJBookingDetailsForm form = new TEJBookingDetailsForm();
        form.setIdsUuid(propertyRegId);
        form.setPnr(pnr);
        form.setLastName(lastNameExtra);
        return form;
    }

    @Override
    public void onDestroy() {
        view.clearBooking();
        view = null;
    }

    @Override
    public void onResume(boolean isOnline) {
        online = isOnline;

        view.optionsFragmentUpdatePrice();
        view.setCheckInButtonEnable();

        // Guards against resume running before success has stored a booking. The loop stops at the
        // first passenger still needing advanced details, and only while APIS is available.
        if (booking != null) {
            for (Passenger pax : booking.getPassengers()) {
                if (pax.isAdvancedDetailRequired() && apisAvailable) {
                    view.setApisButtonAsEnable();
                    break;
                }
            }
        }

        // The model's APIS-complete flag, not isApisComplete here, decides whether the check-in
        // panel is re-rendered on resume.
        if(bookingModel.isApisComplete()){
            renderCheckIn();
        }

        // Before the first render there are no components to replace, so refresh is skipped.
        if (bookingRendered) {
            refresh();
        }

    }

    private void refresh() {
        clearComponents();
        renderComponents();
    }

    private void clearComponents() {
       view.removeComponents();
    }

    @Override
    public void requestBooking(String pnr, boolean isOnline) {
        this.online = isOnline;
        bookingManager.request(this, pnr, isOnline);
    }

    @Override
    public boolean isApisComplete() {
        for (Passenger pax : booking.getPassengers()) {
            if (pax.isAdvancedDetailRequired()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void submitOptions() {
        Request<Void> submitOptionsRequest = new SubmitOptionsRequest(this);
        AsyncCallbackAdapter<Void> optionsCallback = new OptionsCallback(this);
        requestHandler.execute(submitOptionsRequest, optionsCallback);
    }

    /**
     * Package-private and final. Reads the form from the model's current booking options, so those
     * options must already be loaded.
     */
    final TEJBookingOptionsForm getBookingOptionsForm() {
        return bookingModel.getBookingOptions().getForm();
    }

    @Override
    public void onWrappedFeesDisplaySet(boolean checkInFlag, boolean isOnline) {
        online = isOnline;
        if (view != null) {
            handleFeesDisplay(checkInFlag, isOnline);
        }
    }

    private void handleFeesDisplay(boolean checkInFlag, boolean isOnline) {
        // In the check-in flow, reservation details that exist and are not an APIS route go
        // straight to the passenger list. Missing details or an APIS route go through the
        // APIS-completeness check. Outside check-in, the booking is rendered and the loading
        // screen hidden.
        if (checkInFlag) {
            TEJReservationDetailsPO reservationDetailsPO = bookingModel.getTejReservationDetailsPO();
            if (reservationDetailsPO != null && !reservationDetailsPO.isApisRoute()) {
                showPassengerListAndFinish();
            } else {
                goToApisOrCheckIn(isOnline);
            }

        } else {
            renderBookingState(isOnline);
            view.hideLoadingScreen();
        }
    }

    private void goToApisOrCheckIn(boolean isOnline) {
        // With every passenger's details complete, the booking is rendered and check-in starts
        // with false. Otherwise screen 0 is requested with the "apis" flag.
        if (isApisComplete()) {
            renderBookingState(isOnline);
            view.goToCheckInFlow(false);
        } else {
            requestToForwardToScreen(0, "apis");
        }
    }

    private void showPassengerListAndFinish() {
        // The list screen is opened before this activity finishes.
        view.goToPassengerListActivity();
        view.finishActivity();
    }

    @Override
    public void priceChanged(TCurrency newPrice) {
        // A null price means nothing extra is due, so the pay-now button and additional price area
        // are hidden. Any non-null price shows both.
        if (newPrice != null) {
            view.setPayNowButtonAsVisible();
            view.setAdditionalPriceAreaAsVisible();
        } else {
            view.setPayNowButtonAsGone();
            view.setAdditionalPriceAreaAsGone();
        }
    }

    @Override
    public void onClickApisButton() {
        // Disables the APIS button, then makes the same screen-0 "apis" forward request used when
        // check-in finds APIS incomplete.
        view.setApisButtonAsDisable();
        requestToForwardToScreen(0, "apis");
    }

    @Override
    public void onClickCheckInPassengerList() {
        // Check-in is disabled before navigating so the button is already off when the user
        // returns.
        disableCheckIn();
        view.goToPassengerListActivity();
    }

    @Override
    public void onClickCheckIn() {
        disableCheckIn();
        view.goToCheckInFlow(true);
    }

    @Override
    public void onClickButtonSpecialAssistance() {
        view.goToSpecialAssistanceWebView();
    }

    @Override
    public void onNewIntent() {
        view.optionsFragmentUpdatePrice();
    }

    @Override
    public void onScreenResultBackFrom(From from) {
        if (from != null) {
            switch (from) {
                case FROM_PAYMENT:
                    view.optionsFragmentUpdatePrice();
                    break;
                case FROM_CLASH:
                    submitOptions();
                    break;
                case FROM_SEATSELECTION_CANCELLED:
                    view.finishActivity();
                    break;
                case FROM_SEATSELECTION:
                    view.hideLoadingScreen();
                    break;
                case FROM_AUTH_BACK_BUTTON:
                    view.finishActivity();
                    break;
                case FROM_AUTH_TIMEOUT:
                    view.goToChangeFlowAPIS();
                    break;
            }
        }
    }

    @Override
    public void onClickPayNowButton() {
        submitOptions();
    }

    @Override
    public void onClickRefundFullBookingButton() {
        // Uses screen index -1 with the "refund" flag, unlike the APIS forward, which uses 0.
        requestToForwardToScreen(-1, "refund");
    }

    private void renderBookingState(boolean isOnline) {
        // The full render happens once; afterwards only the action area is redrawn, so check-in
        // and APIS state can change without rebuilding the other sections.
        if (!bookingRendered) {
            renderBooking(isOnline);
        } else {
            renderActionArea();
        }
    }

    private void renderBooking(boolean isOnline) {
        // bookingRendered is set only when a view existed, so a render attempted after onDestroy
        // leaves the first render still pending. The offline layout is applied if either the
        // caller reports no connection or the presenter was built in offline mode.
        if (view != null) {
            view.setOptionsFragmentViewAsGone();
            view.setPnrCaptionText(booking.getPnr());
            renderBookingDetails();
            view.renderPartnersBookings(booking);
            if (!isOnline || offlineMode) {
                renderOfflineLayout();
            }
            bookingRendered = true;
        }
    }

    private void renderBookingDetails() {
        // renderComponents must come first because it sets hasCancelled, which showRefundArea
        // reads. loadBooking and the earlier-flight lookup run last and complete asynchronously
        // through their callbacks.
        renderComponents();
        renderAdditionalItems();
        renderPassengers();
        renderPaymentStatus();
        isCreditMarket(bookingModel);
        renderDisruptionHeader();
        showRefundArea();
        renderActionArea();
        showShareArea();
        loadBooking();
        loadEarlierFlightIfEligible();
    }


    @Override
    public void renderOfflineLayout() {
        apisAvailable = false;
        view.setEjHeaderOfflineText();
        view.setApisButtonAsDisable();
        view.setShareAreaAsDisable();
        view.setRefundBookingAreaAsDisable();
        view.setPayNowButtonAsDisable();
        hideEarlierFlightPanel();
        view.disableBookingItemsView();
    }

    @Override
    public void loadGetYourGuideTours() {
        GetYourGuideService getYourGuideRestGateway = new GetYourGuideService(new GetYourGuideProviderRemote(BaseUrl.build()));
        final RealmList<Flight> flights = booking.getComponents().get(0).getFlights();

        String language = LanguageSettings.get().getLanguage();
        String destinationIata = flights.get(0).getRoute().getDestinationAirportIata();
        String numOfPax = String.valueOf(booking.getPassengers().size());
        String fromDate = EJDateFormatUtils.format(flights.get(0).getArrivalDate(), "yyyy-MM-dd'T'HH:mm:ss");
        String toDate;
        RealmList<Component> components = booking.getComponents();
        if (components.size() > 1) {
            toDate = EJDateFormatUtils.format(components.get(1).getFlights().get(0).getDepartureDate(), "yyyy-MM-dd'T'HH:mm:ss");
        } else {
            toDate = " ";
        }
        String currency = booking.getPricing().getTotal().getRows().get(0).getCurrencyCode();
        currency = CurrencyFormats.getCurrencyCodeFromSymbol(currency);

        getYourGuideRestGateway.loadToursAsync(language, destinationIata, numOfPax, fromDate, toDate, currency, new ToursCallback(this));
    }

    final void showAncillaryOptions() {
        // Nothing happens unless the booking allows adding ancillaries. The options are cached
        // under "options_" plus the pnr. The cache is ignored unless the presenter is both offline
        // and in offline mode.
        if (BookingService.isCanAddAncillaries(booking)) {
            Request<TEJBookingOptionsPO> changeOptionsRequest = new ChangeOptionsRequest(this, CacheKey.userdata("options_" + pnr));
            changeOptionsRequest.setBackgroundRequest(true);
            if (online || !offlineMode) {
                changeOptionsRequest.setCacheStrategy(new Request.IgnoreCacheStrategy<TEJBookingOptionsPO>());
            }
            // Offline, with the last segment already flown, or in offline mode, the options
            // section is shown disabled, and the prepared request is not executed.
            if (!online || BookingService.hasTheLastSegmentFlown(booking) || offlineMode) {
                if (view != null) {
                    view.setOptionsFragmentChangeFlow();
                    view.setOptionsFragmentViewAsVisible();
                    view.populateOptionsFragmentDisabledView();
                }
            } else {
                requestHandler.execute(changeOptionsRequest, new ChangeOptionsCallback(this));
            }
        }
    }

    final void populateOptions() {
        // Requires loaded options, a booking that is neither standby nor read-only, and a live
        // view. Baggage and priority are both allowed only while the first segment is unflown, and
        // seats follow the options' availability flag. Scrolling to the additional items always
        // follows, with an extra smooth scroll for extra seat selection.
        TEJBookingOptionsPO options = bookingModel.getBookingOptions();

        if(options != null && !booking.isStandby() && !booking.isReadOnly() && view != null) {
            boolean canAddBaggage = !BookingService.hasTheFirstSegmentFlown(booking);
            boolean canAddPriority = canAddBaggage;
            boolean canAddSeats = options.isSeatSelectionAvailable();
            view.setOptionsFragmentChangeFlow();
            view.populateOptionsFragmentView(bookingModel.getBookingOptions(), canAddBaggage, canAddPriority, canAddSeats);
            view.setTotalPriceLabelText();
            view.setOptionsFragmentViewAsVisible();
            view.registerPriceChangeListener();
            if(extraSeatSelection) {
                view.smoothScrollToScrollView();
            }
            view.scrollToAdditionalItems();
        }
    }

    private void renderComponents() {
        // The cancelled flag is cached for showRefundArea. The both-flights-cancelled case is
        // checked only for exactly two components, comparing the first flight of each; one or
        // three components leave it false.
        hasCancelled = BookingService.isHasCancelled(booking);
        List<Component> components = booking.getComponents();
        boolean isReturnTripAndBothFlightsCancelled = false;
        if (components.size() == 2) {
            if (components.get(0).getFlights().get(0).isCancelled() &&
                    components.get(1).getFlights().get(0).isCancelled()) {
                isReturnTripAndBothFlightsCancelled = true;
            }
        }

        // A disrupted multileg booking that is read-only is sorted in place first; otherwise the
        // components keep the server's order.
        if (BookingService.isHasDisrupted(booking) && isMultileg()) {
            if (booking.isReadOnly()) {
                Collections.sort(components, new ComponentComparator(this));
            }
        }
        // Components are passed starting at index 0, together with the shared offline and APIS
        // flags.
        view.renderComponents(components, 0, isReturnTripAndBothFlightsCancelled, offlineMode, bookingModel, booking, apisAvailable);
    }

    private void renderAdditionalItems() {
        // Standby and read-only bookings hide the panel entirely.
        if (!booking.isStandby() && !booking.isReadOnly()) {
            int totalWeight = 0;
            String rowValues = "";
            for (PricingTableRow row : booking.getPricing().getTotal().getRows()) {
                String metaData = row.getMetaData();
                // total and wrapped fee rows are skipped unless they belong to an infant
                if (isRowVisible(metaData) && isNotInfantRow(row)) {
                    continue;
                }
                // Rows without a value label show their label in black text. Labelled rows are
                // joined into one string that is shown in gray after the loop.
                if (row.getValueLabel() == null) {
                    view.addBlackTextViewToAdditionalItemsPanel(row.getLabel());
                } else {
                    rowValues += ItemWeightManager.getRowValueString(row);
                }
                totalWeight += ItemWeightManager.getWeight(row.getValueLabel());
            }
            // The total weight line appears only when at least one labelled row contributed text.
            // The gray text view is added even when the string is empty.
            if (!rowValues.equals("")) {
                view.addTotalWeightText(totalWeight);
            }

            view.addGrayTextViewToAdditionalItemsPanel(rowValues);

        } else {
            view.setAdditionalItemsPanelAsGone();
        }
    }

    /**
     * Despite its name, returns true for rows to hide from the extras panel: total rows always,
     * and card-fee or fee rows only when the model displays wrapped fees. metaData must be
     * non-null because equals is called on it. It is compared with the enum constant's string
     * form.
     */
    private boolean isRowVisible(String metaData) {
        boolean isFare = metaData.equals(TPricingTableRowMeta.TOTAL + "");
        boolean isShowFees = bookingModel.isDisplayWrappedFees();
        boolean isFees = metaData.equals(TPricingTableRowMeta.CARD_FEE + "") || metaData.equals(TPricingTableRowMeta.FEE + "");
        return isFare || (isShowFees && isFees);
    }

    /**
     * Compares the row label with the infant passenger type name, ignoring case.
     */
    private boolean isNotInfantRow(PricingTableRow row) {
        return !EJStringUtils.safeEqualsIgnoreCase(TPassengerType.INFANT.toString(), row.getLabel());
    }

    private void renderPassengers() {
        // Each passenger is shown as first name, a space, then last name; String.format prints a
        // null name part as "null".
        for (Passenger pax : booking.getPassengers()) {
            String passengerName = String.format("%s %s", pax.getFirstName(), pax.getLastName());
            view.addPassengerView(passengerName);
        }
    }

    private void renderDisruptionHeader() {
        // Bookings that are neither disrupted nor multileg keep the default header. Multileg takes
        // priority, clearing the header and, when the first additional-info entry has text,
        // showing it as a warning. Otherwise cancelled outranks delayed, so a booking that is both
        // gets the L3 header.
        boolean hasNotDisrupted = !BookingService.isHasDisrupted(booking);
        if (hasNotDisrupted && !isMultileg()) {
            return;
        }

        if (isMultileg()) {
            if (hasAdditionalInfoText()) {
                showWarningText();
                view.setWarningTextForMultiLeg(booking.getAdditionalInfo().get(0).getText());
            }
            view.cleatTextEjHeader();
        } else if (BookingService.isHasCancelled(booking)) {
            view.setTextEjHeaderL3();
        } else if (BookingService.isHasDelayed(booking)) {
            view.setTextEjHeaderL1();
        }

    }

    private boolean hasAdditionalInfoText() {
        // Checks null, then emptiness, then the first entry's text, so get(0) is never reached on
        // an empty list.
        return (booking.getAdditionalInfo() != null) && !booking.getAdditionalInfo().isEmpty()
                && (booking.getAdditionalInfo().get(0).getText() != null);
    }


    private void showRefundArea() {
        // Shown only for cancelled, non-disrupted bookings whose component count is not exactly
        // one, so zero components also qualify.
        if (hasCancelled && booking.getComponents().size() != 1 && !BookingService.isHasDisrupted(booking)) {
            view.setRefundBookingAreaAsVisible();
        }
    }

    private void renderActionArea() {
        // Standby and read-only bookings get the read-only warning instead of APIS or check-in.
        if (isStandbyOrReadOnly()) {
            renderReadOnlyDiverged();
        } else {
            showMultilegWarning();
            renderApisOrCheckIn();
        }
    }

    private void renderApisOrCheckIn() {
        // APIS, when it can be added, takes the place of the check-in panel; check-in appears only
        // when APIS is not needed and the booking reports check-in available.
        if (BookingService.isCanAddApis(booking)) {
            showApisArea();
        } else {
            renderCheckInPanel();
        }
    }

    private void renderCheckInPanel() {
        if (booking.isCheckInAvailable()) {
            renderCheckIn();
        }
    }

    private void showApisArea() {
        // The check-in panel is hidden while APIS is pending, and the APIS button stays disabled
        // offline.
        view.setApisAreaAsVisible();
        view.setCheckinPanelAsGone();

        if (!online) {
            view.setApisButtonAsDisable();
        }
    }

    private void showMultilegWarning() {
        if (isMultileg()) {
            showWarningText();
        }
    }

    private boolean isMultileg() {
        return booking.isMultileg();
    }

    private void showWarningText() {
        view.setWarningTextAsVisible();
    }

    private void hideApisArea() {
        view.setApisAreaAsGone();
    }

    private boolean isStandbyOrReadOnly() {
        // && binds tighter than ||, so this is standby, or read-only and not multileg. A read-only
        // multileg booking returns false and gets the normal action area with a multileg warning.
        return booking.isStandby() || booking.isReadOnly() && !isMultileg();
    }


    private void renderCheckIn() {
        // Also reached from onResume when the model reports APIS complete, so it hides the APIS
        // area itself before showing check-in.
        hideApisArea();
        showCheckinPanel();
        // Offline or in offline mode, the panel is shown but the button is disabled rather than
        // wired.
        if (isCheckInBlocked()) {
            disableCheckIn();
        } else {
            registerCheckInClickListener();
        }
    }

    private void registerCheckInClickListener() {
        TEJReservationDetailsPO reservationDetailsPO = bookingModel.getTejReservationDetailsPO();
        // As in handleFeesDisplay, a known non-APIS route leads to the passenger list. Missing
        // details fall back to the check-in flow listener.
        if (reservationDetailsPO != null && !reservationDetailsPO.isApisRoute()) {
            view.checkInButtonRegisterOnClickListenerPassengerList();
        } else {
            view.checkInButtonRegisterOnClickListenerCheckIn();
        }
    }

    private void disableCheckIn() {
        view.setCheckInButtonDisable();
    }

    private boolean isCheckInBlocked() {
        return !online || offlineMode;
    }

    private void showCheckinPanel() {
        view.setCheckinPanelAsVisible();
    }

    private void renderReadOnlyDiverged() {
        hideApisArea();
        showWarningText();
        showReadOnlyDivergedText();
    }

    private void showReadOnlyDivergedText() {
        view.setTextWarningTextReadOnlyDiverged();
    }

    private void showShareArea() {
        if (!BookingService.isHasDisrupted(booking)) {
            view.setShareAreaAsVisible();
        }
    }

    private void loadBooking() {
        // Uses the stored booking's last name rather than the one the presenter was built with,
        // and delivers the result to BookingCallback.
        restManager.getBooking(pnr, booking.getLastName(), false, propertyRegId,  new BookingCallback(this));
    }

    private void loadEarlierFlightIfEligible() {
        // The earlier-flight price is fetched only for eligible bookings; the panel is shown later
        // by the callback, not here.
        if (isEarlierFlightEligible()) {
            loadEarlierFlightPrice();
        }
    }

    private boolean isEarlierFlightEligible() {
        return BookingService.isEarlierFlightEligible(booking);
    }

    private void hideEarlierFlightPanel() {
        view.setEarlierFlightPanelAsGone();
    }

    private void loadEarlierFlightPrice() {
        EarlierFlightPriceGateway earlierFlightPriceGateway = new EarlierFlightRestGateway(restManager);
        earlierFlightPriceGateway.loadShowEarlierFlightPrice(new EarlierFlightCallback(this));
    }

    private void showEarlierFlight(EarlierFlightPrice earlierFlightPrice) {
        // The price text is set before the panel becomes visible, so it never appears empty.
        setEarlierFlightPrice(earlierFlightPrice);
        showEarlierFlightBody();
        showEarlierFlightDisclaimer();
        showEarlierFlightPanel();
    }

    private void showEarlierFlightPanel() {
        view.setEarlierFlightPanelAsVisible();
    }

    private void showEarlierFlightDisclaimer() {
        view.earlierFlightDisclaimerWrapperAsVisible();
    }

    private void showEarlierFlightBody() {
        view.setEarlierFlightBodyText();
    }

    private void setEarlierFlightPrice(EarlierFlightPrice earlierFlightPrice) {
        view.setEarlierFlightPriceText(earlierFlightPrice);
    }


    private void renderPaymentStatus() {
        String paymentStatus = booking.getPaymentStatusDetails();
        view.setPaymentStatusText(paymentStatus);
    }

    @Override
    public void requestToForwardToScreen(int screenIndex, String flag) {
        Request<Void> request = new ForwardRequest(this, screenIndex);
        request.setBackgroundRequest(true);
        requestHandler.execute(request, new ForwardCallback(this, flag));
    }

    @Override
    public void isCreditMarket(BookingModel bookingModel) {
        CreditCardFareGateway creditCardFareGateway = new CreditCardFareRestGateway(restManager);
        creditCardFareGateway.loadShowCreditCardFare(new CreditCardFareCallback(this, bookingModel));
    }

    @Override
    public String getCurrencyCode() {
        return booking.getPricing().getTotal().getRows().get(0).getCurrencyCode();
    }

    @Override
    public void success(Collection<Booking> booking) {
        if(view != null && !booking.isEmpty()) {
            this.booking = booking.iterator().next();
            view.bookingSuccess();
        }
    }

    @Override
    public void failure(Throwable throwable) {
        // Only BookingRetrieveException is acted on: the view shows the failure and then closes.
        // Null or other throwables, and any failure after onDestroy, are ignored.
        if(view != null && throwable != null) {
            if(throwable instanceof BookingRetrieveException) {
                BookingRetrieveException bookingException = (BookingRetrieveException) throwable;
                view.bookingFailure(bookingException);
                view.finishActivity();
            }
        }
    }

}
