/*
 * Drives the booking-details screen: it asks the booking manager for a reservation by reference,
 * gets the result back through its own success and failure callbacks, keeps the first booking as
 * completedReservation and then tells the view what to show. success records the credit-market
 * flag and calls the view's bookingSuccess, while rendering starts from onWrappedFeesDisplaySet.
 * Rendering is gated by layoutReady: the first pass builds the whole layout through setUpLayout,
 * and later passes only refresh the warning, APIS and check-in areas. Remote calls run through
 * RxUtil with the shared schedulers, and most of their disposables go into compositeDisposable,
 * which onDestroy disposes before dropping the view reference.
 */
package com.ixrerex.droid.easyjet.ui.booking.viewbooking;

import android.annotation.SuppressLint;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.app.ConfigurationService;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache;
import com.ixrerex.droid.easyjet.data.local.manager.BookingManager;
import com.ixrerex.droid.easyjet.data.local.manager.BookingRetrieveException;
import com.ixrerex.droid.easyjet.data.local.manager.RestManager;
import com.ixrerex.droid.easyjet.data.model.AppInfo;
import com.ixrerex.droid.easyjet.data.model.BookingCategory;
import com.ixrerex.droid.easyjet.data.model.Contact;
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsForm;
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.Passenger;
import com.ixrerex.droid.easyjet.data.model.PassengerType;
import com.ixrerex.droid.easyjet.data.model.PricingTableRowMeta;
import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.data.model.cms.CreditCardFare;
import com.ixrerex.droid.easyjet.data.model.cms.CreditCardFareResponse;
import com.ixrerex.droid.easyjet.data.model.cms.EarlierFlightPrice;
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject;
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails;
import com.ixrerex.droid.easyjet.data.remote.BaseUrl;
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillariesApi;
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillariesRepositoryImpl;
import com.ixrerex.droid.easyjet.data.remote.ancillaries.AncillaryUpSellRouter;
import com.ixrerex.droid.easyjet.data.remote.booking.ChangeBookingApi;
import com.ixrerex.droid.easyjet.data.remote.booking.ChangeBookingRepositoryImpl;
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideProviderRemote;
import com.ixrerex.droid.easyjet.data.remote.gyg.GetYourGuideService;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.remote.providers.BaseServiceProvider;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;
import com.ixrerex.droid.easyjet.domain.model.ItemWeightHelper;
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper;
import com.ixrerex.droid.easyjet.domain.model.checkin.CheckInUtil;
import com.ixrerex.droid.easyjet.domain.model.checkin.PassengerHelper;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.droid.easyjet.domain.model.flight.Route;
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil;
import com.ixrerex.droid.easyjet.domain.model.payment.PricingTableRow;
import com.ixrerex.droid.easyjet.domain.repository.AncillariesRepository;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.BookingModelHelper;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.RxUtil;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import gr.a_2;
import gr.b_2;

