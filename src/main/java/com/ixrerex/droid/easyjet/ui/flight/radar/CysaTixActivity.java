/*
 * Shows a radar map fragment for one flight and lets a presenter drive it through the CysaTixView
 * callbacks. onCreate reads and trims the flight number from the launch intent, configures the
 * fragment declared in the layout, and registers an SDK initialisation callback. Only when that
 * callback reports success are the interactor and presenter built around the same fragment and the
 * info box styled; on failure a toast is shown and the activity closes. showFlight forwards the
 * request to the fragment and reports whether the aircraft became visible back to the presenter.
 */
package com.ixrerex.droid.easyjet.ui.flight.radar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.dalrevio.sdk.FR24SettingsPhoto;
import com.dalrevio.sdk.FR24SupportFragment;
import com.dalrevio.sdk.callback.OnAircraftVisibleCallback;
import com.dalrevio.sdk.callback.OnSdkInitialized;
import com.dalrevio.sdk.entity.FR24FlightInfoBoxStyle;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity;

import com.ixrerex.droid.common.utils.NetworkUtils;


public class CysaTixActivity extends EasyjetBaseActivity implements CysaTixView {
    private ProgressBar progressBar;

    private String flightNumber;
    /**
     * Stays null until the SDK reports initialisation, so nothing may call into it before
     * initPresenter has run.
     */
    private CysaTixPresenter presenter;
    /**
     * Taken from the layout in onCreate, and shared with the interactor so that the presenter and
     * this view drive the same map.
     */
    private FR24SupportFragment cysaTixFragment;

    /**
     * The flight number goes under the same "extraFlightNumber" key that onCreate reads back.
     */
    public static void launch(Context context, String flightNumber) {
        Intent intent = new Intent(context, CysaTixActivity.class);
        intent.putExtra("extraFlightNumber", flightNumber);
        context.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_radar);

        progressBar = findViewById(R.id.flight_radar_progress);

        flightNumber = getIntent().getStringExtra("extraFlightNumber");
        // A missing extra stays null. Otherwise surrounding spaces are removed, so " AB12 "
        // becomes "AB12" before it reaches the presenter.
        if (flightNumber != null) {
            flightNumber = flightNumber.trim();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is declared in activity_flight_radar, so it can only be found after
        // setContentView; the cast requires it to be that SDK type.
        cysaTixFragment = (FR24SupportFragment) fragmentManager.findFragmentById(R.id.flight_radar_fragment);
        cysaTixFragment.setRouteMode();
        cysaTixFragment.setApiKey("YOUR_FR24_API_KEY");
        cysaTixFragment.setFlightInfoBoxEnabled(true);

        // Presenter creation waits for this callback so that no flight is requested before the SDK
        // is ready.
        cysaTixFragment.setOnSdkInitialized(new OnSdkInitialized() {
            @Override
            public void onInitialized() {
                // The presenter is created and told the view is ready first, and only then is the
                // info box styled.
                initPresenter();
                configureRadarInfoBox();
            }

            @Override
            public void onError() {
                Toast.makeText(CysaTixActivity.this, R.string.error_generic_missing, Toast.LENGTH_LONG).show();
                // Without a working SDK the screen has nothing to show, so the activity closes
                // after the message.
                finish();
            }
        });
    }

    @Override
    public void showError() {
        // Picks the message by connectivity: the offline text when there is no network, otherwise
        // a generic unknown-error text.
        if (NetworkUtils.isOnline()) {
            Toast.makeText(this, this.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, this.getString(R.string.flightstatus_offline), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showFlight(String flightNumber) {
        // The info box is switched on again before each request, as well as once in onCreate.
        cysaTixFragment.setFlightInfoBoxEnabled(true);
        // Both outcomes go back to the presenter, which decides what the view shows next.
        cysaTixFragment.showFlight(flightNumber, new OnAircraftVisibleCallback() {
            @Override
            public void onAircraftVisible() {
                presenter.onShowFlightSuccess();
            }

            @Override
            public void onError(String error) {
                presenter.onShowFlightError();
            }
        });
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void initPresenter() {
        // Wraps the same fragment that this view uses, so the presenter's SDK calls and the view's
        // display calls act on one map.
        CysaTixInteractorImpl cysaTixSdk = new CysaTixInteractorImpl(cysaTixFragment);
        presenter = new CysaTixPresenterImpl(cysaTixSdk, this, flightNumber);
        presenter.onViewReady();
    }

    private void configureRadarInfoBox() {
        // Maps app colour resources onto each part of the flight info box, with the progress bar
        // kept visible.
        FR24FlightInfoBoxStyle fr24FlightInfoBoxStyle = new FR24FlightInfoBoxStyle();
        fr24FlightInfoBoxStyle.setHeaderBackgroundColor(ContextCompat.getColor(this, R.color.primary));
        fr24FlightInfoBoxStyle.setHeaderFlightTitleColor(ContextCompat.getColor(this, R.color.white));
        fr24FlightInfoBoxStyle.setHeaderSecondaryFlightTitleColor(ContextCompat.getColor(this, R.color.white));
        fr24FlightInfoBoxStyle.setHeaderAirlineNameColor(ContextCompat.getColor(this, R.color.white));
        fr24FlightInfoBoxStyle.setHeaderOperatedByAirlineNameColor(ContextCompat.getColor(this, R.color.white));
        fr24FlightInfoBoxStyle.setBackgroundColor(ContextCompat.getColor(this, R.color.general_card_background));
        fr24FlightInfoBoxStyle.setSeparatorColor(ContextCompat.getColor(this, R.color.background_four));
        fr24FlightInfoBoxStyle.setRouteTextColor(ContextCompat.getColor(this, R.color.general_text));
        fr24FlightInfoBoxStyle.setRouteTimesColor(ContextCompat.getColor(this, R.color.primary));
        fr24FlightInfoBoxStyle.setStatusTintColor(ContextCompat.getColor(this, R.color.primary));
        fr24FlightInfoBoxStyle.setStatusBackgroundColor(ContextCompat.getColor(this, R.color.general_card_background));
        fr24FlightInfoBoxStyle.setProgressSliderTintColor(ContextCompat.getColor(this, R.color.primary));
        fr24FlightInfoBoxStyle.setProgressTintColor(ContextCompat.getColor(this, R.color.primary));
        fr24FlightInfoBoxStyle.setProgressTrackTintColor(ContextCompat.getColor(this, R.color.general_underline));
        fr24FlightInfoBoxStyle.setProgressHidden(false);
        fr24FlightInfoBoxStyle.setBoxPrimaryTextColor(ContextCompat.getColor(this, R.color.general_text));
        fr24FlightInfoBoxStyle.setBoxSecondaryTextColor(ContextCompat.getColor(this, R.color.general_underline));

        // Selects the side-view photo setting and then applies the style built above to the
        // fragment.
        cysaTixFragment.setPhotoSetting(FR24SettingsPhoto.SIDEVIEW);
        cysaTixFragment.setFlightInfoBoxStyle(fr24FlightInfoBoxStyle);
    }
}
