/*
 * Turns an in-app link identifier into an Android Intent that opens the matching screen. The
 * identifier is passed in directly or read from a clickable UI element. Extras are added that the
 * target reads, such as a start page or booking details from the FlightScenario.
 * getIntentForDeeplinkWithUiParemters resolves the link through getIntentForDeeplink and then
 * copies the element's UI parameters onto the intent as string extras. The flight tracker and live
 * updates links navigate straight away through the FlightsTrackerRepository and return null
 * instead of an intent, so callers must check for null before starting anything. Links that match
 * no identifier open MainActivity.
 */
package com.ixrerex.droid.easyjet.data.mapper;

import android.content.Context;
import android.content.Intent;

import com.ixrerex.droid.easyjet.data.model.ancillaries.AncillaryExtraIntentState;
import com.ixrerex.droid.easyjet.ui.ControlFlowActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.bagallowances.BagAllowancesActivity;
import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity;
import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.BistroAndBoutiqueBrochureActivity;
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity;
import com.ixrerex.droid.easyjet.ui.home.CheckInFlowActivity;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity;
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity;
import com.evrevex.journeytracker.configuration.ui.ClickableElement;
import com.evrevex.journeytracker.domain.FlightScenario;
import com.evrevex.journeytracker.domain.FlightStatus;

import java.util.Map;

import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository;

public final class InAppDeeplinkMapper {

    /**
     * Each constant is matched by the switch in getIntentForDeeplink as an exact, case-sensitive
     * string. LOOK_AND_BOOK contains a space and capitals, so it must be sent exactly as written.
     */
    public static final String FLIGHT_SEARCH = "flightSearch";

    private static final String VIEW_BOOKING = "viewBooking";

    public static final String CHECK_IN = "checkIn";

    private static final String APIS = "apis";

    private static final String BOARDING_PASS = "boardingPass";

    private static final String FLIGHT_STATUS = "flightStatus";

    private static final String BAG_ALLOWANCE = "bagAllowance";

    private static final String FLIGHT_TRACKER = "flightTracker";

    private static final String FLIGHT_TRACKER_SEARCH = "flightTrackerSearch";

    private static final String LOOK_AND_BOOK = "Gallery screen";

    private static final String BISTRO_AND_BOUTIQUE_MAGAZINE = "bistroAndBoutiqueMagazine";

    private static final String PASSES_PAGE = "Passes";

    private static final String CAR_TRAWLER_CTA = "garnoFenCta";

    private static final String CAR_TRAWLER_CAROUSEL = "garnoFenCarousel";

    private static final String VIEW_ADD_EXTRAS = "viewAddExtras";

    private static final String SEATS = "seats";

    private static final String BOARDING_PASSES = "boardingPasses";

    private static final String LIVE_UPDATES = "liveUpdates";

    public static final String AR_BAG_SIZER = "arBagSizer";

    private static final String ON_BOARD_OFFERS = "onboardOffers";


    private InAppDeeplinkMapper() {

    }

