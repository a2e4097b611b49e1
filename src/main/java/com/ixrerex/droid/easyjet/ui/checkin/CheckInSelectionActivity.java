/*
 * Shows the check-in choices for one booking: each time the screen resumes it fetches the booking
 * by PNR (and last name, if one was given) through the check-in facade, and it draws one panel per
 * flight component with a row and action button for each passenger. The success callback stores
 * the reservation, downloaded boarding passes and per-component check-in status in fields, and
 * renderBooking and the inner CheckInSelectionItem then read them, so those fields must be set
 * before rendering starts. When advance passenger details can still be added, the screen leaves
 * for that step or explains the requirement instead of rendering. Check-in and boarding-pass
 * download both go to DangersActivity with flight, passenger and infant extras. When launched with
 * the to_checkin flag, back navigation and seat-selection results are returned to the caller.
 */
package com.ixrerex.droid.easyjet.ui.checkin;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.AccordionView;
import com.ixrerex.droid.easyjet.ui.BoardingPassInfoActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.view.DisruptionInfoActivity;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.domain.model.NoticeOfRightsEnabled;
import com.ixrerex.easyjet.domain.model.Passenger;
import com.ixrerex.easyjet.domain.model.PassengerSelection;
import com.ixrerex.easyjet.service.BoardingPassService;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.easyjet.ui.widget.MyFlightItem;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TCompletedReservation;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerCheckInStatus;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.api.TReservationDetailsPO;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;
import com.ixrerex.m2plane.ej.api.TEJCheckInStatusDetails;

import http.ApiResponse;
import http.ExtractionRunnable;
import http.ReadableClickListener;

import rpc.RpcException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

/**
 * A booking screen. Its own bookingModel field hides the parent's field of the same name, so the
 * two are kept in step by hand in onCreate and in the booking callback.
 */
public class CheckInSelectionActivity extends BookingActivity {

    /**
     * Intent extra keys shared with the dangers, boarding-pass and info screens launched from
     * here. Both intents built here that carry EXTRA_SINGLE_PASS set it to true.
     */
    public static final String EXTRA_FLIGHT = "checkin_flight";
    public static final String EXTRA_PASSENGER = "checkin_passenger";
    public static final String EXTRA_INFANT = "checkin_infant";
    public static final String EXTRA_SINGLE_PASS = "single_pass";
    public static final String EXTRA_BP_KEY = "bp_key";
    public static final String EXTRA_INFO_HEADER_TEXT = "info_header_text";
    public static final String EXTRA_INFO_TEXT = "info_text";

    /**
     * Domain form of the fetched booking. It is read by the APIS check, by renderBooking and by
     * every CheckInSelectionItem, and it is null until the booking callback succeeds.
     */
    protected Booking completedReservation;

    /**
     * Kept so it can be saved in onSaveInstanceState and passed on to the dangers screen.
     */
    TReservationDetailsPO tReservationDetailsPO;

    /**
     * Starts as an empty list, so pass counts are zero until the callback replaces it with the
     * fetched passes.
     */
    List<BoardingPass> downloadedPasses = new ArrayList<>();

    /**
     * Indexed by component position in renderCheckinPassengers, so it needs one entry per
     * component, in the same order as the booking's components.
     */
    List<TEJCheckInStatusDetails> checkInStatusDetails;

    static final String EXTRA_GUEST_BOOKING = "guest_booking";
    /**
     * API form of the reservation. Its components are looked up with the same index as the domain
     * components, so both lists must share their ordering.
     */
    TCompletedReservation completedTReservation;
    String pnr;
    private String lastname;
    /**
     * Taken from the "imported_flag" extra. It selects the guest dialog instead of APIS entry, and
     * the ".guest" disruption pages.
     */
    boolean guestBooking;

    /**
     * Extras sent to the dangers screen: whether the passenger is already checked in, and the
     * component index.
     */
    static final String EXTRA_CHECKED_IN = "checked_in";
    static final String EXTRA_COMP_INDEX = "component_index";
    /**
     * The value isEnabled() must return for the notice-of-rights section to stay visible. Any
     * other value hides it.
     */
    private static final int NOTICE_OF_RIGHTS_TRUE = 1;

    // views
    @Nullable
    @InjectView(R.id.HEADER)
    private EJHeader ejHeader;
    /**
     * ejHeader, flightPanelContainer and pnrCaption are null-checked before use. The
     * notice-of-rights views are used directly.
     */
    @Nullable
    @InjectView(R.id.ACTIVITY_CHECK_IN_SELECTION_FLIGHT_PANELS_CONTAINER)
    private ViewGroup flightPanelContainer;
    @Nullable
    @InjectView(R.id.NOTICE_OF_RIGHTS_TOGGLE)
    AccordionView noticeOfRightsAccordion;
    @Nullable
    @InjectView(R.id.NOTICE_OF_RIGHTS_HEADER)
    ViewGroup noticeOfRightsHeader;

