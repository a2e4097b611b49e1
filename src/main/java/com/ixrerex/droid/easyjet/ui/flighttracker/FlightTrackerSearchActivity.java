/*
 * Screen where the user builds a flight search either by route or by flight number, for one of
 * four consecutive days. It starts a result screen with the form once validation passes. Airport
 * picks come back from a separate selection screen through `onActivityResult` and are kept in
 * `oAirport` and `dAirport`. Those two fields are saved across recreation, and `onStart` pushes
 * them into the airport fragments on every start. One shared checked-change listener serves both
 * radio groups, and one click listener serves the accordion toggle and the submit button.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.AccordionView;
import com.ixrerex.droid.easyjet.ui.AirportSelectorFragment;
import com.ixrerex.droid.easyjet.ui.AirportSelectorFragment.AirportSelector;
import com.ixrerex.droid.easyjet.ui.EasyjetBaseActivity;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.m2plane.api.TAirport;
import com.ixrerex.m2plane.api.TFlightInfoSearchFilter;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;
import com.ixrerex.m2plane.api.TFlightInfoSearchMode;
import com.ixrerex.m2plane.api.TRoute;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;

public class FlightTrackerSearchActivity extends EasyjetBaseActivity implements OnClickListener, OnCheckedChangeListener, AirportSelector {

    /**
     * Order matters: `setupDateRadioButtons` gives each id the next calendar day, starting from
     * yesterday.
     */
    private static final int[] radioButtonIds = {R.id.flighttracker_date_yesterday, R.id.flighttracker_date_today, R.id.flighttracker_date_tomorrow, R.id.flighttracker_date_overmorrow};
    private static final String ROUTE_ORIGIN_KEY = "route_origin_key";
    private static final String ROUTE_DESTINATION_KEY = "route_destination_key";

    @InjectView(R.id.flighttracker_accordion)
    private AccordionView accordion;
    @InjectView(R.id.flighttracker_accordion_toggle)
    private TextView accordionToggle;
    @InjectView(R.id.flighttracker_datepicker_group)
    private RadioGroup datePickerGroup;

    @InjectFragment(R.id.destination_airport_fragment)
    private AirportSelectorFragment destinationAirport;

    /**
     * Looked up inside the destination fragment's view in `onCreate`, not injected.
     */
    private Button destinationAirportButton;

    @InjectView(R.id.flight_code_select)
    EJButton flightCodeDropDown;
    @InjectView(R.id.flighttracker_flight_number)
    private TextView flightNumber;
    @InjectView(R.id.flighttracker_popup_wrapper)
    private ViewGroup popupAnimationWrapper;
    @InjectView(R.id.popup)
    private TextView popupText;
    @InjectView(R.id.flighttracker_popup_container)
    private ViewGroup popupWrapper;
    @InjectView(R.id.flighttracker_route_flight_number_flipper)
    private ViewFlipper routeFlightNumberFlipper;
    @InjectView(R.id.flighttracker_route_flight_number_group)
    private RadioGroup routeFlightNumberGroup;
    @InjectView(R.id.flighttracker_submit)
    private Button submitButton;
    @InjectFragment(R.id.origin_airport_fragment)
    private AirportSelectorFragment originAirport;

    /**
     * Destination picked through the selection screen; null until one is chosen or after
     * `onClear`.
     */
    private TAirport dAirport;
    private Button originAirportButton;
    /**
     * Origin counterpart of `dAirport`, restored from the saved bundle and reapplied in `onStart`.
     */
    private TAirport oAirport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.flighttracker);

        // The left option means search by route (flipper child 0), the right one search by flight
        // number.
        setupRadioDuo(routeFlightNumberGroup, R.string.flighttracker_search_by_route, R.string.flighttracker_search_by_flight_number);
        setupDateRadioButtons();
        flightNumber.setHintTextColor(EJUtils.getColorFromResource(this, R.color.default_hint));
        accordionToggle.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        flightCodeDropDown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAirportCodesDialog();
            }
        });

        originAirportButton = (Button) originAirport.getView().findViewById(R.id.airport_selection_button);
        originAirportButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startSelectionActivity(AirportSelectorActivity.Target.ORIGIN);
            }
        });

        destinationAirportButton = (Button) destinationAirport.getView().findViewById(R.id.airport_selection_button);
        destinationAirportButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                startSelectionActivity(AirportSelectorActivity.Target.DESTINATION);
            }
        });

        // Only the button labels are restored here; the fragments themselves receive the airports
        // later, in `onStart`.
        if (savedInstanceState != null) {
            oAirport = (TAirport) savedInstanceState.getSerializable(ROUTE_ORIGIN_KEY);
            dAirport = (TAirport) savedInstanceState.getSerializable(ROUTE_DESTINATION_KEY);

            if (oAirport != null) {
                originAirportButton.setText(EJStringUtils.trimAndUpper(oAirport.getName()));
            }

            if (dAirport != null) {
                destinationAirportButton.setText(EJStringUtils.trimAndUpper(dAirport.getName()));
            }
        }
        this.popupWrapper.setVisibility(View.VISIBLE);
        popupText.setText(R.string.flighttracker_popup);

    }

    /**
     * Shows the codes from the `airport_codes` array and writes the chosen entry onto the
     * drop-down button's text.
     */
    final void showAirportCodesDialog() {
        final String[] airportCodes = getResources().getStringArray(R.array.airport_codes);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(airportCodes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                flightCodeDropDown.setText(airportCodes[item]);
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The listener is attached before `check`, so checking the left option fires
     * `onCheckedChanged` at once and shows the route panel.
     */
    private void setupRadioDuo(RadioGroup duo, int leftStringId, int rightStringId) {
        RadioButton left = (RadioButton) duo.findViewById(R.id.flighttracker_option_left);
        left.setText(leftStringId);

        RadioButton right = (RadioButton) duo.findViewById(R.id.flighttracker_option_right);
        right.setText(rightStringId);

        duo.setOnCheckedChangeListener(this);
        duo.check(R.id.flighttracker_option_left);
    }

    @SuppressLint("SimpleDateFormat")
    private void setupDateRadioButtons() {
        Calendar now = Calendar.getInstance();
        // Starting one day back makes the four buttons cover yesterday, today, tomorrow and the
        // day after. If today is day D, they get D-1, D, D+1 and D+2.
        now.add(Calendar.DATE, -1); // start one day in the past

        // Day and month names follow the locale of the app's resource configuration, not a fixed
        // one.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMMM", getResources().getConfiguration().locale);

        for (int radioButtonId : radioButtonIds) {
            RadioButton radioButton = (RadioButton) findViewById(radioButtonId);
            radioButton.setText(sdf.format(now.getTime()));
            // The tag carries the actual date that `getDate` later reads back for the form; the
            // label is display only.
            radioButton.setTag(TUtils.toDate(now));

            now.add(Calendar.DATE, 1);
        }

        datePickerGroup.setOnCheckedChangeListener(this);
        // Because the listener is already set, checking today fires `onCheckedChanged`, which
        // copies today's label onto the accordion toggle and toggles the accordion.
        datePickerGroup.check(R.id.flighttracker_date_today);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        hideSoftKeyboard();
        if (group == routeFlightNumberGroup) {
            // Any id other than the left option selects child 1, the flight-number panel.
            int i = checkedId == R.id.flighttracker_option_left ? 0 : 1;
            routeFlightNumberFlipper.setDisplayedChild(i);
        } else if (group == datePickerGroup) {
            // Picking a date shows its label on the collapsed toggle and toggles the accordion.
            RadioButton button = (RadioButton) findViewById(checkedId);
            accordionToggle.setText(button.getText());
            accordion.toggle();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == accordionToggle) {
            accordion.toggle();
            hideSoftKeyboard();
        } else if (view == submitButton) {
            submit();
        }
    }

    @Override
    public void onClear(AirportSelectorFragment selectorFragment) {
        if (selectorFragment == originAirport) {
            this.originAirport.setAirport(null);
            oAirport = null;
        } else {
            this.destinationAirport.setAirport(null);
            dAirport = null;
        }
    }

    private void submit() {
        // Create and validate the search form
        boolean empty = true;
        String which;
        TFlightInfoSearchForm form = new TFlightInfoSearchForm();
        form.setDate(getDate());
        // The form is filled for whichever mode is checked, and is sent only when the emptiness
        // check below passes.
        if (isSearchByRoute()) {
            form.setMode(TFlightInfoSearchMode.BY_ROUTE);
            form.setRoute(getRoute());
            // A route counts as empty only when both airport fields are blank. For example, an
            // origin text with a blank destination makes `empty` false, so the search is
            // submitted.
            empty = originAirport.getFieldText().equals("") && destinationAirport.getFieldText().equals("");
            which = "route";
        } else {
            form.setMode(TFlightInfoSearchMode.BY_FLIGHT);
            form.setFlightNumber(getFlightNumber());
            which = "number";
            empty = getFlightNumber() == null || getFlightNumber().isEmpty();
        }
        // Every search is filtered to departures, whichever mode is used.
        setSearchFormDepartureFilter(form);
        if (empty) {
            if (which.equals("route")) {
                Toast.makeText(this, R.string.search_bad_route, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.search_bad_flight_number, Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent i = new Intent(this, FlightTrackerResultActivity.class);
            // The result screen reads the form under the `form_extra` key.
            i.putExtra("form_extra", form);
            startActivity(i);
        }
    }

    private void setSearchFormDepartureFilter(TFlightInfoSearchForm form) {
        form.setFilter(TFlightInfoSearchFilter.DEPARTURES);
    }

    private TDate getDate() {
        // Assumes a date button is checked, which holds once setup has checked today. The tag is
        // the `TDate` stored in `setupDateRadioButtons`.
        return (TDate) findViewById(datePickerGroup.getCheckedRadioButtonId()).getTag();
    }

    private boolean isSearchByRoute() {
        return routeFlightNumberGroup.getCheckedRadioButtonId() == R.id.flighttracker_option_left;
    }

    private TRoute getRoute() {
        // Either airport may be null when it has not been picked or was cleared.
        TRoute route = new TRoute();
        route.setOriginAirport(originAirport.getAirport());
        route.setDestinationAirport(destinationAirport.getAirport());
        return route;
    }

    private String getFlightNumber() {
        return flightNumber.getText().toString();
    }

    @Override
    protected void handleActionBar() {
        // disabled
    }

    final void startSelectionActivity(AirportSelectorActivity.Target target) {
        // The selection screen receives the target side and the current route. Its reply arrives
        // in `onActivityResult` with request code 0.
        Intent intent = new Intent(this, AirportSelectorActivity.class);
        intent.putExtra("group check", true);
        intent.putExtra("target", target);
        intent.putExtra("route", getRoute());
        intent.putExtra("virtual", false);
        startActivityForResult(intent, 0);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the two picked airports are saved; the date and mode radio state are rebuilt in
        // `onCreate`.
        outState.putSerializable(ROUTE_ORIGIN_KEY, oAirport);
        outState.putSerializable(ROUTE_DESTINATION_KEY, dAirport);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so after recreation or a return from the selection screen the
        // fragments show the same airports as the fields.
        originAirport.setAirport(oAirport);
        destinationAirport.setAirport(dAirport);
    }

    private void hideSoftKeyboard() {
        View view = this.getCurrentFocus();
        // Nothing to hide when no view has focus; `hideSoftInputFromWindow` needs a window token
        // from a focused view.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked; any returned intent with a `target` extra is
        // applied.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String target = data.getStringExtra("target");
            if (target == null || target.equals(null))
                return;
            if (getRoute() == null)
                return;

            // The selection screen returns a whole route, and only the side named by `target` is
            // taken from it.
            TRoute route = (TRoute) data.getSerializableExtra("route");
            // `target` is compared with the text `ORIGIN` or `DESTINATION`; any other value
            // changes nothing.
            if (target.equals("ORIGIN")) {
                originAirportButton.setText(EJStringUtils.trimAndUpper(route.getOriginAirport().getName()));
                // The locked mask is made visible on the chosen side's fragment view.
                View mask = originAirport.getView().findViewById(R.id.locked_airport_mask);
                mask.setVisibility(View.VISIBLE);
                originAirport.setAirport(route.getOriginAirport());
                oAirport = route.getOriginAirport();
            } else if (target.equals("DESTINATION")) {
                destinationAirportButton.setText(EJStringUtils.trimAndUpper(route.getDestinationAirport().getName()));
                View mask = destinationAirport.getView().findViewById(R.id.locked_airport_mask);
                mask.setVisibility(View.VISIBLE);
                destinationAirport.setAirport(route.getDestinationAirport());
                dAirport = route.getDestinationAirport();
            }
        }
    }

}