    /**
     * internalLink must be non-null, because a switch on a null String throws
     * NullPointerException. flightScenario is read only by the bag allowance, flight tracker, live
     * updates and onboard offers branches. bboryBrochureEntryPoint is read only by the brochure
     * branch.
     */
    @SuppressWarnings("checkstyle:methodlength")
    public static Intent getIntentForDeeplink(Context context, String internalLink, FlightScenario flightScenario,
                                              FlightsTrackerRepository
                                                      flightDetailsNavigator,
                                              String bboryBrochureEntryPoint) {
        Intent intent;
        switch (internalLink) {
            case FLIGHT_SEARCH:
                intent = new Intent(context, MainActivity.class);
                // MainActivity serves several links, told apart only by extras: StartPage set to
                // Book, Passes or FlightTracker, or the openLookAndBook or openGarnoFen flags.
                intent.putExtra("StartPage", "Book");
                break;
            case VIEW_BOOKING:
                intent = new Intent(context, ControlFlowActivity.class);
                break;
            case CHECK_IN:
            // APIS falls through to CHECK_IN, so both open the same check-in intent.
            case APIS:
                intent = newCheckInIntent(context);
                break;
            case BOARDING_PASS:
                intent = new Intent(context, BoardingPassActivity.class);
                break;
            case FLIGHT_STATUS:
                intent = new Intent(context, FlightTrackerResultActivity.class);
                break;
            case BAG_ALLOWANCE:
                intent = new Intent(context, BagAllowancesActivity.class);
                // Reads the booking reference, last name and departure IATA code from the
                // scenario; a null scenario, booking or flight throws here.
                intent.putExtra("pnr_extra", flightScenario.getBooking().getPnr());
                intent.putExtra("last_name_extra", flightScenario.getBooking().getLastName());
                intent.putExtra("departure_iata_extra", flightScenario.getFlight().getDepartureIataCode());
                break;
            case FLIGHT_TRACKER:
            case LIVE_UPDATES:
                // Navigation happens at once, with fromCard true only for LIVE_UPDATES, so
                // FLIGHT_TRACKER passes false. The null intent tells callers that nothing else
                // needs to be started.
                goToFlightDetails(context, flightScenario, flightDetailsNavigator, LIVE_UPDATES.equals(internalLink));
                intent = null;
                break;
            case FLIGHT_TRACKER_SEARCH:
                intent = newFlightTrackerSearch(context);
                break;
            case AR_BAG_SIZER:
                intent = new Intent(context, ArBagSizerActivity.class);
                break;
            case LOOK_AND_BOOK:
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("openLookAndBook", true);
                break;
            case BISTRO_AND_BOUTIQUE_MAGAZINE:
                intent = new Intent(context, BistroAndBoutiqueBrochureActivity.class);
                intent.putExtra("bistro_and_boutique_brochure_entry_point_key", bboryBrochureEntryPoint);
                break;
            case CAR_TRAWLER_CAROUSEL:
            case CAR_TRAWLER_CTA:
                // Both links build the same intent; fromCarousel is true for CAR_TRAWLER_CAROUSEL
                // and false for CAR_TRAWLER_CTA.
                boolean fromCarousel = CAR_TRAWLER_CAROUSEL.equals(internalLink);
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("openGarnoFen", true);
                intent.putExtra("fromCarousel", fromCarousel);
                break;
            case SEATS:
                intent = new Intent(context, ControlFlowActivity.class);
                intent.putExtra("toseatselection", true);
                break;
            case VIEW_ADD_EXTRAS:
                intent = new Intent(context, ControlFlowActivity.class);
                intent.putExtra("toAddExtras", true);
                break;
            case BOARDING_PASSES:
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("StartPage", "Passes");
                break;
            case ON_BOARD_OFFERS:
                intent = new Intent(context, OnboardOffersActivity.class);
                // Only the local calendar date of the departure is passed, without the time of
                // day.
                intent.putExtra("flightDate", flightScenario.getFlight().getDepartureTime().toLocalDate());
                break;
            // Any identifier not listed above opens MainActivity with no extras.
            default:
                intent = new Intent(context, MainActivity.class);
                break;
        }

        return intent;
    }

    /**
     * Copies every UI parameter onto the resolved intent as a string extra. Intent.putExtra
     * replaces an existing key, so a parameter named StartPage overrides the one set by the
     * switch. Nothing is copied when the link returned null or the element has no parameters.
     */
    public static Intent getIntentForDeeplinkWithUiParemters(Context context, ClickableElement
            clickableElement, FlightScenario flightScenario,
                                                             FlightsTrackerRepository flightDetailsNavigator, String bboryBrochureEntryPoint) {
        String deeplink = clickableElement.getLinkDestination();
        Intent intent = getIntentForDeeplink(context, deeplink, flightScenario, flightDetailsNavigator, bboryBrochureEntryPoint);

        Map<String, String> uiParameters = clickableElement.getUiParameters();
        if (intent != null && uiParameters != null) {
            for (String key : uiParameters.keySet()) {
                String value = uiParameters.get(key);
                intent.putExtra(key, value);
            }
        }

        return intent;
    }

    /**
     * Returns the raw link destination without resolving it to an intent.
     */
    public static String getInternalLink(ClickableElement element) {
        return element.getLinkDestination();
    }

    /**
     * For a rescheduled flight, the original flight's number and departure are used, so details
     * open for the flight as first booked. Otherwise the current flight is used. The departure
     * time is turned into a java Date and then into a data-layer date with convertToTDate.
     */
    private static void goToFlightDetails(Context context, FlightScenario flightScenario, FlightsTrackerRepository
            flightDetailsNavigator, boolean fromCard) {
        if (flightScenario.getFlight().getFlightStatusInformation().getFlightStatus() == FlightStatus.RE_SCHEDULED) {
            flightDetailsNavigator.goToFlightDetails(flightScenario.getFlight().getOriginalFlight().getFlightNumber(),
                    EJDateFormatUtils.convertToTDate(flightScenario.getFlight().getOriginalFlight().getDepartureTime().toDate()),
                    context, fromCard);
        } else {
            flightDetailsNavigator.goToFlightDetails(flightScenario.getFlight().getFlightNumber(), EJDateFormatUtils.convertToTDate(flightScenario.getFlight()
                    .getDepartureTime().toDate()), context, fromCard);
        }
    }

    /**
     * Marks the entry point as HERO_WIDGET by passing the enum constant's name as a string under
     * isArrivingFromScreen.
     */
    private static Intent newCheckInIntent(Context context) {
        Intent intent = new Intent(context, CheckInFlowActivity.class);
        intent.putExtra(
                "isArrivingFromScreen",
                AncillaryExtraIntentState.HERO_WIDGET.name()
        );
        return intent;
    }

    private static Intent newFlightTrackerSearch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this intent start from a non-Activity Context; it is the
        // only intent in this class that sets a flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("StartPage", "FlightTracker");
        return intent;
    }
}