import io.realm.RealmList;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ViewBookingPresenterImpl implements CacheCallback<Booking>, ViewBookingContract.Presenter {

    /**
     * Compared case-insensitively with the special-assistance response in renderSpecialAssistance;
     * any other value leaves that area hidden.
     */
    static final String SPECIAL_ASSISTANCE_RESPONSE_TRUE = "true";
    /**
     * Screen number sent to requestToForwardToScreen by the full-booking refund button, as opposed
     * to 0, which is used for the APIS route.
     */
    static final int ALL_COMPONENTS = -1;

    /**
     * Not final and package-private, so code in the same package can assign other schedulers
     * before calls are made; every RxUtil in this class is built from this field.
     */
    Rx2Schedulers schedulers = new DefaultRx2Schedulers();

    /**
     * Set to null in onDestroy. Asynchronous callbacks check it before use, but lifecycle and
     * click handlers call it directly and so must run before onDestroy.
     */
    private ViewBookingContract.View viewBookingView;

    private BookingRepository bookingRepository;

    private ChangeBookingRepository changeBookingRepo;

    private final String pnr;

    /**
     * False until renderBooking has built the full layout once; checkAndRenderLayout and onResume
     * use it to choose between a full build and a partial refresh.
     */
    private boolean layoutReady;

    /**
     * Overwritten by onResume, requestBooking and onWrappedFeesDisplaySet; together with
     * shouldShowOfflineVersion it decides offline mode in isInOfflineMode,
     * renderAddAdditionalOptions and renderBooking.
     */
    private boolean isOnline;

    /**
     * Comes from the constructor's booking flag; when true, the multileg and divergent warnings
     * and the full-refund area are suppressed, and the guest warning is shown for non-holiday
     * bookings.
     */
    private boolean imported;

    private boolean isFromHeroWidget;

    /**
     * Recomputed from the reservation in every renderComponents call, which setUpLayout runs
     * before renderFullRefund reads this value.
     */
    private boolean canRefund = false;

    private boolean shouldShowOfflineVersion = false;

    /**
     * Starts as the constructor's isOnline and only renderOfflineLayout changes it (to false).
     * onResume needs it to enable the APIS button, and it is passed to the view when components
     * are rendered.
     */
    private boolean onlineOnInitialization = false;

    /**
     * The first booking handed to success; null until then. getCurrencyCode and most render
     * methods dereference it without checking.
     */
    private Booking completedReservation;

    private final BookingModel bookingModel;

    private final String lastName;

    private RestManager restManager;

    private BaseServiceProvider serviceProvider;

    private ContactDetailsCache contactDetailsCache;

    private final boolean hasExtraSeatSelection;

    /**
     * Combined with checkInFlag in init, renderReservation, renderLayout and onRestart to choose
     * between the loading screen, the direct check-in flow and the upsell route.
     */
    private boolean checkInSkippingUpSell;

    private final boolean checkInFlag;

    private final String propertyRegId;

    /**
     * Collects the disposables from requestToForwardToScreen, loadFlioTours,
     * renderSpecialAssistance and showEarlierFlight; disposed in onDestroy.
     */
    private a_2 compositeDisposable = new a_2();

    private final EJUserService userService;

    private final BookingManager bookingManager;

    /**
     * Stores the flags and collaborators; imported takes the booking parameter and
     * onlineOnInitialization keeps the initial isOnline. The view must be non-null here because
     * its context builds the service provider.
     */
    public ViewBookingPresenterImpl(final ViewBookingContract.View viewBookingView,
                                    final BookingRepository bookingRepository, final ChangeBookingRepository changeBookingRepo,
                                    final BookingManager bookingManager,
                                    final BookingModel bookingModel, final EJUserService userService,
                                    final String pnr, final boolean shouldShowOfflineVersion,
                                    final boolean hasExtraSeatsSelection, final boolean checkInFlag,
                                    final boolean booking, final boolean checkInSkippingUpSell,
                                    final String propertyRegId, final String lastName,
                                    final boolean isOnline, final boolean isFromHeroWidget) {
        this.viewBookingView = viewBookingView;
        this.changeBookingRepo = changeBookingRepo;
        this.bookingRepository = bookingRepository;
        this.bookingModel = bookingModel;
        this.userService = userService;
        this.pnr = pnr;
        this.shouldShowOfflineVersion = shouldShowOfflineVersion;
        this.hasExtraSeatSelection = hasExtraSeatsSelection;
        this.checkInSkippingUpSell = checkInSkippingUpSell;
        this.propertyRegId = propertyRegId;
        this.checkInFlag = checkInFlag;
        this.lastName = lastName;
        this.isOnline = isOnline;
        imported = booking;
        this.isFromHeroWidget = isFromHeroWidget;
        onlineOnInitialization = isOnline;
        // Both the rest manager and the contact-details cache are built from the application
        // instance, so MainApplication must be initialised before the presenter.
        restManager =  new RestManager(MainApplication.getApplicationInstance());
        contactDetailsCache = new ContactDetailsCache(MainApplication.getApplicationInstance());
        serviceProvider = new BaseServiceProvider(this.viewBookingView.context());
        this.bookingManager = bookingManager;
    }

    /**
     * Call init on Activity.onCreate
     */
    @Override
    public void init() {
        // Example: checkInFlag false and checkInSkippingUpSell true gives true; with checkInFlag
        // true it is true only if the model needs a refresh. It must be computed before
        // requestBooking, which resets the refresh flag to false.
        final boolean showLoadingScreen =
                (!checkInFlag && checkInSkippingUpSell) || bookingModel.isRefreshNeeded();

        if (hasExtraSeatSelection) {
            viewBookingView.clearBooking();
        }

        // Without a booking reference there is nothing to load, so the screen closes instead of
        // requesting.
        if (StringUtil.hasText(pnr)) {
            requestBooking(pnr, isOnline);
        } else {
            viewBookingView.finishActivity();
        }

        if (showLoadingScreen) {
            viewBookingView.showLoadingScreen();
        }
    }

    /**
     * Call onDestroy on Activity
     */
    @Override
    public void onDestroy() {
        // Disposing first means pending subscriptions are cancelled before the view is cleared and
        // nulled; callbacks that still run find the view null and skip their work.
        compositeDisposable.dispose();
        viewBookingView.clearBooking();
        this.viewBookingView = null;
    }

    @Override
    public void onResume(final boolean isOnline) {
        // The isOnline passed in replaces the stored value, so later offline checks use the
        // connectivity at resume time.
        this.isOnline = isOnline;
        viewBookingView.resetSession();
        viewBookingView.setCheckInButtonEnable();

        // Re-enables the APIS button when any passenger lacks a "COMPLETED" APIS status or has no
        // captured contact details, but only if the screen started online. The loop stops at the
        // first match, e.g. a passenger with status "COMPLETED" and cached details is skipped,
        // while a "PENDING" one enables the button.
        if (completedReservation != null) {
            for (Passenger passenger : BookingModelHelper.getPassengers(bookingModel)) {

                CapturedContactDetails capturedContactDetails = contactDetailsCache
                        .getContactDetail(pnr, passenger.getOriginalIdentification());

                if (!"COMPLETED".equals(passenger.getApisValidationStatus())
                        || capturedContactDetails == null) {
                    if (onlineOnInitialization) {
                        viewBookingView.setApisButtonAsEnable();
                        break;
                    }
                }
            }
        }

        // Once APIS is complete the check-in panel replaces the APIS area, even if the layout has
        // not been built yet.
        if (bookingModel.isApisComplete()) {
            renderCheckin();
        }

        // Components are rebuilt only after the first full render; before that renderBooking will
        // draw them.
        if (layoutReady) {
            refreshComponents();
        }
    }

    /**
     * Request a booking through the booking manager
     */
    @Override
    public void requestBooking(final String pnr, final boolean isOnline) {
        this.isOnline = isOnline;
        // Clearing the refresh flag here is why init reads isRefreshNeeded before calling this
        // method. The presenter passes itself as the callback, so the outcome arrives in success
        // or failure.
        bookingModel.setRefreshNeeded(false);
        AppInfo appInfo = ConfigurationService.getAppInfo(userService);
        bookingManager.request(this, pnr, isOnline, appInfo);
    }

    @Override
    public boolean isAnyPassengerHasNotCompletedApis() {
        return CheckInUtil.anyPassengersApisValidationIncomplete(bookingModel);
    }

    /**
     * Submits the booking options form and, on success, opens the change options screen.
     */
    @SuppressLint("CheckResult")
    @Override
    public void submitOptions() {
        // On completion the view, if still present, opens the change-options screen; errors go to
        // ErrorHandler with the flag set to true. FROM_CLASH results call this method again.
        EJBookingOptionsForm form = bookingModel.getBookingOptions().getForm();
        new RxUtil(schedulers).observe(changeBookingRepo.getModifyBookingOptions(form)).a(
                () -> {
                    if (viewBookingView != null) {
                        viewBookingView.goToChangeOptions();
                    }
                },
                (throwable) -> new ErrorHandler().process(throwable, true)
        );
    }

    @Override
    public void onWrappedFeesDisplaySet(final boolean forceCheckin, final boolean isOnline) {
        // Stores the new connectivity even when the view is already gone, then renders the
        // reservation; forceCheckin pushes renderReservation into the check-in branch.
        this.isOnline = isOnline;
        if (viewBookingView == null) {
            return;
        }
        renderReservation(forceCheckin, isOnline);
    }

    @Override
    public void onClickApisButton() {
        // The button stays disabled until onResume re-enables it for passengers with incomplete
        // APIS data; the request uses screen number 0 with the "apis" label.
        viewBookingView.setApisButtonAsDisable();
        requestToForwardToScreen(0, "apis");
    }

    @Override
    public void onClickCheckInPassengerList() {
        // The check-in button is disabled first. If the APIS passenger list is not needed and
        // every passenger has complete contact details, the ancillary upsell router decides the
        // next screen; otherwise the passenger list opens.
        disableCheckinButton();
        boolean showApisPassengerList = CheckInUtil.showApisPassengerList(bookingModel,
                completedReservation);
        boolean allPassengersComplete = CheckInUtil.allPassengersCompleteContactDetails(bookingModel, pnr,
                PassengerHelper.getPassengerContactDetails(pnr, bookingModel, contactDetailsCache));
        if (!showApisPassengerList && allPassengersComplete) {
            applyAncillaryUpSellRouter(checkInFlag);
        } else {
            viewBookingView.goToPassengersActivity();
        }
    }

    @Override
    public void onClickButtonSpecialAssistance() {
        viewBookingView.goToSpecialAssistanceWebView();
    }

    @Override
    public void onNewIntent() {
        viewBookingView.clearAdditionalItems();
    }

    @Override
    public String getCurrencyCode() {
        // Reads the currency of the first total pricing row, so a reservation with at least one
        // total row must already have been received.
        List<PricingTableRow> rows = completedReservation.getPricing().getTotal().getRows();
        return rows.get(0).getCurrencyCode();
    }

    @Override
    public void onScreenResultBackFrom(final ViewBookingContract.View.From callback) {
        // A null result is ignored and any value not listed in the switch does nothing.
        if (callback == null) {
            return;
        }
        switch (callback) {
            case FROM_CLASH:
                submitOptions();
                break;
            case FROM_SEATSELECTION_CANCELLED:
                viewBookingView.finishActivity();
                break;
            case FROM_SEATSELECTION:
                viewBookingView.hideLoadingScreen();
                break;
            case FROM_AUTH_TIMEOUT:
                viewBookingView.goToChangeFlowAPIS();
                break;
            case AUTO_KILL:
                viewBookingView.finishActivity();
                break;
        }
    }

    @Override
    public void onClickRefundFullBookingButton() {
        requestToForwardToScreen(ALL_COMPONENTS, "refund");
    }

    @Override
    public void requestToForwardToScreen(final int screenNumber, final String goingTo) {
        // Updates the modify-booking search criteria with the screen number (0 for APIS,
        // ALL_COMPONENTS for refund), then opens the next step with pnr, lastName, the constant 1
        // and the goingTo label; errors go to ErrorHandler.
        b_2 disposable = new RxUtil(schedulers).observe(changeBookingRepo.modifyBookingSearchCriteria(screenNumber)).a(result -> {
                    if (viewBookingView != null) {
                        viewBookingView.goToNextStep(pnr, lastName, 1, goingTo);
                    }
                },
                (throwable) -> new ErrorHandler().process(throwable, true)
        );
        // Kept so onDestroy can cancel the request before it reaches a destroyed view.
        compositeDisposable.a(disposable);
    }

    @Override
    public void requestCreditMarket(BookingModel bookingModel, boolean callCallback) {
        // Looks up the credit-card fare content for the app language. The booking counts as a
        // credit market only when that locale has a link and its default-credit flag is set, e.g.
        // no link gives false.
        CreditCardFareResponse creditCardFare = Cms.getInstance().get(CreditCardFareResponse.class);

        CreditCardFare linkByLocale =
                creditCardFare.getLinkByLocale(MainApplication.getApplicationInstance().language());

        boolean isCreditMarket = linkByLocale != null && linkByLocale.getDefaultCredit();
        bookingModel.setCreditMarket(isCreditMarket);

        // failure passes false so the model is still updated without signalling a successful
        // booking to the view.
        if (callCallback &&viewBookingView != null) {
            viewBookingView.bookingSuccess();
        }
    }

    @Override
    public void renderOfflineLayout() {
        // Clearing this flag stops later onResume calls from enabling the APIS button, even after
        // the connection returns.
        onlineOnInitialization = false;
        viewBookingView.setEjHeaderOfflineText();
        viewBookingView.setApisButtonAsDisable();
        viewBookingView.setShareAreaAsDisable();
        viewBookingView.setRefundBookingAreaAsDisable();
        hideEarlierFlightPanel();
        viewBookingView.disableBookingItemsView();
    }

    @Override
    public void loadGetYourGuideTours() {
        // Tours are loaded only when the model reports availability for "GYG"; otherwise nothing
        // happens.
        final boolean isGygActive = BookingModelHelper.isGygAvailable(bookingModel, "GYG");

        if (isGygActive) {
            GetYourGuideService getYourGuideService =
                    new GetYourGuideService(new GetYourGuideProviderRemote(BaseUrl.build()));

            new GetYourGuideService(new GetYourGuideProviderRemote(BaseUrl.build()));

            RealmList<Component> components = completedReservation.getComponents();
            String locale = MainApplication.getApplicationInstance().language();
            // The reservation's total passenger count is sent as the number of adults.
            String numberOfAdults = String.valueOf(completedReservation.getPassengers().size());
            String arrivalDate =
                    EJDateFormatUtils
                            .format(getFlights().get(0).getArrivalDate(),
                                    "yyyy-MM-dd'T'HH:mm:ss");
            // With at least two components the return date is the first departure of the second
            // component; a one-way booking sends a single space instead.
            String returnDate = components.size() > 1
                    ? EJDateFormatUtils.format(components.get(1)
                            .getFlights().get(0)
                            .getDepartureDate(), "yyyy-MM-dd'T'HH:mm:ss") : " ";

            // The first total pricing row's currency code is converted by CurrencyUtil before
            // being sent.
            String currencyCode = CurrencyUtil.getCurrencyCodeFromSymbolForGetYourGuide(completedReservation.getPricing().getTotal().getRows().get(0).getCurrencyCode());

            getYourGuideService.loadToursAsync(locale,
                                               getRoute().getDestinationAirportIata(),
                                               numberOfAdults,
                                               arrivalDate,
                                               returnDate,
                                               currencyCode,
                                               new ApiRemoteCallback<GetYourGuideRestObject>() {
                                                                    // Tours are passed on only while the view exists;
                                                                    // the error and failure callbacks leave the screen
                                                                    // unchanged.
                                                                    @Override public void onSuccess(GetYourGuideRestObject object) {
                                                                        if (viewBookingView!=null) {
                                                                            viewBookingView.loadGetYourGuideTours(object);
                                                                        }


                                                                    }

                                                                    @Override public void onError(ServerError e) {

                                                                    }

                                                                    @Override public void onFailure() {



                                                                    }
                                                                });
        }
    }



    @Override
    public void loadFlioTours() {
        // The first flight's origin code labels every tracking event below, e.g. "My Itinerary_"
        // followed by that code.
        final String originAirport = getRoute().getOriginAirportIata();
        // When FLIO is disabled, its absence is tracked and no request is made.
        if (!isFlioEnabled()) {
            EJAnalyticsTracker.trackEvent("FLIO", "FLIOCarouselNotPresent",
                    "My Itinerary_" + originAirport);
            return;
        }
        AncillariesApi ancillariesApi = serviceProvider.getService(AncillariesApi.class);
        AncillariesRepository ancillariesRepository = new AncillariesRepositoryImpl(ancillariesApi);

        // A non-null, non-empty offer list goes to the view with the next departure airport and is
        // tracked as present; null or empty responses are tracked as having no offers, and errors
        // are only logged.
        b_2 disposable = new RxUtil(schedulers).observe(ancillariesRepository.flioOffers()).subscribe(flioOffersResponse -> {
            if (flioOffersResponse != null && !flioOffersResponse.getValues()
                    .isEmpty()) {
                viewBookingView
                        .loadFlioOffers(getNextDepartureAirportString(), originAirport,
                                flioOffersResponse.getValues());
                EJAnalyticsTracker
                        .trackEvent("FLIO", "FLIOCarouselPresent", "My Itinerary_" + originAirport);
            } else {
                EJAnalyticsTracker
                        .trackEvent("FLIO", "FLIOCarouselNoOffers", "My Itinerary_" + originAirport);
            }

        }, Logger::logException);
        compositeDisposable.a(disposable);
    }

    @Override
    public void onClickFlioViewMore(String airport) {
        // Navigation and tracking happen only while the view exists; the airport argument labels
        // the tracking event.
        if (viewBookingView != null) {
            viewBookingView
                    .goToFlioViewMore(getNextDepartureAirportString(), airport);
            EJAnalyticsTracker
                    .trackEvent("FLIO", "FLIOCarouselAccessed",
                            "My Itinerary_" + airport);
        }
    }

    @Override
    public void onRestart() {
        // Returning to a check-in screen that is still showing the loading screen and is not
        // skipping the upsell closes the activity.
        if (viewBookingView.isLoadingVisible() && checkInFlag && !checkInSkippingUpSell) {
            viewBookingView.finishActivity();
        }
    }

    /**
     * Re-renders the booking components on the screen.
     */
    private void refreshComponents() {
        // Called from onResume once layoutReady is true; the whole component list is removed and
        // drawn again from completedReservation.
        removeComponents();
        renderComponents();
    }

    /**
     * Remove the components on the screen
     */
    private void removeComponents() {
        viewBookingView.removeComponents();
    }

    private void renderReservation(final boolean forceCheckin, final boolean isOnline) {
        // Standby reservations, and any not forced into check-in or skipping the upsell, take the
        // else branch: layout plus hidden loading screen. Example: not standby, forceCheckin true,
        // reservation details whose APIS route flag is false and checkInSkippingUpSell false leads
        // to the passenger list.
        if (!completedReservation.isStandby() && (forceCheckin || checkInSkippingUpSell)) {
            EJReservationDetailsPO reservationDetailsPO = bookingModel.getTejReservationDetailsPO();
            if (reservationDetailsPO != null && !reservationDetailsPO.getApisRoute()) {
                if (checkInSkippingUpSell) {
                    checkAndRenderLayout(isOnline);
                    viewBookingView.goToCheckInFlow(checkInFlag);
                } else {
                    goToPassengerListActivity();
                }
            } else {
                // Null reservation details also land here, as do those on an APIS route.
                renderLayout(isOnline);
            }

            // The loading screen is hidden here, after a delay, only when the screen was not
            // opened with checkInFlag.
            if (!checkInFlag) {
                viewBookingView.hideLoadingScreenAfterHalfSecond();
            }
        } else {
            checkAndRenderLayout(isOnline);
            viewBookingView.hideLoadingScreen();
        }
    }

    private void renderLayout(final boolean isOnline) {
        // An APIS passenger list, unless the upsell is being skipped, forwards to the APIS screen
        // (number 0) without building the layout; otherwise the layout is built and either the
        // upsell router or the check-in flow follows.
        if (CheckInUtil.showApisPassengerList(bookingModel, completedReservation)
                && !checkInSkippingUpSell) {
            requestToForwardToScreen(0, "apis");
        } else {
            checkAndRenderLayout(isOnline);

            if (!checkInSkippingUpSell) {
                applyAncillaryUpSellRouter(checkInFlag);
            } else {
                viewBookingView.goToCheckInFlow(checkInFlag);
            }
        }
    }

    private void goToPassengerListActivity() {
        viewBookingView.goToPassengersActivity();
    }
    /**
     * Both callers pass checkInFlag as cameFromMyFlightList; the router chooses the upsell flow or
     * goes straight to the check-in flow, and either way forwards the same flag.
     */
    private void applyAncillaryUpSellRouter(final boolean cameFromMyFlightList) {

        final AncillaryUpSellRouter ancillaryUpSellRouter =
                new AncillaryUpSellRouter(viewBookingView.context(), bookingModel);

        ancillaryUpSellRouter.checkRoute(new AncillaryUpSellRouter.AncillaryUpSellRoute() {
            @Override
            public void navigateToAncillaryUpSell() {
                viewBookingView.goToAncillaryUpSellFlow(cameFromMyFlightList);
            }

            @Override
            public void skipAncillaryUpSell() {
                viewBookingView.goToCheckInFlow(cameFromMyFlightList);
            }
        });
    }


    private void checkAndRenderLayout(final boolean isOnline) {
        // The first call builds the full layout; later calls only refresh the divergent, multileg,
        // APIS and check-in state.
        if (!layoutReady) {
            renderBooking(isOnline);
        } else {
            renderWarningsAndApisCheckin();
        }
    }

    private void renderBooking(final boolean isOnline) {
        if (viewBookingView == null) {
            return;
        }

        // Steps run in order: caption, the full set of sections, car hire, partner bookings
        // (contact may be null), then the offline overrides so they win over what setUpLayout
        // enabled.
        viewBookingView.setPnrCaptionText(completedReservation.getPnr());
        setUpLayout();
        this.viewBookingView.renderCarHireUpsellView(completedReservation);

        Contact contact = getContact();

        this.viewBookingView.renderPartnersBookings(completedReservation, contact);
        if (!isOnline || shouldShowOfflineVersion) {
            renderOfflineLayout();
        }

        // Set last, so if the view was already gone at entry the flag stays false and a later call
        // tries the full build again.
        layoutReady = true;
    }

    private Contact getContact() {
        Contact contact = null;

        // Walks the nested reservation chain; any missing link returns null rather than throwing.
        if (bookingModel != null && bookingModel.getReservationDetails() != null
                && bookingModel.getReservationDetails().getReservation() != null
                && bookingModel.getReservationDetails().getReservation().getReservation() != null
                && bookingModel.getReservationDetails()
                .getReservation()
                .getReservation()
                .getContact() != null) {
            contact = bookingModel.getReservationDetails()
                    .getReservation()
                    .getReservation()
                    .getContact();
        }
        return contact;
    }

    /**
     * Order matters: renderComponents sets canRefund before renderFullRefund reads it, and
     * renderWarnings sets the header text before renderWarningsAndApisCheckin adds the divergent
     * and multileg warnings.
     */
    private void setUpLayout() {
        renderComponents();
        renderAdditionalItems();
        renderVouchersCount();
        renderPassengers();
        setPaymentStatusText();
        renderAddAdditionalOptions();
        renderWarnings();
        renderFullRefund();
        renderWarningsAndApisCheckin();
        renderShare();
        renderSpecialAssistance();
        renderEarlierFlight();
        renderStandByState();
        renderGuestWarningMessage();
        renderHolidaysWarningMessage();
    }

    private void renderVouchersCount() {
        // A missing link or a count of 0 leaves the panel untouched; any other count is shown and
        // makes the additional-items panel visible.
        if (bookingModel != null
                && bookingModel.getReservationDetails() != null
                && bookingModel.getReservationDetails().getReservation() != null
                && bookingModel.getReservationDetails().getReservation().getReservation() != null
                && bookingModel.getReservationDetails().getReservation().getReservation().getVouchersCount() != 0) {
            viewBookingView.showVouchersCount(bookingModel.getReservationDetails().getReservation().getReservation().getVouchersCount());
            viewBookingView.setAdditionalItemsPanelAsVisible();
        }
    }

    private void renderStandByState() {
        if (completedReservation.isStandby()) {
            viewBookingView.setCheckInButtonDisable();
        }
    }

    private String getNextDepartureAirportString() {
        // Example: the first component departed already and the second departs later, so i is 1
        // and the departure airport of leg 1 is returned. If every component has departed, the
        // booking's origin airport is used.
        int i = 0;
        for (Component component : completedReservation.getComponents()) {
            if (component.getDepartureDate().after(new Date())) {
                return getLegDepartureAirport(i);
            }
            i++;
        }
        return getOriginAirport();
    }

    private boolean isFlioEnabled() {
        return bookingModel != null && bookingModel.getTejReservationDetailsPO() != null
                && bookingModel.getTejReservationDetailsPO().getFlioEnabled();
    }

    private void renderComponents() {
        canRefund = BookingHelper.isHasCancelled(completedReservation);
        List<Component> componentList = completedReservation.getComponents();

        // Only a booking with exactly two components whose first flights are both cancelled counts
        // as unavailable; one-way or three-component bookings never do.
        final boolean isUnavailable = componentList.size() == 2 &&
                componentList.get(0).getFlights().get(0).isCancelled() &&
                componentList.get(1).getFlights().get(0).isCancelled();

        // Only a disrupted multi-leg booking that is read-only is reordered; the others keep the
        // server's order.
        if (BookingHelper.isHasDisrupted(completedReservation) && isMultileg() && completedReservation.isReadOnly()) {
            // Disrupted legs first, then by departure date
            Collections.sort(componentList, (c1, c2) -> {
                // Example: leg A not disrupted departing day 1, leg B disrupted departing day 5
                // gives order B, A; two disrupted legs are ordered by departure date.
                boolean disrupted1 = c1.getFlights().get(0).isDisrupted();
                boolean disrupted2 = c2.getFlights().get(0).isDisrupted();

                if (disrupted1 && !disrupted2) {
                    return -1;
                }
                if (!disrupted1 && disrupted2) {
                    return 1;
                }
                return c1.getDepartureDate().compareTo(c2.getDepartureDate());
            });
        }
        // The list is passed with start index 0 and both the current offline flag and the flag
        // captured at start.
        viewBookingView.renderComponents(componentList, 0, isUnavailable, shouldShowOfflineVersion,
                bookingModel, completedReservation, onlineOnInitialization);
    }

    private void renderAddAdditionalOptions() {
        if (viewBookingView == null) {
            return;
        }
        // Standby, divergent, read-only or disrupted bookings hide the add-extras area; otherwise
        // it is shown, with its button disabled in offline mode.
        if (completedReservation.isStandby() || completedReservation.isDivergent()
                || completedReservation.isReadOnly() || completedReservation.isDisrupted()) {
            viewBookingView.setAddAncillariesViewAsGone();
        } else {
            viewBookingView.setAddAncillariesViewAsVisible();
            if (!isOnline || shouldShowOfflineVersion) {
                viewBookingView.disableAddExtrasButton();
            }
        }
    }

    private void renderAdditionalItems() {
        // With at most one pricing row there is nothing besides a total to list.
        if (hasNoAdditionalItems()) {
            return;
        }

        LinkedList<String> list = new LinkedList<>();
        boolean hasWeight = false;
        int totalWeight = 0;

        List<PricingTableRow> pricingTableRows =
                completedReservation.getPricing().getTotal().getRows();
        for (PricingTableRow row : pricingTableRows) {

            // A total row, or a card-fee or fee row when wrapped fees are displayed, is skipped
            // unless its label is the infant type. Example: rows TOTAL, a bag row with a weight
            // label and FEE, with wrapped fees on, list only the bag row.
            if (isTotalOrFeeAndWrapped(row.getMetaData()) && isNotInfant(row)) {
                continue;
            }

            // Any kept row with a value label makes the total weight appear, even when the summed
            // weight is 0.
            if (row.getValueLabel() != null) {
                hasWeight = true;
            }
            list.add(row.getLabel());
            totalWeight += ItemWeightHelper.getWeight(row.getValueLabel());
        }

        if (hasWeight) {
            viewBookingView.addTotalWeightText(totalWeight);
        }

        for (String item : list) {
            viewBookingView.addBlackTextViewToAdditionalItemsPanel(item);
        }

        viewBookingView.setAdditionalItemsPanelAsVisible();
    }

    /**
     * Returns false when any link in the pricing chain is null; true only for a complete chain
     * with zero or one row.
     */
    private boolean hasNoAdditionalItems() {
        return completedReservation != null && completedReservation.getPricing() != null
                && completedReservation.getPricing().getTotal() != null
                && completedReservation.getPricing().getTotal().getRows() != null
                && completedReservation.getPricing().getTotal().getRows().size() <= 1;
    }

    private boolean isTotalOrFeeAndWrapped(String metaData) {
        // Meta values are compared as their string form, made by concatenating each constant with
        // an empty string.
        boolean isTotalRow = metaData.equals(PricingTableRowMeta.TOTAL + "");
        boolean showWrappedFees = bookingModel.isDisplayWrappedFees();
        boolean isCardOrFeeRow =
                metaData.equals(PricingTableRowMeta.CARD_FEE + "") || metaData.equals(PricingTableRowMeta.FEE + "");

        return isTotalRow
                || (showWrappedFees && isCardOrFeeRow);
    }

    private boolean isNotInfant(PricingTableRow row) {
        return !StringUtil.safeEqualsIgnoreCase(PassengerType.INFANT.toString(), row.getLabel());
    }

    private void renderPassengers() {
        // Each name is lower-cased and then capitalised, e.g. "FIRST LAST" becomes "First Last ",
        // shown as its own view and appended as "First Last . " to the content description.
        viewBookingView.clearAllPassengers();
        String formattedAllPassengerNames = "";
        boolean hasMultiplePassengers = false;
        int numberOfPassengers = 0;
        for (com.ixrerex.droid.easyjet.domain.model.passenger.Passenger passenger : completedReservation.getPassengers()) {
            numberOfPassengers++;
            String formattedPassengerName =
                    String.format("%s %s ", StringUtil.capitalizeFirstLetter(passenger.getFirstName().toLowerCase()),
                            StringUtil.capitalizeFirstLetter(passenger.getLastName().toLowerCase()));
            formattedAllPassengerNames += String.format("%s. ", formattedPassengerName);

            viewBookingView.addPassengerView(formattedPassengerName);
        }

        // The plural flag is true only when more than one passenger was added.
        hasMultiplePassengers = numberOfPassengers > 1;
        viewBookingView.setContentDescriptionForListOfPassengers(hasMultiplePassengers, formattedAllPassengerNames);
    }

    private void renderWarnings() {
        // Returns early unless the booking is disrupted or multileg. Multileg takes precedence and
        // clears the header; otherwise the disrupted booking shows the L3 header if cancelled, or
        // L1 if delayed.
        if (!BookingHelper.isHasDisrupted(completedReservation) && !isMultileg()) {
            return;
        } else {
            if (isMultileg()) {
                // The warning uses the first additional-info entry's text and is skipped for
                // imported bookings or when that text is absent.
                if (hasAdditionalInfo() && !imported) {
                    showWarningArea();
                    viewBookingView.setWarningTextForMultiLeg(
                            completedReservation.getAdditionalInfo().get(0).getText());
                }
                viewBookingView.cleatTextEjHeader();
            } else if (BookingHelper.isHasCancelled(completedReservation)) {
                viewBookingView.setTextEjHeaderL3();
            } else if (BookingHelper.isHasDelayed(completedReservation)) {
                viewBookingView.setTextEjHeaderL1();
            }
        }
    }

    private boolean hasAdditionalInfo() {
        return completedReservation.getAdditionalInfo() != null
                && !completedReservation.getAdditionalInfo().isEmpty()
                && completedReservation.getAdditionalInfo().get(0).getText() != null;
    }

    private void renderFullRefund() {
        // Shown only when the booking has cancelled components, does not have exactly one
        // component, is not disrupted and was not imported.
        if (canRefund
                && completedReservation.getComponents().size() != 1
                && !BookingHelper.isHasDisrupted(completedReservation) && !imported) {
            viewBookingView.setRefundBookingAreaAsVisible();
        }
    }

    private void renderWarningsAndApisCheckin() {
        // A divergent booking renders its warning and continues; a standby booking stops before
        // the multileg warning and the APIS or check-in areas.
        if (isDivergent()) {
            renderDivergentBooking();
        }

        if (isStandBy()) {
            return;
        }

        renderMultileg();
        renderApisOrCheckin();
    }

    private boolean isApisRoute() {
        return bookingModel != null && bookingModel.getTejReservationDetailsPO() != null &&
                bookingModel.getTejReservationDetailsPO().getApisRoute();
    }

    private boolean isHolidaysBooking() {
        return BookingCategory.EJ_HOLIDAYS.name()
                .equals(completedReservation.getBookingCategory());
    }

    private void renderApisOrCheckin() {
        // The APIS area wins only when some passenger is incomplete and the route is flagged as
        // APIS; otherwise check-in is rendered if the reservation allows it.
        if (isAnyPassengerHasNotCompletedApis() && isApisRoute()) {
            renderApisArea();
        } else {
            renderCheckinArea();
        }
    }

    private void renderCheckinArea() {
        if (completedReservation.isCheckInAvailable()) {
            renderCheckin();
        }
    }

    private void renderApisArea() {
        viewBookingView.setApisAreaAsVisible();
        viewBookingView.setCheckinPanelAsGone();

        // Only isOnline is checked here, not shouldShowOfflineVersion.
        if (!isOnline) {
            viewBookingView.setApisButtonAsDisable();
        }
    }

    private void renderMultileg() {
        if (isMultileg() && !imported) {
            showWarningArea();
        }
    }

    private boolean isMultileg() {
        return completedReservation.isMultileg();
    }

    private void showWarningArea() {
        viewBookingView.setWarningTextAsVisible();
    }

    private void hideApisArea() {
        viewBookingView.setApisAreaAsGone();
    }

    private boolean isStandBy() {
        return completedReservation.isStandby();
    }

    private boolean isDivergent() {
        return completedReservation.isDivergent();
    }

    private void renderCheckin() {
        // The APIS area is hidden and the panel shown; in offline mode the button is disabled,
        // otherwise its click listener is registered.
        hideApisArea();
        showCheckinPanel();
        if (isInOfflineMode()) {
            disableCheckinButton();
        } else {
            viewBookingView.checkInButtonRegisterOnClickListenerPassengerList();
        }
    }

    private void disableCheckinButton() {
        viewBookingView.setCheckInButtonDisable();
    }

    private boolean isInOfflineMode() {
        return !isOnline || shouldShowOfflineVersion;
    }

    private void showCheckinPanel() {
        viewBookingView.setCheckinPanelAsVisible();
    }

    private void renderDivergentBooking() {
        hideApisArea();
        // The APIS area is hidden for every divergent booking, but the warning text only appears
        // for bookings that were not imported.
        if (!imported) {
            showWarningArea();
            setWarningTextForDivergent();
        }
    }

    private void renderGuestWarningMessage() {
        // Both messages share one container; an imported holiday booking shows only the holidays
        // text.
        if (imported && !isHolidaysBooking()) {
            viewBookingView.showWarningContainer();
            viewBookingView.showWarningGuestText();
        }
    }

    private void renderHolidaysWarningMessage() {
        if (isHolidaysBooking()) {
            viewBookingView.showWarningContainer();
            viewBookingView.showWarningHolidaysText();
        }
    }

    private void setWarningTextForDivergent() {
        viewBookingView
                .setTextWarningTextReadOnlyDiverged(completedReservation.getDivergentWarning());
    }

    private void renderShare() {
        if (BookingHelper.isHasDisrupted(completedReservation)) {
            return;
        }
        viewBookingView.setShareAreaAsVisible();
    }

    private void renderSpecialAssistance() {
        // A fresh repository is built for each call; only a response equal to "true", ignoring
        // case, reveals the area, and errors go to ErrorHandler.
        ChangeBookingApi changeBookingApi = serviceProvider.getService(ChangeBookingApi.class);
        ChangeBookingRepository changeBookingRepository =
                new ChangeBookingRepositoryImpl(changeBookingApi, restManager);

        b_2 disposable = new RxUtil(schedulers).observe(changeBookingRepository.getBookingSpecialAssistance(
                pnr, completedReservation.getLastName(), false, propertyRegId)).a(isSpecialAssistanceAvailable -> {
                    if (viewBookingView != null &&
                        SPECIAL_ASSISTANCE_RESPONSE_TRUE.equalsIgnoreCase(isSpecialAssistanceAvailable)) {
                        viewBookingView.setSpecialAssistanceAreaAsVisible();
                    }
                },
                (throwable) -> new ErrorHandler().process(throwable, true)
        );
        compositeDisposable.a(disposable);
    }

    private boolean isEarlierFlightEligible() {
        return BookingHelper.isEarlierFlightEligible(completedReservation);
    }

    private void hideEarlierFlightPanel() {
        viewBookingView.setEarlierFlightPanelAsGone();
    }

    private void showEarlierFlight() {
        // The earlier-flight price fills the panel only while the view exists; errors are logged
        // and the panel keeps its previous state.
        ChangeBookingApi changeBookingApi = serviceProvider.getService(ChangeBookingApi.class);
        ChangeBookingRepository changeBookingRepository =
                new ChangeBookingRepositoryImpl(changeBookingApi, restManager);

        b_2 disposable = new RxUtil(schedulers).observe(changeBookingRepository.getEarlierFlightPrice()).a(earlierFlight -> {
                                if (viewBookingView != null) {
                                    renderEarlierFlight(earlierFlight);
                                }
                            },
                            Logger::logException
        );
        compositeDisposable.a(disposable);
    }

    private void renderEarlierFlight() {
        // The no-argument overload decides eligibility and starts the request; the overload below
        // fills the panel from the response.
        if (isEarlierFlightEligible()) {
            showEarlierFlight();
        }
    }

    private void renderEarlierFlight(EarlierFlightPrice object) {
        setEarlierFlightPriceText(object);
        setEarlierFlightBodyText();
        showEarlierFlightDisclaimerWrapper();
        showEarlierFlightPanel();
    }

    private void showEarlierFlightPanel() {
        viewBookingView.setEarlierFlightPanelAsVisible();
    }

    private void showEarlierFlightDisclaimerWrapper() {
        viewBookingView.earlierFlightDisclaimerWrapperAsVisible();
    }

    private void setEarlierFlightBodyText() {
        viewBookingView.setEarlierFlightBodyText();
    }

    private void setEarlierFlightPriceText(EarlierFlightPrice object) {
        viewBookingView.setEarlierFlightPriceText(object);
    }

    private void setPaymentStatusText() {
        // The payment status details string is passed to the view as is.
        String paymentStatusText = completedReservation.getPaymentStatusDetails();
        viewBookingView.setPaymentStatusText(paymentStatusText);
    }

    @Override
    public void success(Collection<Booking> bookings) {
        // Only the first booking of the collection is used; an empty collection or a destroyed
        // view is ignored.
        if (viewBookingView != null && !bookings.isEmpty()) {
            completedReservation = bookings.iterator().next();
            requestCreditMarket(bookingModel, true);
            openExtrasIfNeeded();
        }
    }

    private void openExtrasIfNeeded() {
        // Extras open only when online, coming from the hero widget, logged in, not imported, not
        // divergent, not standby and not a multi-sector booking.
        if (isOnline && isFromHeroWidget && userService.isLoggedIn() && !imported && !isDivergent() && !isStandBy() && !bookingModel.isMultiSectorBooking()) {
            viewBookingView.openExtras();
        }
    }

    /**
     * Handle the possibility of a booking retrieve exception, which depends on the viewBookingView
     * being available.
     *
     * @see #viewBookingView
     * {@link CacheCallback}
     */
    @Override
    public void failure(final Object e) {
        // Example: a plain exception only updates the credit-market flag and the screen stays
        // open. A BookingRetrieveException with a live view is reported and the activity then
        // closes. A value that is not a Throwable goes straight to closing the activity.
        if (e instanceof Throwable) {
            Throwable err = (Throwable) e;
            if (viewBookingView == null || err == null ||
                    !(err instanceof BookingRetrieveException)) {
                requestCreditMarket(bookingModel, false);
                return;
            }
            viewBookingView
                    .bookingFailure((BookingRetrieveException) err);
        }
        viewBookingView.finishActivity();
    }

    private Route getRoute() {
        // Both helpers read the first flight of the first component, so the reservation needs at
        // least one component with one flight.
        return getFlights().get(0).getRoute();
    }

    private RealmList<Flight> getFlights() {
        return completedReservation.getComponents().get(0).getFlights();
    }

    private String getOriginAirport() {
        return BookingModelHelper.getOriginAirport(bookingModel);
    }

    /**
     * The leg index is a component position, as counted in getNextDepartureAirportString.
     */
    private String getLegDepartureAirport(final int leg) {
        return BookingModelHelper.getLegDepartureAirport(bookingModel, leg);
    }
}
