/*
 * Builds the flight tracker search screen, where the user looks up departures by route or by
 * flight number for one of four days around today. A route uses origin and destination airports
 * picked in AirportSelectorActivity, and a flight number is a code chosen from a dialog plus typed
 * digits. onViewCreated binds views, wires listeners and restores airports saved by
 * onSaveInstanceState. Chosen airports come back through onActivityResult and are kept in oAirport
 * and dAirport. On submit, the form is filled from the checked buttons and fields, an analytics
 * event is tracked, and either a validation toast is shown or FlightTrackerResultActivity is
 * started with the form.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.Airport;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchFilter;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm;
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchMode;
import com.ixrerex.droid.easyjet.data.model.Route;
import com.ixrerex.droid.easyjet.ui.base.BaseFragment;
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.CompoundedTextView;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;

import com.ixrerex.droid.common.utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;


import analytics.AnalyticsEvent;

/**
 * Acts as its own click and checked-change listener, so onClick and onCheckedChanged tell sources
 * apart by comparing the view or group against the stored fields.
 */
public class FlightTrackerSearchFragment extends BaseFragment implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private RadioGroup routeFlightNumberGroup;
    private ViewFlipper routeFlightNumberFlipper;
    private TextView flightNumber;
    private Button submitButton;
    private EJButton flightCodeDropDown;

    private RadioGroup datePickerGroup;
    private AccordionView accordion;
    private TextView accordionToggle;

    private CompoundedTextView originAirport;
    private CompoundedTextView destinationAirport;

    /**
     * Order matters: setupDateRadioButtons labels these from the day before today onward, one day
     * per entry.
     */
    private final int[] radioButtonIds = {
            R.id.yesterday,
            R.id.today,
            R.id.tommorrow,
            R.id.dayafter
    };
    /**
     * Bundle keys under which the selected airports survive recreation; read back in
     * onViewCreated.
     */
    private static final String ROUTE_ORIGIN_KEY = "route_origin_key";
    private static final String ROUTE_DESTINATION_KEY = "route_destination_key";
    /**
     * Airports chosen in the selector, null until picked or restored; they feed both the search
     * Route and the selector intent.
     */
    private Airport oAirport;
    private Airport dAirport;

    @Override
    public int layoutId() {
        return R.layout.flighttracker_search;
    }

    private String getFlightNumber() {
        StringBuilder flightNumberText = new StringBuilder();
        // Joins the dropdown's code text and the typed number with no separator, e.g. "XY" and
        // "123" give "XY123"; an empty dropdown leaves just the typed digits.
        flightNumberText.append(flightCodeDropDown.getText().toString()).append(flightNumber.getText().toString());
        return flightNumberText.toString();
    }


    /**
     * Reads the Date stored as the tag of the checked day button; relies on a day always being
     * checked, which setupDateRadioButtons ensures by checking today.
     */
    private Date getDate() {
        RadioButton checked = datePickerGroup.findViewById(datePickerGroup.getCheckedRadioButtonId());
        return (Date) checked.getTag();
    }

    /**
     * Builds a fresh Route from the fields on each call; either airport may still be null.
     */
    private Route getRoute() {
        Route route = new Route();
        route.setOriginAirport(oAirport);
        route.setDestinationAirport(dAirport);
        return route;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skips results with no data, or when the airport views have not been bound yet.
        if (data != null && originAirport != null && destinationAirport != null) {
            String selectionTarget = data.getStringExtra("target");

            // Results without a target extra are ignored.
            if(selectionTarget == null){
                return;
            }

            // Only the side named by target is taken from the returned route, so the other
            // selection stays as it was.
            Route route = (Route) data.getSerializableExtra("route");
            if (selectionTarget.equals("ORIGIN")) {
                originAirport.setText(route.getOriginAirport().getName());
                oAirport = route.getOriginAirport();
            } else if (selectionTarget.equals("DESTINATION")) {
                destinationAirport.setText(route.getDestinationAirport().getName());
                dAirport = route.getDestinationAirport();
            }
        }

    }

    private boolean isSearchByRoute() {
        // The left toggle means route search, as set up by setupRadioDuo.
        return routeFlightNumberGroup.getCheckedRadioButtonId() == R.id.toggle_left;
    }

    private void setSearchFormDepartureFilter(FlightInfoSearchForm searchForm) {
            searchForm.setFilter(FlightInfoSearchFilter.DEPARTURES);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        hideSoftKeyboard();
        if (group == routeFlightNumberGroup) {
            // The left toggle shows flipper child 0 (route fields); any other id shows child 1
            // (flight number fields).
            int index = (checkedId == R.id.toggle_left) ? 0 : 1;
            routeFlightNumberFlipper.setDisplayedChild(index);
        } else if (group == datePickerGroup) {
            RadioButton checked = (RadioButton) datePickerGroup.findViewById(checkedId);
            // Picking a day copies its label onto the accordion header, then toggles the
            // accordion.
            accordionToggle.setText(checked.getText());
            accordion.toggle();
        }
    }

    private void setupDateRadioButtons() {
        // The cursor starts one day back and advances one day per button, so the four buttons
        // cover yesterday to the day after tomorrow. Each button gets a localized weekday, day and
        // month label, plus a Date tag that getDate later reads.
        Calendar calendarCursor = Calendar.getInstance();
        calendarCursor.add(Calendar.DATE, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMMM", getResources().getConfiguration().locale);
        for (int id : radioButtonIds) {
            RadioButton radioButton = (RadioButton) datePickerGroup.findViewById(id);
            radioButton.setText(sdf.format(calendarCursor.getTime()));
            radioButton.setTag(EJDateFormatUtils.convertToTDate(calendarCursor.getTime()));
            calendarCursor.add(Calendar.DATE, 1);
        }
        // The listener is attached before check, so checking today runs onCheckedChanged once,
        // setting the header text and toggling the accordion.
        datePickerGroup.setOnCheckedChangeListener(this);
        datePickerGroup.check(R.id.today);
    }

    /**
     * Labels the two halves of a left/right toggle; attaching the listener before checking the
     * left one makes onCheckedChanged show flipper child 0 at start.
     */
    private void setupRadioDuo(RadioGroup group, int text1, int text2) {
        ((RadioButton) group.findViewById(R.id.toggle_left)).setText(text1);
        ((RadioButton) group.findViewById(R.id.toggle_right)).setText(text2);
        group.setOnCheckedChangeListener(this);
        group.check(R.id.toggle_left);
    }

    @Override
    public void onClick(View v) {
        // When offline, both the accordion header and submit only show a toast and do nothing
        // else.
        if (!NetworkUtils.isOnline()) {
            Toast.makeText(getActivity(), R.string.flightstatus_offline, Toast.LENGTH_LONG).show();
            return;
        }
        if (v == accordionToggle) {
            accordion.toggle();
            hideSoftKeyboard();
        } else if (v == submitButton) {
            submit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void submit() {
        FlightInfoSearchForm searchForm = new FlightInfoSearchForm();
        // The date and the departures filter are set in both modes; the mode decides whether the
        // route or the flight number is filled.
        searchForm.setDate(getDate());

        boolean isInvalidSearch ;
        String searchCategory ;
        if (isSearchByRoute()) {
            searchForm.setMode(FlightInfoSearchMode.BY_ROUTE);
            searchForm.setRoute(getRoute());
            // a route search is accepted as soon as either airport is chosen
            isInvalidSearch = Objects.equals(originAirport.getText(), "") && Objects.equals(destinationAirport.getText(),"");
            // searchCategory only picks which validation toast to show below.
            searchCategory = "route";
            // Analytics fire before validation, so invalid attempts are tracked too. Route events
            // carry the lowercased airport labels, and number events carry the joined flight
            // number.
            ejAnalyticsManager.track(new AnalyticsEvent("Route",
                    EJDateFormatUtils.format(getDate(), "yyyy-MM-dd"),
                    originAirport.getText().toString().toLowerCase(Locale.ROOT),
                    destinationAirport.getText().toString().toLowerCase(Locale.ROOT),
                    ""));
        } else {
            searchForm.setMode(FlightInfoSearchMode.BY_FLIGHT);
            searchForm.setFlightNumber(getFlightNumber());
            // Only the typed digits are checked; a dropdown code alone does not make a search
            // valid.
            isInvalidSearch = flightNumber.getText().toString().isEmpty();
            searchCategory = "number";
            ejAnalyticsManager.track(new AnalyticsEvent("Flight Number",
                    EJDateFormatUtils.format(getDate(), "yyyy-MM-dd"),
                    "" ,
                    "",
                    getFlightNumber()));
        }
        setSearchFormDepartureFilter(searchForm);
        if (isInvalidSearch) {
            if (searchCategory.equals("route")) {
                Toast.makeText(getActivity(), R.string.flightTracker_validation_route, Toast.LENGTH_SHORT)
                        .show();
            } else {
                Toast.makeText(getActivity(), R.string.flightTracker_validation_number, Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Intent intent = new Intent(getActivity(), FlightTrackerResultActivity.class);
            // The whole form travels to the result screen as the form_extra extra.
            intent.putExtra("form_extra", searchForm);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dAirport != null || oAirport != null) {
            dAirport = null;
            oAirport = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The Airport objects are stored rather than the text labels; onViewCreated refills the
        // labels from their names.
        outState.putSerializable(ROUTE_ORIGIN_KEY, oAirport);
        outState.putSerializable(ROUTE_DESTINATION_KEY, dAirport);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        originAirport = view.findViewById(R.id.originAirport);
        destinationAirport = view.findViewById(R.id.destinationAirport);

        routeFlightNumberGroup = view.findViewById(R.id.routeFlightNumberSwitch);
        routeFlightNumberFlipper = view.findViewById(R.id.routeFlightNumberFlipper);

        accordionToggle = view.findViewById(R.id.accordionToggle);
        accordion = view.findViewById(R.id.accordion);

        datePickerGroup = view.findViewById(R.id.datePickerGroup);

        originAirport = view.findViewById(R.id.originAirport);
        destinationAirport = view.findViewById(R.id.destinationAirport);

        flightNumber = view.findViewById(R.id.flightnumber);

        ViewGroup popupWrapper = view.findViewById(R.id.flight_tracker_popup_wrapper);
        TextView popupText = view.findViewById(R.id.flight_tracker_popup_text);

        submitButton = view.findViewById(R.id.submitButton);

        flightCodeDropDown = view.findViewById(R.id.flight_code_dropdown);

        // Setup runs after every view is found, because checking a button here calls
        // onCheckedChanged, which uses the flipper, the accordion header and the accordion.
        setupRadioDuo(routeFlightNumberGroup, R.string.flightstatus_route, R.string.flightstatus_flightnumber);
        setupDateRadioButtons();

        flightNumber.setHintTextColor(ViewUtils.getColor(getActivity(), R.color.hint_text));

        accordionToggle.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        flightCodeDropDown.setOnClickListener(view1 -> showAirportCodesDialog());

        // Each airport field opens the selector for its own side; the answer arrives in
        // onActivityResult.
        originAirport.setOnClickListener(
                v -> startSelectionActivity(AirportSelectorActivity.Target.ORIGIN));
        destinationAirport.setOnClickListener(v -> startSelectionActivity(AirportSelectorActivity.Target.DESTINATION));

        // Restores the airports only on recreation, refilling each label from the saved object's
        // name when it is present.
        if (savedInstanceState != null) {
            oAirport = (Airport) savedInstanceState.getSerializable(ROUTE_ORIGIN_KEY);
            dAirport = (Airport) savedInstanceState.getSerializable(ROUTE_DESTINATION_KEY);

            if (oAirport != null) {
                originAirport.setText(oAirport.getName());
            }

            if (dAirport != null) {
                destinationAirport.setText(dAirport.getName());
            }

        }

        // The disclaimer popup is always shown with fixed text.
        popupWrapper.setVisibility(View.VISIBLE);
        popupText.setText(R.string.flightstatus_disclaimer_screens);

    }

    private void showAirportCodesDialog() {
        final String[] airportCodes = getResources().getStringArray(R.array.airport_codes);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // which is the tapped index into the same array, so the shown code is what getFlightNumber
        // later uses as the prefix.
        builder.setItems(airportCodes, (dialog, which) -> {
            flightCodeDropDown.setText(airportCodes[which]);
            dialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sends the current route so the selector sees both current picks; onActivityResult ignores
     * the request code and tells the sides apart by the returned target extra.
     */
    private void startSelectionActivity(AirportSelectorActivity.Target firstCity) {
        Intent returnTo = new Intent(getActivity(), AirportSelectorActivity.class);
        returnTo.putExtra("group check", true);
        returnTo.putExtra("target", firstCity);
        returnTo.putExtra("route", getRoute());
        returnTo.putExtra("virtual", false);
        returnTo.putExtra("fromFlightTracker", true);
        startActivityForResult(returnTo, 0);
    }

    private void hideSoftKeyboard() {
        final Activity activity = getActivity();
        View view = activity.getCurrentFocus();
        // Only acts when some view has focus, since the window token comes from that view.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.
                    getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
