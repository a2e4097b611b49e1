/*
 * Drives the home screen's journey widget and its toolbar on behalf of a MainActivity that is
 * attached through takeView and dropped in onDestroy, so most view calls first check that it is
 * still present. The widget is added only while the local my-flights database holds at least one
 * booking. Callbacks inherited from the widget base class come back here: flight details are
 * stored as the current FlightScenario, and button presses are routed by link type to a custom
 * tab, a web view or an in-app screen, each followed by an analytics event. That stored scenario
 * must arrive before a section press or an in-app link, because both read it. An error whose text
 * carries the 401 marker removes the widget, renews the session through the mediator and rebuilds
 * the widget when renewal reports true.
 */
package com.ixrerex.droid.easyjet.ui.home.presenter;

import android.content.Context;
import android.content.Intent;

import com.ixrerex.android.engage.EngageClientRx;
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.local.manager.BoardingPassCacheManager;
import com.ixrerex.droid.easyjet.data.local.manager.BookingCacheManager;
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager;
import com.ixrerex.droid.easyjet.data.mapper.InAppDeeplinkMapper;
import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;
import com.ixrerex.droid.easyjet.ui.flight.BookingCacheHelper;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsPresenter;
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.ui.utils.IntentUtils;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.evrevex.journeytracker.configuration.ui.ClickableElement;
import com.evrevex.journeytracker.configuration.ui.LinkType;
import com.evrevex.journeytracker.domain.ExternalDetails;
import com.evrevex.journeytracker.domain.FlightScenario;

import ew.JourneyWidgetPresenterBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressWarnings("PMD")
public class MainActivityPresenterImpl extends JourneyWidgetPresenterBase.BasePresenter implements MainActivityPresenter {

    private FeatureManager featureManager;
    private EngageClientRx engageClientRx;
    private EJAccessibilityUtils accessibilityUtils;
    private BoardingPassCacheManager boardingPassCacheManager;
    private FlightsTrackerRepository flightsTrackerRepository;
    private MainActivity view;
    private boolean hasTrips = false;
    private MyFlightManager myFlightManager;
    private EJUserService userService;
    private BookingCacheManager bookingCacheManager;
    private MediatorRestManager mediatorRestApi;

    /**
     * Matched as a substring anywhere in an error message, not as a whole message or parsed
     * status.
     */
    public static final String STATUS_CODE_SESSION_EXPIRED_401 = "statusCode=401";

    /**
     * Null until the first onFlightDetailsRetrieved, then replaced on each call; read later by
     * section presses and by in-app-page links.
     */
    private FlightScenario flightScenario;
    private FlightTrackerDetailsPresenter flightTrackerDetailsPresenter;

    /**
     * Compared with LinkType.name(), so each must spell an enum constant exactly; any other link
     * type reaches the switch default and does nothing.
     */
    private static final String LINK_TYPE_EXTERNAL_URL = "EXTERNAL_URL";
    private static final String LINK_TYPE_INTERNAL_URL = "INTERNAL_URL";
    private static final String LINK_TYPE_IN_APP_PAGE = "IN_APP_PAGE";

    /**
     * Only stores the injected collaborators; no view exists until takeView, so view-dependent
     * calls before it do nothing or skip their view step.
     */
    @Inject
    public MainActivityPresenterImpl(
            FeatureManager featureManager, EngageClientRx engageClientRx, EJAccessibilityUtils accessibilityUtils,
            EJUserService userService, BoardingPassCacheManager boardingPassCacheManager, FlightsTrackerRepository flightsTrackerRepository,
            MyFlightManager myFlightManager, BookingCacheManager bookingCacheManager, MediatorRestManager mediatorRestApi
    ) {
        this.featureManager = featureManager;
        this.engageClientRx = engageClientRx;
        this.accessibilityUtils = accessibilityUtils;
        this.boardingPassCacheManager = boardingPassCacheManager;
        this.flightsTrackerRepository = flightsTrackerRepository;
        this.myFlightManager = myFlightManager;
        this.userService = userService;
        this.bookingCacheManager = bookingCacheManager;
        this.mediatorRestApi = mediatorRestApi;
    }

    @Override
    public void takeView(MainActivity view) {
        this.view = view;
    }

