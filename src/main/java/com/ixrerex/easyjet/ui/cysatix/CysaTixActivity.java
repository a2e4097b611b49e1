/*
 * Shows a live tracker for one aircraft, identified by the registration number passed in the
 * launch intent. onCreate reads and trims that number, looks up the FR24Fragment and the progress
 * bar, then builds an interactor around the fragment and a presenter around the interactor and
 * this activity. Calling onViewReady starts the search at once. The presenter then calls back
 * through the CysaTixView methods to toggle loading, show errors or display the flight's
 * information box.
 */
package com.ixrerex.easyjet.ui.cysatix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.dalrevio.sdk.FR24Fragment;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.EasyjetAppCompatBaseActivity;
import com.ixrerex.easyjet.domain.interactor.cysatix.CysaTixInteractor;
import com.ixrerex.easyjet.domain.interactor.cysatix.CysaTixInteractorImpl;

public class CysaTixActivity extends EasyjetAppCompatBaseActivity
        implements CysaTixView {

    private FR24Fragment cysaTixFragment;
    private ProgressBar progressBar;
    private String registrationNumber;

    CysaTixPresenter presenter;

    /**
     * The extra key used here has to match the key read in onCreate, or the registration number
     * arrives as null.
     */
    public static void showFlight(Context context, String registrationNumber) {
        Intent i = new Intent(context, CysaTixActivity.class);
        i.putExtra("extraFlightRegistrationNumber", registrationNumber);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and title go to the base activity before super.onCreate runs.
        initActivity(R.layout.activity_flight_radar,  getString(R.string.cysatix_tracker_title));
        super.onCreate(savedInstanceState);
        registrationNumber = getIntent().getStringExtra("extraFlightRegistrationNumber");

        // Whitespace is trimmed so the search uses the bare registration; a missing extra stays
        // null, and the presenter shows an error for it.
        if (registrationNumber != null) {
            registrationNumber = registrationNumber.trim();
        }

        // The presenter is created only after both views are found, because onViewReady may call
        // showLoading or showError straight away.
        cysaTixFragment = (FR24Fragment) getFragmentManager().findFragmentById(R.id.flight_radar_fragment);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        initPresenter();
    }

    private void initPresenter() {
        CysaTixInteractor interactor = new CysaTixInteractorImpl(cysaTixFragment);
        presenter = new CysaTixPresenterImpl(interactor, this, registrationNumber);
        presenter.onViewReady();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // The message depends on connectivity at the moment of the error: the generic error text
        // when online, the network error text when offline.
        if (NetworkUtils.isOnline()) {
            Toast.makeText(this, getString(R.string.common_error_message), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFlight(String cysaTixId) {
        // FlightDisplayCallback receives this activity so it can report the result of displaying
        // the flight.
        cysaTixFragment.showFlight(cysaTixId, new FlightDisplayCallback(this));
    }

    @Override
    public void showFlightInformation() {
        // The colour is set before the box is shown, so it is drawn in grey from the start.
        applyFlightInformationBoxColor();
        cysaTixFragment.showFlightInformationBox();
    }

    private void applyFlightInformationBoxColor() {
        int boxColor = getResources().getColor(R.color.flight_radar_grey);
        cysaTixFragment.setFlightInformationBoxColor(boxColor);
    }
}
