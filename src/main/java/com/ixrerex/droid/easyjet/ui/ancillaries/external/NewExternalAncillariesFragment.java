/*
 * Shows the post-booking panel of partner offers: hotels, car hire, insurance, taxis, airport
 * parking, airport hotels, the lounge and the in-flight shop. onViewCreated binds the views and
 * gives the lounge button a default link. setCallingFromMyItinerary then asks the presenter for
 * the real lounge link, which replaces that listener when it arrives. renderPartnersBookings fills
 * the titles from the passed URL manager, reveals the sections the manager reports as available,
 * and wires each button to a launch method plus an analytics event. The presenter is built in
 * onCreate and disposed in onDestroy.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.external;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrerex.cmsandroid.Cms;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.data.remote.airport.AirportLoungeRepository;
import com.ixrerex.droid.easyjet.ui.ancillaries.ExternalAncillaryUrlManager;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment;
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity;
import com.ixrerex.droid.easyjet.ui.utils.IntentUtils;
import com.ixrerex.droid.easyjet.util.analytics.EJAnalyticsTracker;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.ixrerex.droid.easyjet.util.features.LocalFeatureToggleManager;

import org.joda.time.LocalDate;

import javax.inject.Inject;

public class NewExternalAncillariesFragment extends BaseFragment implements ViewExternalAncillaries {

    /**
     * Created in onCreate, so setCallingFromMyItinerary must not be called before that.
     */
    private ExternalAncillariesPresenter presenter;

    @Inject
    AirportLoungeRepository airportLoungeRepository;

    private TextView externalAncillaryTitle;
    private TextView externalAncillarySubtitle;
    private View hotelsLayout;
    private Button hotelButton;
    private View rentalcarsLayout;
    private Button carButton;
    private Button insuranceButton;
    private View insuranceLayout;
    private View taxiButton;
    private TextView parkingTitle;
    private TextView parkingSubtitle;
    private Button boutiqueButton;
    private Button parkingButton;
    private Button loungeButton;
    private Button airportHotelButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captures whatever airportLoungeRepository holds at this moment, so member injection has
        // to have filled it before this line runs.
        presenter = new ExternalAncillariesPresenterImpl(this, new DefaultRx2Schedulers(), airportLoungeRepository);
    }

    @Override
    public int layoutId() {
        return R.layout.new_booking_view_external_ancillaries_panel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        externalAncillaryTitle = view.findViewById(R.id.external_ancillary_title);
        externalAncillarySubtitle = view.findViewById(R.id.external_ancillary_subtitle);

        hotelsLayout = view.findViewById(R.id.hotels_ancillary_layout);
        hotelButton = view.findViewById(R.id.external_ancillary_hotel);

        rentalcarsLayout = view.findViewById(R.id.rentalcars_ancillary_layout);
        carButton = view.findViewById(R.id.external_ancillary_car);

        insuranceButton = view.findViewById(R.id.external_ancillary_insurance);
        insuranceLayout = view.findViewById(R.id.external_ancillary_insurance_layout);

        taxiButton = view.findViewById(R.id.external_ancillary_taxi);

        parkingTitle = view.findViewById(R.id.parking_ancillary_title);
        parkingSubtitle = view.findViewById(R.id.parking_ancillary_subtitle);

        boutiqueButton = view.findViewById(R.id.boutique_ancillary_button);
        parkingButton = view.findViewById(R.id.parking_ancillary_button);
        loungeButton = view.findViewById(R.id.lounge_ancillary_button);
        airportHotelButton = view.findViewById(R.id.airport_hotel_ancillary_button);

        // Wires the lounge button to the resource default right away, so it works even if the
        // remote lookup is never started or is slow.
        setupAirportLoungeLink(getDefaultAirportLounge());
    }

    /**
     * Call only after onViewCreated: the presenter's result sets a listener on loungeButton, which
     * is bound there.
     */
    public void setCallingFromMyItinerary(boolean callingFromMyItinerary) {
        presenter.loadAirportLounge(callingFromMyItinerary,getDefaultAirportLounge());
    }

    @Override
    public void setupAirportLoungeLink(String airportLoungeUrl) {
        // Each call replaces the previous listener, so the last link delivered wins. The URL is
        // captured now, not read at click time.
        loungeButton.setOnClickListener(view -> startAirportLoungeView(airportLoungeUrl));
    }

    @Override
    public void startAirportLoungeView(String airportLoungeUrl) {
        IntentUtils.openCustomTab(getContext(), airportLoungeUrl);
    }


    /**
     * Builds a FeatureManager on each call from the local toggles, the CMS instance and the
     * lowercase package name. Sections are only ever made visible here and never hidden, so a
     * section that is unavailable on this call keeps the visibility it already had.
     */
    public void renderPartnersBookings(ExternalAncillaryUrlManager externalAncillaryUrlManager) {

        LocalFeatureToggleManager localFeatureToggleManager = new LocalFeatureToggleManager(requireContext());
        Cms cmsManager = Cms.getInstance();

        MainApplication mainApplication = MainApplication.getInstance();

        String language = mainApplication.getLowerPackageName();
        FeatureManager featureManager = new FeatureManager(localFeatureToggleManager, cmsManager, language);

        String destinationCity = externalAncillaryUrlManager.getDestinationCity();
        String originCity = externalAncillaryUrlManager.getOriginCity();
        String month = externalAncillaryUrlManager.getMonth();

        boolean holidayHotelAvailable = externalAncillaryUrlManager.isAncillaryAvailable("HOTELS");
        boolean insuranceAvailable = externalAncillaryUrlManager.isAncillaryAvailable("INSURANCE");
        // Car hire needs both the CARS ancillary and the Europcar feature flag. For example, if
        // CARS is available but the flag is off, rentalcarsLayout is left untouched and carButton
        // gets no listener.
        boolean europCarsAvailable = externalAncillaryUrlManager.isAncillaryAvailable("CARS") && featureManager.isEuropcarFeatureEnabled();
        boolean airportHotelAvailable = externalAncillaryUrlManager.isAncillaryAvailable("AIRPORT_HOTELS");

        externalAncillaryTitle.setText(getResources().getString(R.string.viewmybooking_externalancillaries_title, destinationCity));
        externalAncillarySubtitle.setText(getResources().getString(R.string.viewmybooking_externalancillaries_subtitle, destinationCity, month));

        if (holidayHotelAvailable) {
            hotelsLayout.setVisibility(View.VISIBLE);
            hotelButton.setOnClickListener(v -> {
                EJAnalyticsTracker.trackEvent("My Itinerary", "Click", "Hotel");
                externalAncillaryUrlManager.launchHotelBooking();
            });
        }

        if (europCarsAvailable) {
            rentalcarsLayout.setVisibility(View.VISIBLE);
            carButton.setOnClickListener(v -> {
                EJAnalyticsTracker.trackEvent("My Itinerary", "Click", "Car");
                externalAncillaryUrlManager.launchCarBooking();
            });
        }

        if (insuranceAvailable) {
            insuranceLayout.setVisibility(View.VISIBLE);
            insuranceButton.setOnClickListener(v -> {
                EJAnalyticsTracker.trackEvent("My Itinerary", "Click", "Insurance");
                externalAncillaryUrlManager.launchInsuranceBooking();
            });
        }

        // Taxi, parking and boutique buttons are wired unconditionally, unlike the sections above.
        taxiButton.setOnClickListener(v -> {
            EJAnalyticsTracker.trackEvent("My Itinerary", "Click", "Taxi");
            externalAncillaryUrlManager.launchHolidayTaxisBooking();
        });

        parkingTitle.setText(getResources().getString(R.string.viewmybooking_departureairportparking_title, originCity));
        parkingSubtitle.setText(getResources().getString(R.string.viewmybooking_departureairportparking_subtitle, originCity, month));

        boutiqueButton.setText(R.string.button_inflightoffer_label);
        boutiqueButton.setOnClickListener(v -> {
            startBoutiquePage(externalAncillaryUrlManager.getDepartureDate());
        });

        parkingButton.setOnClickListener(v -> {
            EJAnalyticsTracker.trackEvent("My Itinerary", "Click", "Parking");
            // The same lowercase package name used for the feature check is passed to the parking
            // booking.
            externalAncillaryUrlManager.launchParkingBooking(language);
        });

        if (airportHotelAvailable) {
            airportHotelButton.setVisibility(View.VISIBLE);
            airportHotelButton.setOnClickListener(v -> {
                EJAnalyticsTracker.trackEvent("My Itinerary", "Click", "Airport Hotel");
                externalAncillaryUrlManager.launchAirportHotelBooking();
            });
        }
    }

    /**
     * Logged under the Booking Confirmation category even though it is reached from this panel.
     * The Joda LocalDate is put as a Serializable extra under the key flightDate, which the
     * receiving activity has to read with that key.
     */
    private void startBoutiquePage(LocalDate flightDate) {
        EJAnalyticsTracker.trackEvent("Booking Confirmation", "Click", "Buy before you Fly");
        Intent intent = new Intent(getContext(), OnboardOffersActivity.class);
        intent.putExtra("flightDate", flightDate);
        startActivity(intent);
    }

    @NonNull
    private String getDefaultAirportLounge() {
        return getResources().getString(R.string.airport_lounge_default_link);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the pending lounge lookup so its result cannot reach this fragment's views
        // after destruction.
        presenter.onDestroy();
    }

}