    @Override
    public void createJourneyWidget(){
        // Also called after a successful session renewal, where it rechecks both conditions, so a
        // view detached in the meantime gets no widget.
        if (view != null && hasTrips()) {
            view.setWidgetFragment();
        }
    }

    private boolean hasTrips() {
        // Reads the database on every call rather than caching a result, so trips added or removed
        // since the last call are reflected.
        Collection<Booking> bookings = myFlightManager.retrieveMyFlightsDatabase();
        // Null and an empty collection both count as no trips; for example, zero stored bookings
        // gives false and no widget.
        return bookings != null && bookings.size() > 0;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }


    @Override
    public void updateLookBookIconVisibilityState(boolean toolTipShown, String selectedTabTag) {
        // All three must hold: the feature is on, accessibility is off and the tag equals "Book"
        // exactly, case included. The tag must be non-null and a view attached; nothing here hides
        // an icon already shown.
        if (featureManager.isLookAndBookFeatureEnabled()
                && !accessibilityUtils.isEnabled()
                && selectedTabTag.equals("Book")) {
            view.showLookBookIcon();
            // The icon is shown on every qualifying call, but the tooltip only while the caller
            // reports it has not yet been shown.
            if (!toolTipShown) {
                view.showLookBookToolTip();
            }
        }
    }

    /**
     * The screen hides the message center badge on each tab change and calls this only while the
     * message center is on and the user is logged in: the badge shows again.
     */
    @Override
    public void onLoggedInFragmentChanged(String selectedTabTag) {
        if (view != null) {
            view.showMessageBadge();
        }
    }

    @Override
    public void onError(String message) {
        // The base handling runs first and for every message, including those without the marker.
        super.onError(message);
        // The base handling runs for every message. Recovery starts only when the text contains
        // the 401 marker and a view is attached: the widget is removed first, then the session is
        // renewed with the view as its context (without one the mediator sends nothing).
        if (message != null && message.contains(STATUS_CODE_SESSION_EXPIRED_401)) {
            if (view != null) {
                view.removeJourneyWidget();
                authenticateAfterSessionExpired();
            }
        }
    }