    @Nullable
    @InjectView(R.id.ACCORDION_LAYOUT)
    ViewGroup accordionLayout;

    @Nullable
    @InjectView(R.id.PNR_CAPTION)
    private TextView pnrCaption;

    /**
     * One slot per component, holding how many downloaded passes match that component's first
     * flight. It is filled in renderComponents before each panel is populated, because the cap
     * checks read it.
     */
    int[] downloadedPassesCounts;

    /**
     * Local reference to the booking model, separate from the parent's field. It is what gets
     * saved, updated with options and passed to the dangers screen.
     */
    BookingModel bookingModel;

    @Inject
    private EJCheckinServiceFacade checkinFacade;

    @Inject
    EJUserService userService;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Copies the current reservation details into the model before serializing. The details
        // are also stored under their own key so onCreate can recover them if the model lacks
        // them.
        bookingModel.setReservationDetails(tReservationDetailsPO);
        outState.putSerializable("booking", bookingModel);
        outState.putSerializable("reservation", tReservationDetailsPO);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.bookingModel writes the restored model into the parent's field, and the local
        // field is then set from getBookingModel().
        if (savedInstanceState != null) {
            super.bookingModel = (BookingModel) savedInstanceState.getSerializable("booking");
        }
        bookingModel = getBookingModel();


