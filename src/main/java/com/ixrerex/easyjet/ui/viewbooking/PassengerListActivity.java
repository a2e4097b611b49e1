/*
 * Shows the booking's passengers with their contact details and offers a continue button to
 * check-in once no passenger is left both incomplete and not checked in. On creation it restarts
 * the timeout service, registers the countdown receiver and requests the reservation in the
 * background. The passenger and contact-details lists are kept in saved instance state across
 * recreation. Results from child screens either replace one passenger's details and redraw the
 * list, or carry reauthentication, back-button or timeout flags that restart the timeout service
 * or close this screen with a cancelled result. showPassengerList needs both lists set before it
 * runs.
 */
package com.ixrerex.easyjet.ui.viewbooking;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.Request.IgnoreCacheStrategy;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.service.EJTimeOutService;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.apis.ApisPaxListAdapter;
import com.ixrerex.droid.easyjet.ui.checkin.CheckInSelectionActivity;
import com.ixrerex.droid.easyjet.ui.flow.CheckInFlow;
import com.ixrerex.easyjet.cache.ContactDetailsCacheService;
import com.ixrerex.easyjet.domain.model.CapturedContactDetails;
import com.ixrerex.easyjet.domain.model.ContactDetails;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.api.TReservationDetailsPO;

import java.util.ArrayList;
import java.util.List;

public class PassengerListActivity extends BookingActivity {

    public static final String EXTRA_PNR = "pnr";

    public static final String EXTRA_LEAD_PASSENGER_NAME = "leadPassengerName";
    public static final String EXTRA_CAPTURED_CONTACT_DETAILS_INDEX = "capturedContactDetailsIndex";
    public static final String EXTRA_CAPTURED_CONTACT_DETAILS = "capturedContactDetails";
    public static final String EXTRA_PAX_ID = "paxId";
    public static final String EXTRA_IMPORTED_BOOKING = "importedBooking";

    /**
     * Read from the launching intent's "pnr" and "lastname" extras.
     */
    String pnr;
    String lastName;
    boolean importedFlag;
    /**
     * Set true in onCreate only when a saved bundle exists.
     */
    boolean restoredFromState = false;
    /**
     * Set from a child result flag; onResume re-arms the timeout service only when this or
     * hasActivityResult is true.
     */
    private boolean reauthenticated;
    /**
     * Set on any child result, and required before a countdown broadcast or a timeout flag can
     * close this screen.
     */
    private boolean hasActivityResult;
    /**
     * One receiver per activity instance; it can be registered from onCreate, onResume and
     * onActivityResult, and is unregistered in onDestroy.
     */
    private final BroadcastReceiver countdownReceiver = new CountdownReceiver(this);

    ArrayList<TPassenger> passengerList;
    /**
     * Parallel to passengerList by index, as built in initContactDetails; returned details are
     * written back at the index a child screen reports.
     */
    ArrayList<ContactDetails> contactDetailsList;

    private ContactDetailsCacheService contactDetailsCacheService;

    private Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showLoadingScreen();

        // Stopping before starting restarts the timeout service instead of leaving an earlier run
        // going.
        stopService(new Intent(this, EJTimeOutService.class));

        startService(new Intent(this, EJTimeOutService.class));

        registerReceiver(countdownReceiver, new IntentFilter("your_package_name.countdown_br"));

        contactDetailsCacheService = new ContactDetailsCacheService(this);

        // The literal "pnr" matches the value of EXTRA_PNR.
        pnr = getIntent().getStringExtra("pnr");
        lastName = getIntent().getStringExtra("lastname");
        importedFlag = getIntent().getBooleanExtra("imported_flag", false);

        loadReservation(pnr);

