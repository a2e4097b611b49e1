/*
 * Shows partner offers for a completed booking: a destination section with four action buttons and
 * an origin section with two. renderPartnersBookings fills the titles and subtitles from the route
 * of the booking's first flight and the arrival month. It also gives each button its own click
 * listener class, built with the fragment, the activity and the reservation. The view fields are
 * injected by RoboGuice from the inflated layout, so renderPartnersBookings may only be called
 * after the view has been created; before that the fields are null.
 */
package com.ixrerex.easyjet.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrerex.droid.common.ui.BaseFragment;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Flight;

import java.util.Locale;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class ExternalAncillariesFragment extends BaseFragment {

    /**
     * Injection is marked nullable, so a layout missing one of these ids leaves that field null,
     * and renderPartnersBookings dereferences every field without a check.
     */
    @Nullable @InjectView(R.id.ancillary_au_destination_title) private EJTextView destinationTitleText;
    @Nullable @InjectView(R.id.ancillary_au_destination_subtitle) private EJTextView destinationSubtitleText;
    @Nullable @InjectView(R.id.ancillary_au_destination_button_thrillophilia) private EJButton firstActionButton;
    @Nullable @InjectView(R.id.ancillary_au_destination_button_activity_wala) private EJButton secondActionButton;
    @Nullable @InjectView(R.id.ancillary_au_destination_button_milestoned) private EJButton thirdActionButton;
    @Nullable @InjectView(R.id.ancillary_au_destination_button_collinsdictionary) private EJButton fourthActionButton;
    @Nullable @InjectView(R.id.ancillary_au_origin_title) private EJTextView originTitleText;
    @Nullable @InjectView(R.id.ancillary_au_origin_subtitle) private EJTextView originSubtitleText;
    @Nullable @InjectView(R.id.ancillary_au_origin_button_bahnSide) private EJButton fifthActionButton;
    @Nullable @InjectView(R.id.ancillary_au_origin_button_hostelWorld) private EJButton sixthActionButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The ids injected into the fields above must all exist in this layout for rendering to
        // work.
        return inflater.inflate(R.layout.fragment_external_ancillaries, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only the first flight of the first component is used; a booking with no components or no
     * flights throws before any text is set.
     */
    public void renderPartnersBookings(Booking completedReservation) {
        Locale locale = getResources().getConfiguration().locale;

        final Flight flight = completedReservation.getComponents().get(0).getFlights().get(0);

        final String destinationCityName = flight.getRoute().getDestinationCityName();
        final String originCityName = flight.getRoute().getOriginCityName();
        // The "MMMM" pattern gives the full month name of the arrival date, for example "July";
        // both subtitles use it.
        final String arrivalDateMonth = EJDateFormatUtils.format(flight.getArrivalDate(), "MMMM");

        // The destination city fills the string's format argument, so the resource has to hold a
        // matching placeholder.
        destinationTitleText.setText(getResources().
                getString(R.string.ancillary_au_destination_title, destinationCityName));

        destinationSubtitleText.setText(getResources().
                getString(R.string.ancillary_au_destination_subtitle, destinationCityName, arrivalDateMonth));

        // One activity reference is taken here and shared by every listener; it is null if the
        // fragment is not attached.
        final Activity activity = getActivity();

        // Each button gets its own listener class, so what a click does is defined in that class
        // and not here.
        firstActionButton.
                setOnClickListener(new FirstAncillaryClickListener(this, activity, completedReservation));
        secondActionButton.
                setOnClickListener(new SecondAncillaryClickListener(this, activity, completedReservation));
        thirdActionButton.
                setOnClickListener(new ThirdAncillaryClickListener(this, activity, completedReservation));
        fourthActionButton.
                setOnClickListener(new FourthAncillaryClickListener(this, activity, completedReservation));

        originTitleText.setText
                (getResources().getString(R.string.ancillary_au_origin_promo_title, originCityName));
        // The origin subtitle uses the arrival month too, not a departure month.
        originSubtitleText.setText
                (getResources().getString(R.string.ancillary_au_origin_promo_subtitle, originCityName, arrivalDateMonth));

        fifthActionButton.
                setOnClickListener(new FifthAncillaryClickListener(this, activity, completedReservation));
        sixthActionButton.
                setOnClickListener(new SixthAncillaryClickListener(this, activity, completedReservation));
    }
}
