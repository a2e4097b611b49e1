/*
 * Shows partner offers after a completed reservation: hotel, car, insurance, taxi, parking and
 * airport hotel. renderPartnersBookings reads the first flight of the reservation's first
 * component to get the origin and destination cities and the arrival month, and uses them to fill
 * the title and subtitle texts. It then gives each button a listener that sends an analytics event
 * with category "Booking Confirmed", action "Click" and that button's label. After sending the
 * event, each listener calls the matching EJAncillaryUrlBuilder launch method with the
 * reservation. renderPartnersBookings uses the injected views, so it must be called once the view
 * from onCreateView has been created.
 */
package com.ixrerex.droid.easyjet.ui.booking.options;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.ui.BaseFragment;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.EJAncillaryUrlBuilder;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.format.CurrencyFormats;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TCompletedReservation;
import com.ixrerex.m2plane.api.TFlight;

import java.util.Calendar;
import java.util.Locale;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class ExternalAncillariesFragment extends BaseFragment {

    /**
     * renderPartnersBookings sets text or a click listener on every one of these views without
     * checking for null, so the layout from onCreateView is expected to contain each id.
     */
    @Nullable
    @InjectView(R.id.external_ancillary_title)
    private EJTextView externalAncillaryTitle;

    @Nullable
    @InjectView(R.id.external_ancillary_subtitle)
    private EJTextView externalAncillarySubtitle;

    @Nullable
    @InjectView(R.id.external_ancillary_hotel)
    private EJButton hotelButton;

    @Nullable
    @InjectView(R.id.external_ancillary_car)
    private EJButton carButton;

    @Nullable
    @InjectView(R.id.external_ancillary_insurance)
    private EJButton insuranceButton;

    @Nullable
    @InjectView(R.id.external_ancillary_taxi)
    private EJButton taxiButton;

    @Nullable
    @InjectView(R.id.external_ancillary_parking_title)
    private EJTextView parkingTitle;

    @Nullable
    @InjectView(R.id.external_ancillary_parking_subtitle)
    private EJTextView parkingSubtitle;

    @Nullable
    @InjectView(R.id.external_ancillary_parking)
    private EJButton parkingButton;

    @Nullable
    @InjectView(R.id.external_ancillary_airport_hotel)
    private EJButton airportHotelButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.booking_summary_external_ancillaries, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The reservation must have at least one component, the first component must be a
     * TAirComponent, and that component must have at least one flight. Otherwise the casts or the
     * get(0) calls throw before any view is touched.
     */
    public void renderPartnersBookings(TCompletedReservation mReservation) {
        // The current configuration locale decides the language of the month name shown in both
        // subtitles.
        Locale locale = getResources().getConfiguration().locale;
        String arrivalCity;
        String departureCity;
        String arrivalDateString;


        TFlight flight = (TFlight) ((TAirComponent) mReservation.getReservation().getComponents().get(0)).getFlights().get(0);
        arrivalCity = flight.getRoute().getDestinationAirport().getCity().getName();
        departureCity = flight.getRoute().getOriginAirport().getCity().getName();
        // Only the month of the arrival date is kept, as its full display name in the device
        // locale, for example "August" in English. The day and year are dropped.
        arrivalDateString = TUtils.toDate(flight.getArrivalDate().getDate()).getDisplayName(Calendar.MONTH, Calendar.LONG, locale);

        // The hotel texts use the destination city. The parking texts further down use the origin
        // city but the same arrival month.
        externalAncillaryTitle.setText(getResources().getString(R.string.take_a_hotel_in, arrivalCity));
        externalAncillarySubtitle.setText(getResources().getString(R.string.in_month_you_might_need_a_hotel, arrivalCity, arrivalDateString));

        // The activity and a final copy of the parameter are captured here because the anonymous
        // listeners below can only refer to final locals.
        final Activity activity = getActivity();
        final TCompletedReservation finalMReservation = mReservation;
        hotelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication application = (MainApplication) activity.getApplication();
                Tracker tracker = application.getTracker();
                // Every button sends an event of the same shape, differing only in the label. The
                // event is sent before the launch call, so it is recorded even if launching fails.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Booking Confirmed")
                        .setAction("Click")
                        .setLabel("Hotel")
                        .build());

                EJAncillaryUrlBuilder.launchHotelBooking(activity, finalMReservation.getReservation());
            }
        });

        carButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication application = (MainApplication) activity.getApplication();
                Tracker tracker = application.getTracker();
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Booking Confirmed")
                        .setAction("Click")
                        .setLabel("Car")
                        .build());

                EJAncillaryUrlBuilder.launchCarBooking(activity, finalMReservation.getReservation());
            }
        });

        insuranceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication application = (MainApplication) activity.getApplication();
                Tracker tracker = application.getTracker();
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Booking Confirmed")
                        .setAction("Click")
                        .setLabel("Insurance")
                        .build());

                EJAncillaryUrlBuilder.launchInsuranceBooking(activity, finalMReservation.getReservation());
            }
        });
        taxiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication application = (MainApplication) activity.getApplication();
                Tracker tracker = application.getTracker();
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Booking Confirmed")
                        .setAction("Click")
                        .setLabel("Taxi")
                        .build());

                String currencyCode;
                // The taxi launch needs a currency code. It is taken from the value of the first
                // row in the reservation's total pricing table and passed through
                // CurrencyFormats.getCurrencyCodeFromSymbol, which treats the stored code as a
                // symbol.
                TPricingTableRow priceRow = finalMReservation.getPricing().getTotal().getRows().get(0);
                currencyCode = priceRow.getValue().getCode();
                currencyCode = CurrencyFormats.getCurrencyCodeFromSymbol(currencyCode);

                // Only the taxi launch is given a currency code in addition to the inner
                // reservation.
                EJAncillaryUrlBuilder.launchHolidayTaxisBooking(activity, finalMReservation.getReservation(), currencyCode);
            }
        });

        parkingTitle.setText(getResources().getString(R.string.park_at, departureCity));
        parkingSubtitle.setText(getResources().getString(R.string.in_month_you_might_need_parking, departureCity, arrivalDateString));

        parkingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication application = (MainApplication) activity.getApplication();
                Tracker tracker = application.getTracker();
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Booking Confirmed")
                        .setAction("Click")
                        .setLabel("Parking")
                        .build());

                // Parking and airport hotel receive the whole completed reservation, while hotel,
                // car, insurance and taxi receive only getReservation().
                EJAncillaryUrlBuilder.launchParkingBooking(activity, finalMReservation);
            }
        });
        airportHotelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainApplication application = (MainApplication) activity.getApplication();
                Tracker tracker = application.getTracker();
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Booking Confirmed")
                        .setAction("Click")
                        .setLabel("Airport Hotel")
                        .build());

                EJAncillaryUrlBuilder.launchAirportHotelBooking(activity, finalMReservation);
            }
        });
    }

    /**
     * A single-method callback that receives the TCurrency of a changed price.
     */
    public interface PriceChangedListener {
        void priceChanged(TCurrency currency);
    }
}