        if (savedInstanceState != null) {
            restoredFromState = true;
            // Unchecked casts; these keys must match the ones written in onSaveInstanceState.
            contactDetailsList = (ArrayList<ContactDetails>) savedInstanceState
                    .getSerializable("bundleCapturedContactDetails");
            passengerList = (ArrayList<TPassenger>) savedInstanceState
                    .getSerializable("bundleRequiredContactDetails");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A plain resume leaves the service alone; it is restarted only after reauthentication or
        // a child result.
        if (reauthenticated || hasActivityResult) {
            stopService(new Intent(this, EJTimeOutService.class));

            startService(new Intent(this, EJTimeOutService.class));

            registerReceiver(countdownReceiver, new IntentFilter("your_package_name.countdown_br"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("bundleCapturedContactDetails", contactDetailsList);
        outState.putSerializable("bundleRequiredContactDetails", passengerList);
        super.onSaveInstanceState(outState);
    }

    final void showPassengerList() {
        // Replaces the whole content, including the loading screen from onCreate, so each call
        // rebuilds the list and button from the current lists.
        setContentView(R.layout.activity_apis_list);

        ListView paxList = (ListView) findViewById(R.id.checkin_selection_pax_list);
        continueButton = (Button) findViewById(R.id.checkin_continue_button);

        final ApisPaxListAdapter listAdapter = new ApisPaxListAdapter(this, passengerList, true, contactDetailsList);

        paxList.setAdapter(listAdapter);
        paxList.setOnItemClickListener(new PaxItemClickListener(this));
        updateContinueButton();
    }

    // The continue button is shown only once every passenger has complete details or is already checked in
    private void updateContinueButton() {
        // Example: three passengers, two complete and one already checked in, gives 3, which
        // equals the size, so the button shows; with one incomplete the count is 2 and it is
        // hidden. Two empty lists give 0 == 0 and show it.
        int numPaxCompletedContactDetails = 0;
        for (ContactDetails contactDetails : contactDetailsList) {
            if (contactDetails.getIsComplete() || contactDetails.didPassengerCheckIn()) {
                numPaxCompletedContactDetails++;
            }
        }

        // Compares against passengerList, so the button is correct only while both lists have the
        // same length.
        if (numPaxCompletedContactDetails == passengerList.size()) {
            continueButton.setVisibility(View.VISIBLE);
            continueButton.setOnClickListener(new ContinueClickListener(this));
        } else {
            continueButton.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the launching intent's pnr, lastname and creation_date with to_checkin set, then
     * finishes this screen.
     */
    final void proceedToCheckIn() {
        Intent intent = new Intent(this, CheckInSelectionActivity.class);
        intent.putExtra("pnr", getIntent().getStringExtra("pnr"));
        intent.putExtra("lastname", getIntent().getStringExtra("lastname"));
        intent.putExtra("to_checkin", true);
        intent.putExtra("imported_flag", importedFlag);
        intent.putExtra("creation_date", getIntent().getStringExtra("creation_date"));

        ControlFlow.start(this, CheckInFlow.class, intent);
        finish();
    }

    private ArrayList<TPassenger> filterAdults(final List<TPassenger> passengers) {
        final ArrayList<TPassenger> filteredPassengerList = new ArrayList<>();
        for (TPassenger passenger : passengers) {
            if (passenger.getPaxType() == TPassengerType.ADULT) {
                filteredPassengerList.add(passenger);
            }
        }
        return filteredPassengerList;
    }

    /**
     * Builds one entry per passenger in list order, and only when no list exists yet, so a list
     * restored from saved state is kept. A cached entry for this pnr and the passenger's original
     * identification is used when present; otherwise a new entry is made, marked lead only for
     * index 0 and given its check-in status. Example: three passengers with only the second cached
     * give [new lead, cached, new non-lead].
     */
    final void initContactDetails(final List<TPassenger> passengers) {
        if (contactDetailsList == null) {
            contactDetailsList = new ArrayList<>(passengers.size());
            for (int i = 0; i < passengers.size(); i++) {
                final String originalIdentification = passengers.get(i).getOriginalIdentification();
                final CapturedContactDetails storedContactDetails = contactDetailsCacheService.getContactDetail(pnr, originalIdentification);
                ContactDetails contactDetails;
                if (storedContactDetails == null) {
                    contactDetails = new ContactDetails();
                    contactDetails.setLeadPassenger(i == 0);
                    contactDetails.setDidPassengerCheckIn(didPassengerCheckIn(originalIdentification));
                } else {
                    contactDetails = new ContactDetails(storedContactDetails);
                }
                contactDetailsList.add(contactDetails);
            }
        }
    }

    /**
     * True when some passenger is neither complete nor checked in, the reverse of what
     * updateContinueButton counts.
     */
    final boolean hasIncompleteDetails() {
        for (ContactDetails contactDetails : contactDetailsList) {
            if (!contactDetails.getIsComplete() && !contactDetails.didPassengerCheckIn()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The request carries the user-data cache key for this pnr with IgnoreCacheStrategy, runs as a
     * background request, and hands its result to PnrCallback through AsyncCallbackAdapter.
     */
    private void loadReservation(final String pnr) {
        final Request<TReservationDetailsPO> pnrRequest = new PnrRequest(this, pnr);
        pnrRequest.setCacheKey(CacheKey.userdata(pnr));
        pnrRequest.setCacheStrategy(new IgnoreCacheStrategy<TReservationDetailsPO>());
        pnrRequest.setBackgroundRequest(true);
        requestHandler.execute(pnrRequest, new AsyncCallbackAdapter<>(new PnrCallback(this)));
    }

    @Override
    protected void handleActionBar() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before the data is checked, so any returned result, even one without data, counts.
        hasActivityResult = true;
        int capturedContactDetailsIndex;
        ContactDetails returnedDetails;

        if (data != null) {
            if (data.hasExtra("capturedContactDetailsIndex") && data.hasExtra
                    ("capturedContactDetails")) {
                returnedDetails = (ContactDetails) data.getSerializableExtra("capturedContactDetails");

                // -1 marks a missing index and skips the update; for example index 1 replaces the
                // second passenger's details and redraws the list.
                capturedContactDetailsIndex = data.getIntExtra("capturedContactDetailsIndex", -1);

                if (capturedContactDetailsIndex != -1) {
                    contactDetailsList.set(capturedContactDetailsIndex, returnedDetails);
                    showPassengerList();
                }
            } else {
                // The reauthentication, back-button and timeout flags are checked independently,
                // so more than one can apply to the same result.
                if (data.getBooleanExtra("reauthenticated", false)) {
                    reauthenticated = true;
                    stopService(new Intent(this, EJTimeOutService.class));
                    startService(new Intent(this, EJTimeOutService.class));
                    registerReceiver(countdownReceiver, new IntentFilter("your_package_name.countdown_br"));
                }
                if (data.getBooleanExtra("backbutton", false)) {
                    Intent result = new Intent();
                    result.putExtra("backbutton", true);
                    setResult(RESULT_CANCELED, result);
                    finish();
                }
                if (data.getBooleanExtra("timeout", false) && hasActivityResult) {
                    Intent result = new Intent();
                    result.putExtra("timeout", true);
                    setResult(RESULT_CANCELED, result);
                    finish();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Stops the timeout service and unregisters the receiver before the base class tears down.
        stopService(new Intent(this, EJTimeOutService.class));
        unregisterReceiver(countdownReceiver);
        super.onDestroy();
    }

    /**
     * Closes with a cancelled timeout result only when the broadcast carries "countdown_complete"
     * and a child result has already arrived.
     */
    private void onCountdownComplete(final Intent intent) {
        if (intent.getExtras() != null && intent.hasExtra("countdown_complete") && hasActivityResult) {
            Intent result = new Intent();
            result.putExtra("timeout", true);
            setResult(RESULT_CANCELED, result);
            finish();
        }
    }
}