    /**
     * Passes the attached view as the context for the mediator update and inbox creation; only a
     * true result is acted on, while onError and onFailure leave the widget removed.
     */
    public void authenticateAfterSessionExpired() {

        EJMediatorController.mediatorUpdateAndInboxCreate(
                userService,
                view,
                engageClientRx,
                new ApiRemoteCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (result) {
                            // The widget comes back only if createJourneyWidget still finds a view
                            // and stored trips.
                            createJourneyWidget();
                        }
                    }

                    @Override
                    public void onError(ServerError error) {

                    }

                    @Override
                    public void onFailure() {

                    }
                },
                mediatorRestApi
        );
    }

    @Override
    public void onFlightDetailsRetrieved(FlightScenario flightScenario) {
        // The scenario is stored before the view check, so later presses can use it even when it
        // arrived while no view was attached.
        super.onFlightDetailsRetrieved(flightScenario);
        this.flightScenario = flightScenario;

        if (view != null) {

            // The booking is fetched by PNR and last name only when the cache lacks that PNR, so
            // repeated scenarios for one booking trigger a single fetch.
            if (!bookingCacheManager.isBookingCached(flightScenario.getBooking().getPnr())) {
                bookingCacheManager.getBooking(flightScenario.getBooking().getPnr(),
                        flightScenario.getBooking().getLastName());
            }

            // The collapsed toolbar is refreshed from the same scenario on every retrieval.
            view.setCollapsedToolbarContent(flightScenario);
        }
    }

    @Override
    public void didPressFlightScenarioSection() {
        super.didPressFlightScenarioSection();

        // Needs flightScenario already set: the flight number and the departure time, converted
        // through EJDateFormatUtils.convertToTDate, identify the flight, and the view is the
        // starting screen.
        flightsTrackerRepository.goToFlightDetails(
                flightScenario.getFlight().getFlightNumber(),
                EJDateFormatUtils.convertToTDate(flightScenario.getFlight().getDepartureTime().toDate()),
                view,
                false
        );
    }

    @Override
    public boolean shouldShowWidget(String pnr) {
        // A PNR gets a widget only when myFlightManager finds a flight for it; an unknown PNR
        // returns null and hides it.
        return isFlightAvailableOnMyTrips(pnr);
    }

    @Override
    public void didPressFirstButtonWithLinkType(String pnr, ClickableElement clickableElement) {
        // All three press handlers run the same order: base handling, then navigation for the
        // element's link type, then the click event taken from the element.
        super.didPressFirstButtonWithLinkType(pnr, clickableElement);
        didPressJourneyTrackerWithLinkType(pnr, clickableElement);
        trackClickEvent(clickableElement.getAnalyticsEvent());
    }

    @Override
    public void didPressSecondButtonWithLinkType(String pnr, ClickableElement clickableElement) {
        super.didPressSecondButtonWithLinkType(pnr, clickableElement);
        didPressJourneyTrackerWithLinkType(pnr, clickableElement);
        trackClickEvent(clickableElement.getAnalyticsEvent());
    }

    @Override
    public void didPressSubtitleWithLinkType(String pnr, ClickableElement clickableElement) {
        super.didPressSubtitleWithLinkType(pnr, clickableElement);
        didPressJourneyTrackerWithLinkType(pnr, clickableElement);
        trackClickEvent(clickableElement.getAnalyticsEvent());
    }

    private boolean isFlightAvailableOnMyTrips(String pnr) {
        return myFlightManager.returnFlight(pnr) != null;
    }

    private void trackClickEvent(String event) {
        // Every widget click is logged under the "Hero Widget" category with the "Click" action;
        // only the event label varies.
        EJAnalyticsTracker.trackEvent(
                "Hero Widget",
                "Click",
                event
        );
    }

    @SuppressWarnings("checkstyle:cyclomaticComplexity")
    private void didPressJourneyTrackerWithLinkType(String pnr, ClickableElement clickableElement) {

        // With no view attached, no navigation happens for any link type, though the caller still
        // records the click.
        if (view != null) {
            LinkType linkType = clickableElement.getLinkType();
            String linkDestination = clickableElement.getLinkDestination();

            switch (linkType.name()) {
                case LINK_TYPE_EXTERNAL_URL:
                    IntentUtils.openCustomTab(view, linkDestination);
                    break;
                case LINK_TYPE_INTERNAL_URL:
                    // The mapper builds HTML for the element and it is shown in the generic web
                    // view rather than a browser tab.
                    String html = InAppDeeplinkMapper.getInternalLink(clickableElement);
                    GenericWebviewActivity.loadContent(view, "", html);
                    break;
                case LINK_TYPE_IN_APP_PAGE:
                    Context applicationContext = view.getApplicationContext();
                    BookingCache bookingCache = new BookingCache(applicationContext);
                    BookingCacheHelper bookingCacheHelper = new BookingCacheHelper(applicationContext);
                    List<Booking> bookings = new ArrayList<>();
                    // The PNR comes from the stored scenario, not from the pnr argument, and the
                    // list holds just that one cached booking.
                    String pnrToCheck = flightScenario.getBooking().getPnr();
                    bookings.add(bookingCache.getMyFlight(pnrToCheck));

                    Map<String, Boolean> flightBookingMap = bookingCacheHelper.getBlockedCheckInFlights(bookings);

                    // Navigation is skipped only when the destination is "checkIn" and the map
                    // marks this PNR true as blocked. Example: destination "checkIn" with map
                    // {ABC: true} for PNR ABC makes all four tests false, so nothing opens;
                    // destination "bagAllowance" passes the first test and proceeds.
                    if (!"checkIn".equals(linkDestination) || flightBookingMap.isEmpty() || pnrToCheck == null || !flightBookingMap.get(pnrToCheck)) {
                        Intent intent = InAppDeeplinkMapper.getIntentForDeeplinkWithUiParemters(view, clickableElement, flightScenario, flightsTrackerRepository, "home screen");
                        // A destination the mapper cannot turn into an intent yields null, and the
                        // press then does nothing.
                        if (intent != null) {
                            view.startActivity(intent);
                            // Only after the bag-allowance screen starts does the view get flagged
                            // and its transition animation set.
                            if (clickableElement.getLinkDestination().equals("bagAllowance")) {
                                view.bagAllowanceClicked(true);
                                view.setScreenAnimation();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public ExternalDetails getBoardingPassPNRS() {
        // The boarding-pass PNRs are looked up for the username currently held by the user
        // service.
        return boardingPassCacheManager.getAllPNRS(userService.getUsername());
    }
}
