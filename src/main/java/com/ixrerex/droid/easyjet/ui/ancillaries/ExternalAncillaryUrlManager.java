/*
 * Opens web pages for booking extras in a custom tab, each under its own redirect path, and
 * reports which extras the availability map offers. Most launch methods build a query string from
 * the booking through a fresh AncillariesUrlBuilder, append it to a path on the base endpoint and
 * open the result; the car and taxi launches first send an analytics event. The availability map,
 * contact details and travel reason are set only by the five-argument constructor, so an instance
 * built with the two-argument one reports every extra as unavailable. The route and month helpers
 * read the first flight of the first booking component.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.data.model.Contact;
import com.ixrerex.droid.easyjet.data.model.ancillaries.AirportParkingLink;
import com.ixrerex.droid.easyjet.data.model.ancillaries.AncillariesUrlBuilder;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.booking.Component;
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil;
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2.BookingConfirmationActivityV2;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.ui.utils.IntentUtils;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

import org.joda.time.LocalDate;

import java.util.HashMap;
import java.util.Map;

public class ExternalAncillaryUrlManager {

    private final Activity activity;
    private final Booking booking;
    private Contact contactDetails;
    private Map<String, Boolean> ancillariesAvailability;
    private String reasonForTravel;

    public ExternalAncillaryUrlManager(Activity activity, Booking booking) {
        this.activity = activity;
        this.booking = booking;
    }

    public ExternalAncillaryUrlManager(Activity activity, Booking booking, Contact contactDetails,
                                       String reasonForTravel, Map<String, Boolean> ancillariesAvailability) {
        this.activity = activity;
        this.booking = booking;
        this.contactDetails = contactDetails;
        this.ancillariesAvailability = ancillariesAvailability;
        this.reasonForTravel = reasonForTravel;
    }

    /**
     * Returns true as soon as any key other than GYG or CARS maps to Boolean.TRUE; null values
     * count as false, and a null map gives false. For example, {GYG=true, HOTEL=false} gives
     * false, and {CARS=false, HOTEL=true} gives true.
     */
    public boolean isReadyForSectionAvailable() {
        // The ancillaries count does not include GYG or car rental
        if (ancillariesAvailability != null) {
            // Works on a copy, so removing the two keys leaves the map held by this instance
            // unchanged.
            Map<String, Boolean> availabilities = new HashMap<>(ancillariesAvailability);
            availabilities.remove("GYG");
            availabilities.remove("CARS");
            for (Map.Entry<String, Boolean> entry : availabilities.entrySet()) {
                if (Boolean.TRUE.equals(entry.getValue())) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isAncillaryCarRentalAvailable(FeatureManager featureManager) {
        // Needs both the CARS entry and the feature flag; because of short-circuiting, the flag is
        // read only when CARS is true.
        return isAncillaryAvailable("CARS") && featureManager.isEuropcarFeatureEnabled();
    }

    /**
     * False for a null map, a missing key or a null value; only an explicit Boolean.TRUE counts.
     */
    public boolean isAncillaryAvailable(String ancillary) {
        if (ancillariesAvailability != null && ancillariesAvailability.containsKey(ancillary)) {
            return Boolean.TRUE.equals(ancillariesAvailability.get(ancillary));
        }
        return false;
    }

    public void launchHotelBooking() {
        // contactDetails and reasonForTravel are still null when the two-argument constructor was
        // used, and they are passed to the builder as they are.
        final String urlParameters = getAncillariesUrlBuilder().buildMapWithPassengerInformation(contactDetails, reasonForTravel);
        startActivityView(activity, "s/bookingRedirect?", urlParameters);
    }

    public void launchCarBooking() {
        // The analytics event is sent before the tab opens, and it is skipped when booking is
        // null.
        fireAncillaryAnalyticsEvent(booking, "CarHire", activity);
        final String urlParametersMap = getAncillariesUrlBuilder().buildMapWithPassengerInformation(contactDetails, reasonForTravel);
        startActivityView(activity, "s/europcarRedirect?", urlParametersMap);
    }

    public void launchInsuranceBooking() {
        final String urlParameters = getAncillariesUrlBuilder().buildMapWithPassengerInformation(contactDetails, reasonForTravel);
        startActivityView(activity, "s/insuranceRedirect?", urlParameters);
    }

    public void launchHolidayTaxisBooking() {
        fireAncillaryAnalyticsEvent(booking, "HolidayTaxi", activity);
        // Taxi links use the taxi-specific parameter builder, which takes no contact details or
        // travel reason.
        final String urlParametersMap = getAncillariesUrlBuilder().buildMapForTaxiBooking();
        startActivityView(activity, "s/taxiRedirect?", urlParametersMap);
    }

    public void launchParkingBooking(String languageCode) {
        // Unlike the other launches, the parking URL comes whole from CMS content for the given
        // language code, not from the base endpoint plus a query string.
        String parkingUrl = Cms.getInstance().get(AirportParkingLink.class).getLinkByLocale(languageCode);
        IntentUtils.openCustomTabWithRedirect(activity, parkingUrl);
    }

    public void launchAirportHotelBooking() {
        final String urlParameters = getAncillariesUrlBuilder()
                .buildMapForAirportInformation("airportHotel");
        startActivityView(activity, "s/airportHotelRedirect?", urlParameters);
    }


    @NonNull
    private AncillariesUrlBuilder getAncillariesUrlBuilder() {
        return new AncillariesUrlBuilder(booking,
                getReferrerScreen(activity),
                activity.getResources().getConfiguration().locale.getLanguage(),
                CurrencyUtil.getCurrencyCode());
    }

    private Flight getFlight() {
        // Expects at least one component with at least one flight; the route and month helpers all
        // read this first flight.
        return booking.getComponents().get(0).getFlights().get(0);
    }

    public LocalDate getDepartureDate() {
        // Returns null when the booking, its components list, the first component or that
        // component's departure date is null; otherwise it converts the departure date into a Joda
        // LocalDate.
        if (booking != null && booking.getComponents() != null && booking.getComponents().get(0) != null && booking.getComponents().get(0).getDepartureDate() != null) {
            return new LocalDate(booking.getComponents().get(0).getDepartureDate());
        } else {
            return null;
        }
    }

    public String getDestinationCity() {
        return getFlight().getRoute().getDestinationCityName();
    }

    public String getOriginCity() {
        return getFlight().getRoute().getOriginCityName();
    }

    public String getMonth() {
        // Formats the first flight's arrival date, not its departure date, with the pattern MMMM.
        return EJDateFormatUtils.format(getFlight().getArrivalDate(), "MMMM");
    }


    private void fireAncillaryAnalyticsEvent(Booking booking, String ancillaryType, Activity activity) {
        if (booking == null) {
            return;
        }
        // Later checks override earlier ones. A booking that matches both the one-way and the
        // return check ends as ReturnNoneFlown, and one that matches none sends an empty label.
        String event = BookingHelper.INSTANCE.isReservationOneWay(booking) ? "OneWay" : "";
        event = BookingHelper.INSTANCE.isReservationReturnFirstSectorFlown(booking) ? "ReturnFirstSectorFlown" : event;
        event = BookingHelper.isReturn(booking) ? "ReturnNoneFlown" : event;
        EJAnalyticsTracker.trackEvent(activity.getLocalClassName(), ancillaryType, event);
    }

    private void startActivityView(Activity activity, String endpoint, String urlParameters) {
        // Each endpoint path already ends in '?', so urlParameters has to be a query string
        // without a leading '?'.
        final String url = EndpointFactory.getEjsEndpointWithoutRest(activity) + endpoint + urlParameters;
        IntentUtils.openCustomTabWithRedirect(activity, url);
    }

    private String getReferrerScreen(Activity activity) {
        // Maps the hosting activity to the referrer name sent in the URL; any other activity gives
        // an empty string.
        if (activity instanceof MainActivity) {
            return "homeScreen";
        }
        if (activity instanceof BookingConfirmationActivityV2) {
            return "bookingConfirmation";
        }
        if (activity instanceof ItineraryActivity) {
            return "viewItinerary";
        }
        return "";

    }
}
