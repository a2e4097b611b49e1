/*
 * Abstract base for booking screens that keeps the injected BookingModel's search criteria across
 * activity recreation. onSaveInstanceState serializes the criteria into the Bundle, and onCreate
 * reads them back once super.onCreate has run. onResume restarts the whole app process if
 * bookingModel is still null. The public constants are shared key names for intent extras and flow
 * flags.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.os.Bundle;

import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.ui.base.EasyjetBaseActivity;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.jakewharton.processphoenix.ProcessPhoenix;

import javax.inject.Inject;

public abstract class BookingActivity extends EasyjetBaseActivity {

    /**
     * Key strings must match exactly on the writing and reading sides, including the spelling of
     * IS_OUTBOUND_FLIGHT's value.
     */
    public static final String ANCILLARIES_UPSELL_FLOW = "ancillariesUpsellFlow";
    public static final String IS_OUTBOUND_FLIGHT = "isOutBooundFlight";
    public static final String MY_ITINERARY_FLOW = "myItineraryFlow";
    public static final String BAGGAGE_ALLOWANCE_FLOW = "baggageAllowanceFlow";
    public static final String CHECK_IN_FLOW = "checkInFlow";

    public static final String BOOKING_EXTRA = "booking";
    public static final String SEARCH_CRITERIA_EXTRA = "searchCriteria";
    public static final String DISRUPTION_EXTRA = "disruption";
    public static final String CHANGEFLOW_EXTRA = "changeflow";
    public static final String EXTRA_BOOKING_MODEL = "EXTRA_BOOKING_MODEL";
    public static final String FROM_CLASH = "seatclash";
    private static final String SEARCH_CRITERIA_KEY = "search_criteria_key";

    /**
     * This pair is written into every saved-state Bundle, and nothing in this class reads it back.
     */
    private static final String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
    private static final String WORKAROUND_FOR_BUG_19917_VALUE = "WORKAROUND_FOR_BUG_19917_VALUE";

    @Inject
    protected BookingModel bookingModel;

    @Inject
    protected EJUserService userService;

    public BookingModel getBookingModel() {
        return bookingModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first launch. On recreation, a Bundle with no stored
        // criteria makes getSerializable return null, which clears the model's criteria.
        // bookingModel is dereferenced here, so this must stay after super.onCreate.
        if (savedInstanceState != null) {
            bookingModel.setSearchCriteria((EJSearchCriteriaPO) savedInstanceState.getSerializable(SEARCH_CRITERIA_KEY));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the model was never injected, the session is recovered by restarting the app.
        if (bookingModel == null) {
            // triggerRebirth kills and relaunches the app process, so in-memory state is dropped
            // rather than recovered.
            ProcessPhoenix.triggerRebirth(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Null criteria are not stored, and the restore path treats a missing key as null.
        if (bookingModel.getSearchCriteria() != null) {
            outState.putSerializable(SEARCH_CRITERIA_KEY, bookingModel.getSearchCriteria());
        }
        outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
        super.onSaveInstanceState(outState);
    }
}