        // When the model has no reservation details, they are restored from the saved
        // "reservation" entry. Otherwise the model's details are used as they are.
        if (bookingModel == null || bookingModel.getReservationDetails() == null) {
            if (savedInstanceState != null) {
                tReservationDetailsPO = (TReservationDetailsPO) savedInstanceState.getSerializable("reservation");
                bookingModel.setReservationDetails(tReservationDetailsPO);
            }
        } else {
            tReservationDetailsPO = bookingModel.getReservationDetails();
        }
        // Any seat choices left in the model are dropped each time the screen is created.
        if (bookingModel.getSeatMapDetails() != null) { //clear any seat selection
            bookingModel.clearAllSeats();
        }
        // The loading screen stays until renderBooking replaces the layout with setContentView.
        showLoadingScreen();
        pnr = getPnr();
        lastname = getLastname();
        Intent intent = getIntent();
        guestBooking = intent.getBooleanExtra("imported_flag", false);
        boolean comeViaChangeDetailsLink = intent.getBooleanExtra("to_checkin", false);
        // Only when arriving through the change-details link, and only for non-guest bookings, the
        // modify-booking options are fetched ahead of time. They are cached under "options_" plus
        // the PNR.
        if (comeViaChangeDetailsLink && !guestBooking) {    //preload the booking options in the background
            Request<TEJBookingOptionsPO> changeOptionsRequest = new Request<TEJBookingOptionsPO>(
                    CacheKey.userdata("options_" + pnr)) {

                @Override
                public TEJBookingOptionsPO execute() throws RpcException {

                    return changeBookingClient.getModifyBookingOptionsWithCreditCardFeeOption(bookingModel.isCreditMarket());
                }
            };
            // Runs as a background request. Only onSuccess is handled, so a failed preload leaves
            // the model's options unchanged.
            changeOptionsRequest.setBackgroundRequest(true);
            requestHandler.execute(changeOptionsRequest, new AsyncCallbackAdapter<TEJBookingOptionsPO>() {
                @Override
                public void onSuccess(TEJBookingOptionsPO result) {
                    // The options go into the model, which later travels to the dangers screen as
                    // EXTRA_BOOKING_MODEL.
                    bookingModel.setBookingOptions(result);
                }
            });
        }
    }


    @Override
    protected void onResume() {
        // The booking is fetched again on every resume, so statuses, passes and buttons reflect
        // changes made on later screens. A PNR with no last name still fetches, and a missing PNR
        // closes the screen.
        super.onResume();
        if (EJStringUtils.hasText(pnr) && EJStringUtils.hasText(lastname)) {
            requestBooking(pnr, lastname);
        } else if (EJStringUtils.hasText(pnr)) {
            requestBooking(pnr);
        } else {
            finish();
        }
    }

    boolean isGuestBooking() {
        return guestBooking;
    }

    /**
     * Read again from the intent on each call, trimmed and upper-cased.
     */
    protected String getPnr() {
        return EJStringUtils.trimAndUpper(getIntent().getStringExtra("pnr"));
    }

    private String getLastname() {
        return EJStringUtils.trimAndUpper(getIntent().getStringExtra("lastname"));
    }

    /**
     * A null last name is passed on to the facade when only the PNR is known.
     */
    private void requestBooking(String pnr) {
        requestBooking(pnr, null);
    }

    private void requestBooking(String pnr, String lastName) {
        // The facade delivers a RequestBookingWrapper to the callback built by
        // getCallBackRequestCheckInStatus.
        checkinFacade.requestBooking(this, getCallBackRequestCheckInStatus(), pnr, lastName, isGuestBooking());
    }

    /**
     * Adapts the REST callback to an AsyncCallbackAdapter. A successful response passes its body
     * to onSuccess, an unsuccessful response calls onError with null, and a transport failure
     * passes the throwable to onError.
     */
    private void shouldDisplayNoticeOfRights(final AsyncCallbackAdapter<NoticeOfRightsEnabled> callbackAdapter) {

        final RestManager restManager = new RestManager(this);
        restManager.getNoticeOfRightsEnabled(new ExtractionRunnable<NoticeOfRightsEnabled>() {
            @Override
            public void onResponse(ReadableClickListener<NoticeOfRightsEnabled> call, ApiResponse<NoticeOfRightsEnabled> response) {
                if(response.isSuccessful()){
                    callbackAdapter.onSuccess(response.body());
                } else{
                    callbackAdapter.onError(null);
                }
            }

            @Override
            public void onFailure(ReadableClickListener<NoticeOfRightsEnabled> call, Throwable error) {
                callbackAdapter.onError(error);
            }
        });

    }

    /**
     * On success, both model references get the new details before the fields are set.
     * renderBooking runs next, and the APIS check runs last. renderBooking returns early when APIS
     * can still be added, so the check after it is what navigates away in that case. On error, the
     * parent's handling runs and then the screen closes.
     */
    private AsyncCallbackAdapter<RequestBookingWrapper> getCallBackRequestCheckInStatus() {
        return new AsyncCallbackAdapter<RequestBookingWrapper>() {
            @Override
            public void onSuccess(RequestBookingWrapper result) {
                TReservationDetailsPO reservationDetailsPO = result.getReservationDetailsPO();

                CheckInSelectionActivity.this.bookingModel.setReservationDetails(reservationDetailsPO);
                CheckInSelectionActivity.this.getBookingModel().setReservationDetails(reservationDetailsPO);
                CheckInSelectionActivity.this.completedReservation = result.getBooking();
                CheckInSelectionActivity.this.completedTReservation = reservationDetailsPO.getReservation();
                CheckInSelectionActivity.this.tReservationDetailsPO = reservationDetailsPO;
                CheckInSelectionActivity.this.downloadedPasses = result.getBoardingPasses();
                CheckInSelectionActivity.this.checkInStatusDetails = result.getCheckInStatusDetailsList();
                renderBooking();
                checkGuestBookingOrAPISUnfilled();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                finish();
            }
        };
    }

    /**
     * Runs only when APIS details can still be added. Guests are shown a dialog that closes the
     * screen on dismiss; other users are sent straight to APIS entry.
     */
    final void checkGuestBookingOrAPISUnfilled() {
        if (BookingService.isCanAddApis(completedReservation)) {
            if (isGuestBooking()) {
                showGuestBookingApisRequiredDialog();
            } else {
                goToFillAPIS();
            }
        }
    }

    private void showGuestBookingApisRequiredDialog() {
        // Joins the two message strings with a blank line between them.
        String x = getString(R.string.CHECK_IN_GUEST_IMPORT_APIS_REQUIRED_MSG);
        x += "\n\n";
        x += getString(R.string.CHECK_IN_GUEST_IMPORT_APIS_REQUIRED_MSG_1);
        Dialog dialog = new AlertDialog.Builder(this).setTitle(R.string.CHECK_IN_APIS_REQUIRED_TITLE)
                .setMessage(x).setPositiveButton(R.string.OK, null).create();
        // The OK button has no listener of its own and only dismisses the dialog, so both OK and
        // cancelling reach this listener and end the screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        dialog.show();
    }

    private void goToFillAPIS() {
        // Passes the PNR and check_in=1 to the "add apis" step. finish() keeps this screen from
        // being returned to afterwards.
        Intent intent = new Intent();
        intent.putExtra("pnr", getPnr());
        intent.putExtra("check_in", 1);
        ControlFlow.from(this).toNextStep(this, intent, "add apis");
        finish();
    }

    final void renderBooking() {
        // Skipped when the screen is closing or when APIS is still required, because
        // checkGuestBookingOrAPISUnfilled handles those cases. setContentView must come before any
        // view work, and each render inflates a fresh layout, so panels from an earlier resume are
        // not kept.
        if (isFinishing() || BookingService.isCanAddApis(completedReservation)) {
            return;
        }

        setContentView(R.layout.activity_check_in_selection);

        renderNoticeOfRightsView();

        // The PNR_CAPTION format string receives ": " followed by the PNR, for example ": ABC123".
        String pnr = String.format(getString(R.string.PNR_CAPTION), ": " + completedReservation.getPnr());
        if (pnrCaption != null) {
            pnrCaption.setText(pnr);
        }

        populateHeaderText();
        renderComponents();
    }

    /**
     * For each component, a panel is created and its view attached, the passes matching the
     * component's first flight are counted, and then the panel is populated. For example, with two
     * passes for component 0 and a cap of 2, every passenger of component 0 without a pass gets
     * the cap-exceeded button.
     */
    private void renderComponents() {
        int compIdx = 0;
        List<Component> components = completedReservation.getComponents();
        downloadedPassesCounts = new int[components.size()];
        for (Component cmp : components) {
            // The item is built with no view, and whatever getView() returns is attached to the
            // container.
            CheckInSelectionItem panel = new CheckInSelectionItem(null, this);
            if (flightPanelContainer != null) {
                flightPanelContainer.addView(panel.getView());
            }
            Flight flight = CollectionUtils.first(cmp.getFlights());
            downloadedPassesCounts[compIdx] = getCountsOfPassesDownloadedPerComponent(flight);
            panel.populate(cmp, compIdx);
            compIdx++;
        }
    }

    private void populateHeaderText() {
        // For example, a common cap of 1 uses the singular message and a cap of 3 uses the plural
        // one, each appended after the check-in header text with a space.
        int maxPasses = getCommonBoardingPassCap();
        // A value of -1 (passengers with different caps) or 0 (no cap) leaves the header subtext
        // unchanged.
        if(maxPasses > 0) {
            String s;
            if( maxPasses == 1){
                s = getString(R.string.MAXIMUM_BP_MSG_SINGULAR, maxPasses);
            }else{
                s = getString(R.string.MAXIMUM_BP_MSG, maxPasses);
            }
            String subtext = String.format("%s %s", getString(R.string.HEADER_FOR_CHECK_IN_SCREEN), s);
            if (ejHeader != null) {
                ejHeader.setSubText(subtext);
            }
        }
    }

    //returns -1 if there are different applicable boarding pass caps for
    //different passengers. otherwise returns common cap. returns 0 in case
    //no cap is set.
    private int getCommonBoardingPassCap() {
        int cap = 0;
        // Caps of zero or below are skipped. For example, caps [0, 2, 2] give 2, caps [2, 0, 3]
        // give -1 and stop at the 3, and an empty list or all-zero caps give 0.
        for( TEJCheckInStatusDetails checkInStatus: checkInStatusDetails){
            int boardingPassesCap = checkInStatus.getMaxNumberOfBoardingPasses();
            if(boardingPassesCap <=0){
                continue;
            }
            if(cap == 0){
                cap = boardingPassesCap;
            }else if(boardingPassesCap != cap){
                cap = -1;
                break;
            }
        }
        return cap;
    }

    /**
     * Empty override, so the parent's action-bar handling does not run for this screen.
     */
    @Override
    protected void handleActionBar() {
    }

    /**
     * Counts downloaded passes that BoardingPassService.isSameFlight matches to the given flight.
     */
    private int getCountsOfPassesDownloadedPerComponent(Flight flight) {
        int ctr = 0;
        for (BoardingPass bp : downloadedPasses) {
            if (BoardingPassService.isSameFlight(bp, flight)) {
                ctr++;
            }
        }
        return ctr;
    }

    /**
     * One panel per component. As an inner class, it reads the booking, statuses, passes and
     * counts straight from the enclosing activity.
     */
    class CheckInSelectionItem extends MyFlightItem {

        final CheckInSelectionActivity activity = CheckInSelectionActivity.this;

        CheckInSelectionItem(View v, Context context) {
            super(v, context);
        }

        /**
         * A null component renders nothing, but the panel's view has already been added to the
         * container. Passenger rows are drawn after the base flight view and the disruption
         * header.
         */
        public void populate(Component cmp, int componentIndex) {
            if (cmp != null) {
                super.render(cmp);
                renderDisrupted(cmp);
                renderCheckinPassengers(cmp, componentIndex);
            }

        }

        //passenger selections carry the index of the component they belong to
        private List<PassengerSelection> getPassengersForComponentByIdx(int cmpIdx) {
            // Keeps the order of the reservation's passenger selections.
            List<PassengerSelection> mPaxList = new ArrayList<PassengerSelection>();
            for (PassengerSelection pax : activity.completedReservation.getPassengerSelections()) {
                if (pax.getComponentIndex() == cmpIdx)
                    mPaxList.add(pax);
            }
            return mPaxList;
        }

        private void renderCheckinPassengers(Component cmp, int compIdx) {

            // The status detail, the API flight and the domain flight are all taken by the same
            // component index. Only the first flight of each component is used.
            TEJCheckInStatusDetails flightStatusDetail = activity.checkInStatusDetails.get(compIdx);
            // Appending "" turns the enum into its name. A null status becomes "null", which
            // getUnavailableMessage maps to the general error text.
            final String flightStatus = flightStatusDetail.getPassengerCheckInStatus() + "";
            final int maxBoardingPasses = flightStatusDetail.getMaxNumberOfBoardingPasses();
            // Both passenger lists are indexed by each selection's paxIndex, so they must list
            // passengers in the same order.
            List<TPassenger> tPassengers = activity.completedTReservation.getReservation().getPassengers();
            List<Passenger> passengers = activity.completedReservation.getPassengers();

            final TFlight tFlight = CollectionUtils.first(((TAirComponent) activity.completedTReservation.getReservation().getComponents().get(compIdx)).getFlights());
            final Flight flight = CollectionUtils.first(cmp.getFlights());

            LayoutInflater inflater = LayoutInflater.from(activity);
            ViewGroup checkinPassengerContainer = (ViewGroup) view.findViewById(R.id.NEWCHECKIN_PASSENGERS_CONTAINER);
            View checkinPassengerWrapper = view.findViewById(R.id.NEWCHECKIN_PASSENGERS_WRAPPER);
            checkinPassengerWrapper.setVisibility(View.VISIBLE);
            renderInfoMessage(flightStatusDetail);


            for (PassengerSelection passengerSelectionEntry : getPassengersForComponentByIdx(compIdx)) {
                final TPassenger pax = tPassengers.get(passengerSelectionEntry.getPaxIndex());
                final Passenger passenger = passengers.get(passengerSelectionEntry.getPaxIndex());
                String passengerType = passenger.getPassengerType();
                // Infants get no row of their own. They appear as a "+ Infant" line on the
                // accompanying adult's row.
                if ((TPassengerType.INFANT + "").equals(passengerType)) { //we should not take infants into account
                    continue;
                }
                String passengerStatus = passengerSelectionEntry.getPassengerStatus();

                final TPassenger tInfant;	//used only for infant passengers
                final Passenger infant;		//used only for infant passengers
                // Only an index above zero is read as an accompanying infant, so zero means no
                // infant.
                if (passenger.getPassengerDetails().getAccompanyingPassengerIndex() > 0) {
                    tInfant = tPassengers.get(passenger.getPassengerDetails().getAccompanyingPassengerIndex());
                    infant = passengers.get(passenger.getPassengerDetails().getAccompanyingPassengerIndex());
                } else {
                    tInfant = null;
                    infant = null;
                }

                // Inflated without attaching, then added explicitly, so each passenger gets its
                // own row in order.
                View item = inflater.inflate(R.layout.item_checkin_selection_pax, checkinPassengerContainer, false);
                checkinPassengerContainer.addView(item);
                showPassengerName(item, passenger, infant);
                showCheckinHint(item, passengerStatus);

                // When check-in is not available for the booking, the first listed passenger gets
                // a disabled button showing the flight-level reason, and the loop stops so no
                // further rows are added.
                if (!isCheckinSupported()) {
                    renderNotSupportedCheckin(item, flightStatus);
                    break;
                }

                // Looks for an already downloaded pass for this PNR, flight and passenger.
                BoardingPass bp = BoardingPassService.findBoardingPass(activity.downloadedPasses, activity.pnr,
                        flight, passenger);

                // The checks run in this order: standby bookings; checked-in passengers (SAG seat,
                // then an existing pass, then download if under the cap); available passengers
                // (check in if under the cap); and any other passenger status, which shows a
                // message chosen by the flight status. For example, status AVAILABLE with a cap of
                // 2 and 2 passes already counted shows the cap-exceeded button.
                Button button;
                if (activity.completedReservation.isStandby()) {
                    button = getUnavailableButton(item, R.string.CHECKIN_NOT_SUPPORTED_FOR_STANDBY);
                } else if ((TPassengerCheckInStatus.CHECKEDIN + "").equals(passengerStatus)) {
                    if ("SAG".equals(passengerSelectionEntry.getSeatNumber())) {
                        button = activity.getSagButton(item);
                    } else if (bp != null) {
                        button = getExistingBoardingPassButton(item, bp, pax, tInfant, tFlight);
                    } else {
                        // A cap of zero or below means there is no limit on boarding passes.
                        if (maxBoardingPasses <= 0 || activity.downloadedPassesCounts[compIdx] < maxBoardingPasses) {
                            button = getDownloadBoardingPassButton(item, pax, tFlight, tInfant, compIdx);
                        } else {
                            button = getCapExceededButton(item, maxBoardingPasses);
                        }
                    }
                } else if ((TPassengerCheckInStatus.AVAILABLE + "").equals(passengerStatus)) {
                    if (maxBoardingPasses <= 0 || activity.downloadedPassesCounts[compIdx] < maxBoardingPasses) {
                        button = getCheckinButton(item, tFlight, pax, tInfant, compIdx);
                    } else {
                        button = getCapExceededButton(item, maxBoardingPasses);
                    }
                } else {
                    button = getUnavailableButton(item, getUnavailableMessage(flightStatus));
                }
                // The chosen button lives in the row layout and is only made visible here. It is
                // disabled when the flight is cancelled.
                button.setVisibility(View.VISIBLE);
                button.setEnabled(!flight.isCancelled());
            }
        }

        /**
         * A booking-level flag, so every component of the booking gives the same answer.
         */
        private boolean isCheckinSupported() {
            return activity.completedReservation.isCheckInAvailable();

        }

        /**
         * Shows the unavailable button with the text mapped from the flight status, disabled so it
         * cannot be tapped.
         */
        private void renderNotSupportedCheckin(View item, String checkInStatus) {
            Button button = getCheckinNotSupportedButton(item, getUnavailableMessage(checkInStatus));
            button.setVisibility(View.VISIBLE);
            button.setEnabled(false);
        }

        /**
         * Shows "First Last" for the passenger. An infant is shown only as a generic capitalized
         * "+ Infant" label, not by name.
         */
        private void showPassengerName(View item, Passenger passenger, Passenger infant) {
            TextView passengerNameTextView = (TextView) item.findViewById(R.id.CHECKIN_PAX_NAME);
            passengerNameTextView.setText(String.format("%s %s", passenger.getFirstName(), passenger.getLastName()));
            if (infant != null) {
                TextView infantNameTextView = (TextView) item.findViewById(R.id.CHECKIN_PAX_INFANT_NAME);
                infantNameTextView.setText(EJStringUtils.capitalizeAllWords(String.format("+ %s", activity.getString(R.string.INFANT))));
                infantNameTextView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Standby bookings always show the fixed standby message. Otherwise the server's status
         * text is shown only when the status is not AVAILABLE, CHECKEDIN or APIS_REQUIRED and the
         * text is not empty. In every other case the layout's text is left unchanged.
         */
        private void renderInfoMessage(TEJCheckInStatusDetails flightStatus) {
            TextView infoMessage = (TextView) view.findViewById(R.id.COMPONENT_INFO_MESSAGE);
            if (activity.completedReservation.isStandby()) {
                infoMessage.setText(R.string.STANDBY_CHECKIN_INFO_MESSAGE);
            } else {
                String statusMsg = flightStatus.getCheckInStatusMessage().getText();
                TPassengerCheckInStatus status = flightStatus.getPassengerCheckInStatus();
                if (status != TPassengerCheckInStatus.AVAILABLE && status != TPassengerCheckInStatus.CHECKEDIN
                        && status != TPassengerCheckInStatus.APIS_REQUIRED) {

                    if (EJStringUtils.hasText(statusMsg))
                        infoMessage.setText(statusMsg);
                }
            }
        }

        /**
         * Only the first flight is checked, and only when it has a flight status. A delay is
         * checked before a cancellation. Guest bookings use the ".guest" page names, so a guest
         * with a cancelled flight opens "disrupt3.guest".
         */
        private void renderDisrupted(Component cmp) {
            Flight flight = CollectionUtils.first(cmp.getFlights());
            if (flight != null && flight.getFlightStatus() != null) {
                if (flight.isDelayed()) {
                    if (activity.guestBooking) {
                        renderDisruptedText(R.string.FLIGHT_DISRUPTED_DELAYED, "disrupt1.guest");
                    } else {
                        renderDisruptedText(R.string.FLIGHT_DISRUPTED_DELAYED, "disrupt1");
                    }
                } else if (flight.isCancelled()) {
                    if (activity.guestBooking) {
                        renderDisruptedText(R.string.FLIGHT_DISRUPTED_CANCELLED, "disrupt3.guest");
                    } else {
                        renderDisruptedText(R.string.FLIGHT_DISRUPTED_CANCELLED, "disrupt3");
                    }
                }
            }
        }


        /**
         * Makes the disruption header visible and adds the info icon on its right. Tapping it
         * opens the disruption info page, passing the read-only flag as the string "true" or
         * "false".
         */
        private void renderDisruptedText(int messageId, final String infoPageName) {
            TextView disruptionHeader = (TextView) view.findViewById(R.id.DISRUPTION_HEADER);
            disruptionHeader.setText(messageId);
            disruptionHeader.setVisibility(View.VISIBLE);
            disruptionHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, info, null);
            disruptionHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent infoIntent = new Intent(activity, DisruptionInfoActivity.class);
                    infoIntent.putExtra("disruption_page_name", infoPageName);
                    infoIntent.putExtra("read_only", String.valueOf(activity.completedReservation.isReadOnly()));
                    activity.startActivity(infoIntent);
                }
            });
        }

        /**
         * Passengers who are checked in see the update reminder, and everyone else sees the
         * check-in help.
         */
        private void showCheckinHint(View item, String checkInStatus) {
            View view;
            if (checkInStatus.equals(TPassengerCheckInStatus.CHECKEDIN + "")) {
                view = item.findViewById(R.id.CHECK_UPDATE_REMINDER_WRAPPER);
            } else {
                view = item.findViewById(R.id.CHECKIN_HELP_WRAPPER);
            }
            view.setVisibility(View.VISIBLE);
        }

        /**
         * Maps a flight-level status name to a message. For example, "CLOSED" maps to the
         * closed-window text, and any name not listed, such as "null", maps to the general error.
         */
        private int getUnavailableMessage(String checkInStatus) {
            int i;
            switch (checkInStatus) {
                case "CLOSED":
                    i = R.string.CHECKIN_WINDOW_CLOSED;
                    break;
                case "NO_MOBILE_CHECKIN":
                    i = R.string.MOBILE_CHECKIN_NOT_AVAILABLE;
                    break;
                case "NOT_OPEN":
                    i = R.string.CHECKIN_NOT_OPEN;
                    break;
                case "NOT_AVAILABLE":
                    i = R.string.CHECKIN_NOT_AVAILABLE;
                    break;
                default:
                    i = R.string.CHECKIN_GENERAL_ERROR;
                    break;
            }
            return i;
        }

        /**
         * Goes to the dangers screen with isCheckedIn false, which starts a new check-in.
         */
        private Button getCheckinButton(View item, final TFlight flight, final TPassenger passenger, final TPassenger infant, final int compIdx) {
            EJButton checkinButton = (EJButton) item.findViewById(R.id.CHECKIN_PAX_ACTION);
            checkinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.forwardToDangerScreen(flight, passenger, infant, false, compIdx);
                }
            });
            return checkinButton;
        }

        /**
         * Sets only the text. The caller decides visibility and enabled state.
         */
        private Button getUnavailableButton(View item, int messageId) {
            Button unavailableButton = (Button) item.findViewById(R.id.CHECKIN_PAX_UNAVAILABLE);
            unavailableButton.setText(messageId);
            return unavailableButton;
        }

        private Button getCheckinNotSupportedButton(View item, int messageId) {
            Button unavailableButton = getUnavailableButton(item, messageId);
            unavailableButton.setEnabled(false);
            return unavailableButton;
        }

        /**
         * Uses the same dangers-screen route as check-in, but with isCheckedIn true because the
         * passenger is already checked in and only needs a pass.
         */
        private Button getDownloadBoardingPassButton(View item, final TPassenger passenger, final TFlight flight, final TPassenger infant, final int compIdx) {
            EJButton downloadBoardingPassButton = (EJButton) item.findViewById(R.id.DOWNLOAD_BOARDING_PASS_ACTION);
            downloadBoardingPassButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.forwardToDangerScreen(flight, passenger, infant, true, compIdx);
                }
            });
            return downloadBoardingPassButton;
        }

        /**
         * Opens one stored pass through the "FETCH_FROM_DATABASE" step. The intent carries the
         * pass key, PNR, flight number, API flight and passenger, plus the infant when there is
         * one.
         */
        private Button getExistingBoardingPassButton(View item, final BoardingPass bp, final TPassenger passenger, final TPassenger infant, final TFlight flight) {
            EJButton showBoardingPassButton = (EJButton) item.findViewById(R.id.BOARDING_PASS_ACTION);
            showBoardingPassButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<BoardingPass> list = new ArrayList<BoardingPass>();
                    list.add(bp);
                    Intent intent = new Intent();
                    intent.putExtra(CheckInSelectionActivity.EXTRA_BP_KEY, bp.getKey());
                    intent.putExtra("pnr", bp.getPnr());
                    intent.putExtra("flight_number", bp.getFlightNumber());
                    intent.putExtra(CheckInSelectionActivity.EXTRA_SINGLE_PASS, true);
                    intent.putExtra(CheckInSelectionActivity.EXTRA_FLIGHT, flight);
                    intent.putExtra(CheckInSelectionActivity.EXTRA_PASSENGER, passenger);
                    if (infant != null) {
                        intent.putExtra(CheckInSelectionActivity.EXTRA_INFANT, infant);
                    }
                    ControlFlow.from(activity).toNextStep(activity, intent, "FETCH_FROM_DATABASE");
                }
            });
            return showBoardingPassButton;
        }

        /**
         * Tapping opens an info screen about the cap. A cap of 1 uses the singular text; for
         * example, a cap of 3 formats the plural text with 3, followed by a newline and the second
         * message.
         */
        private Button getCapExceededButton(View item, final int maxBoardingPasses) {
            EJButton capExceededButton = (EJButton) item.findViewById(R.id.CAP_EXCEEDED_ACTION);
            capExceededButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String infoText;
                    if (maxBoardingPasses == 1) {
                        infoText = String.format(activity.getString(R.string.MAXIMUM_BP_INFO_MSG_SINGULAR), maxBoardingPasses) + "\n" + activity.getString(R.string.MAXIMUM_BP_INFO_MSG_2);
                    } else {
                        infoText = String.format(activity.getString(R.string.MAXIMUM_BP_INFO_MSG), maxBoardingPasses) + "\n" + activity.getString(R.string.MAXIMUM_BP_INFO_MSG_2);
                    }
                    String infoHeaderText = activity.getString(R.string.MAXIMUM_BP_INFO_HEADER);
                    Intent i = new Intent(activity, BoardingPassInfoActivity.class);
                    i.putExtra(EXTRA_INFO_HEADER_TEXT, infoHeaderText);
                    i.putExtra(EXTRA_INFO_TEXT, infoText);
                    activity.startActivity(i);
                }
            });
            return capExceededButton;
        }
    }

    /**
     * Defined on the activity and reached from each panel through activity. It opens the info
     * screen with the fixed SAG header and text.
     */
    final Button getSagButton(View item) {
        EJButton sagButton = (EJButton) item.findViewById(R.id.SAG_ACTION);
        sagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(CheckInSelectionActivity.this, BoardingPassInfoActivity.class);
                i.putExtra(CheckInSelectionActivity.EXTRA_INFO_HEADER_TEXT, getString(R.string.SAG_BOARDING_PASS_INFO_HEADER));
                i.putExtra(CheckInSelectionActivity.EXTRA_INFO_TEXT, getString(R.string.SAG_BOARDING_PASS_INFO_TEXT));
                CheckInSelectionActivity.this.startActivity(i);
            }
        });
        return sagButton;
    }

    /**
     * Builds the dangers-screen intent with the flight, passenger, PNR, component index, guest
     * flag, booking model and reservation details, plus the infant when there is one.
     * creation_date is copied from the launching intent's extras, which therefore must not be
     * null. ControlFlow then moves to the next step.
     */
    final void forwardToDangerScreen(TFlight flight, TPassenger passenger, TPassenger infant, boolean isCheckedIn, int compIndx) {
        Intent intent = new Intent(this, DangersActivity.class);
        intent.putExtra(CheckInSelectionActivity.EXTRA_SINGLE_PASS, true);
        intent.putExtra(CheckInSelectionActivity.EXTRA_FLIGHT, flight);
        intent.putExtra(CheckInSelectionActivity.EXTRA_PASSENGER, passenger);
        intent.putExtra("pnr", pnr);
        if (infant != null) {
            intent.putExtra(CheckInSelectionActivity.EXTRA_INFANT, infant);
        }
        intent.putExtra(CheckInSelectionActivity.EXTRA_CHECKED_IN, isCheckedIn);
        intent.putExtra(CheckInSelectionActivity.EXTRA_COMP_INDEX, compIndx);
        intent.putExtra(CheckInSelectionActivity.EXTRA_GUEST_BOOKING, isGuestBooking());
        intent.putExtra("creation_date", getIntent().getExtras().getSerializable("creation_date"));
        intent.putExtra("EXTRA_BOOKING_MODEL", bookingModel);
        intent.putExtra("reservation", tReservationDetailsPO);
        ControlFlow.from(this).toNextStep(this, intent);
    }

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    /**
     * The header always toggles the accordion. The remote flag hides both the accordion and the
     * header unless isEnabled() returns 1, so a value of 0 hides them, while a request error
     * leaves them visible.
     */
    private void renderNoticeOfRightsView() {
        noticeOfRightsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeOfRightsAccordion.toggle();
            }
        });

        shouldDisplayNoticeOfRights(new AsyncCallbackAdapter<NoticeOfRightsEnabled>() {
            @Override
            public void onSuccess(NoticeOfRightsEnabled noticeOfRightsEnabled) {
                if (noticeOfRightsEnabled.isEnabled() != NOTICE_OF_RIGHTS_TRUE) {
                    accordionLayout.setVisibility(View.GONE);
                    noticeOfRightsHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                return;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // finish with a result once seat selection is done
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("seatselection", false)) {
            Intent mIntent = new Intent();
            Intent intent = getIntent();
            if (intent.getBooleanExtra("to_checkin", false)) {
                mIntent.putExtra("pnr", intent.getStringExtra("pnr"));
                mIntent.putExtra("creation_date", intent.getStringExtra("creation_date"));
            }
            mIntent.putExtra("seatselection", true);
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // When launched with to_checkin, back reports cancelled seat selection to the caller as
        // RESULT_OK with "seatselectioncancelled" set. Otherwise the default back handling runs.
        if ( getIntent().getBooleanExtra("to_checkin", false)) {
            Intent intent = new Intent();
            intent.putExtra("seatselectioncancelled", true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
