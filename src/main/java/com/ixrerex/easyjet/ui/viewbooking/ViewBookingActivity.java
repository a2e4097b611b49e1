/*
 * Shows one booking, identified by a PNR from the launching intent, and wires its actions on top
 * of BookingActivity. onCreate normalises the PNR, builds a BookingManager and asks it for the
 * booking through BookingCacheCallback. The booking field must be set before
 * onWrappedFeesDisplaySet, which either starts check-in or calls showBookingView. The first
 * showBookingView builds the whole layout once, guarded by detailsRendered. Later calls and
 * resumes only redo the check-in section or the component panels. Package-visible fields and final
 * methods are shared with the helper request, callback and listener classes, which all receive
 * this.
 */
package com.ixrerex.easyjet.ui.viewbooking;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixrerex.common.api.TPricingTableRowMeta;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.options.BookingOptionsFragment;
import com.ixrerex.droid.easyjet.ui.checkin.CheckInSelectionActivity;
import com.ixrerex.droid.easyjet.ui.flow.CheckInFlow;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Passenger;
import com.ixrerex.easyjet.domain.model.PricingTableRow;
import com.ixrerex.easyjet.manager.BookingManager;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.easyjet.ui.fragment.ExternalAncillariesFragment;
import com.ixrerex.m2plane.api.TAirComponentSeatAssignment;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.api.TSeat;
import com.ixrerex.m2plane.ej.api.TEJBookingDetailsForm;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsForm;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

import java.util.Collections;
import java.util.List;
import java.util.Timer;

import javax.annotation.Nullable;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

public class ViewBookingActivity extends BookingActivity {

    public static final String INTENT_EXTRA_TO_SEAT_SELECTION = "toseatselection";
    public static final String INTENT_EXTRA_SEATSELECTION = "seatselection";
    public static final String INTENT_EXTRA_SEATSELECTION_CANCELLED = "seatselectioncancelled";
    public static final String INTENT_EXTRA_PNR = "pnr";
    public static final String INTENT_EXTRA_LASTNAME = "lastname";
    public static final String INTENT_EXTRA_DAYS_FORWARD = "days_forward";

    public static final String INTENT_EXTRA_FLIGHT_NO = "flight_number";

    public static final String INTENT_EXTRA_COMPONENT_IDX = "cmpidx";

    public static final int ALL_COMPONENTS = -1;
    /**
     * Created in onCreate by initBookingManager, after pnr is read; loadBooking needs it set.
     */
    private BookingManager bookingManager;

    @Nullable
    @InjectFragment(R.id.booking_options)
    private BookingOptionsFragment optionsFragment;

    @Nullable
    @InjectFragment(R.id.external_ancillaries)
    private ExternalAncillariesFragment ancillariesFragment;

    @Nullable
    @InjectView(R.id.pnr_text)
    private TextView pnrText;

    @Nullable
    @InjectView(R.id.passengers_container)
    private ViewGroup passengersContainer;

    @Nullable
    @InjectView(R.id.booking_pricing_container)
    private ViewGroup pricingContainer;

    @Nullable
    @InjectView(R.id.payment_status_text)
    private TextView paymentStatusText;

    @Nullable
    @InjectView(R.id.components_container)
    private ViewGroup componentsContainer;

    @Nullable
    @InjectView(R.id.read_only_container)
    private ViewGroup readOnlyContainer;

    @Nullable
    @InjectView(R.id.read_only_text)
    private TextView readOnlyText;

    @Nullable
    @InjectView(R.id.options_submit_button)
    Button submitButton;

    @Nullable
    @InjectView(R.id.options_button_panel)
    View footerView;

    @Nullable
    @InjectView(R.id.cancel_container)
    private ViewGroup cancelContainer;

    @Nullable
    @InjectView(R.id.cancel_button)
    private Button cancelButton;

    @Nullable
    @InjectView(R.id.header)
    private EJHeader header;

    @Nullable
    @InjectView(R.id.apis_container)
    private ViewGroup apisContainer;

    @Nullable
    @InjectView(R.id.apis_button)
    Button apisButton;

    @Nullable
    @InjectView(R.id.checkin_container)
    private ViewGroup checkInContainer;

    @Nullable
    @InjectView(R.id.checkin_button)
    EJButton checkInButton;

    @Nullable
    @InjectView(R.id.rebook_container)
    private ViewGroup rebookContainer;

    @Nullable
    @InjectView(R.id.rebook_button)
    private Button rebookButton;

    @Nullable
    @InjectView(R.id.extras_container)
    ViewGroup extrasContainer;

    @Nullable
    @InjectView(R.id.extras_button)
    Button extrasButton;

    @Nullable
    @InjectView(R.id.extras_text)
    TextView extrasText;

    @Nullable
    @InjectView(R.id.view_booking_scrollview)
    private ScrollView scrollView;

    @Nullable
    @InjectView(R.id.actions_container)
    private ViewGroup actionsContainer;

    /**
     * Set true at the end of renderBooking. showBookingView and refreshComponentsIfRendered read
     * it, so the full layout is built once and later calls only rebuild the check-in section or
     * the component panels.
     */
    private boolean detailsRendered;
    /**
     * Recomputed by renderComponents and read by setupCancelSection, so renderComponents has to
     * run first, as it does in renderBooking.
     */
    private boolean hasCancelled = false;

    /**
     * Trimmed, upper-cased PNR from readPnrExtra, or null when the extra is absent; feeds the
     * details form, refreshBooking and the options cache key.
     */
    private String pnr;
    boolean importedFlag;
    /**
     * Views of the first two component panels only, filled by renderComponents and walked by
     * disableInteractionsOffline; slots stay null for a single-component booking.
     */
    private View[] componentPanels = new View[2];

    /**
     * Dereferenced without a null check by the render methods, noApisRequired and onResume (when
     * apisButton exists), so it must hold the loaded booking before those run.
     */
    Booking booking;
    /**
     * From the offlineMode intent extra; passed to the manager and, together with network state,
     * used to disable actions and choose the options cache strategy.
     */
    boolean offlineMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The expression reduces to !SEATSELECTION: the booking model is cleared unless the intent
        // says it is returning from seat selection, and a missing extra counts as false, so the
        // model is cleared.
        if (!(getIntent().getBooleanExtra(INTENT_EXTRA_SEATSELECTION, false) != false)) {
            clearBookingModel();
        }

        showLoadingScreen();

        // pnr has to be read before initBookingManager, because buildDetailsForm copies this field
        // into the form; in the other order the form would carry null.
        pnr = readPnrExtra();
        importedFlag = getIntent().getBooleanExtra("imported_flag", false);
        offlineMode = getIntent().getBooleanExtra("offlineMode", false);

        initBookingManager();
        // hasText rejects a null or blank PNR, in which case the screen closes without loading
        // anything, though the manager is already built.
        if (EJStringUtils.hasText(pnr)) {
            loadBooking(pnr);
        } else {
            finish();
        }
    }

    private void initBookingManager() {
        // Combines the inherited requestHandler and changeBookingClient, a details form built from
        // the PNR, last name and stored reg_id, and the current booking model.
        bookingManager = new BookingManager(this, requestHandler, changeBookingClient, buildDetailsForm(), getBookingModel());
        bookingManager.setOfflineMode(offlineMode);
    }

    private TEJBookingDetailsForm buildDetailsForm() {
        SharedPreferences prefs = getSharedPreferences("mediator_preferences", Context.MODE_PRIVATE);

        TEJBookingDetailsForm form = new TEJBookingDetailsForm();
        form.setIdsUuid(prefs.getString("reg_id", ""));

        form.setPnr(pnr);
        // The last name is taken from the intent as given, without the trimming and upper-casing
        // applied to the PNR.
        form.setLastName(getIntent().getStringExtra(ViewBookingActivity.INTENT_EXTRA_LASTNAME));

        return form;
    }

    private void loadBooking(String pnr) {
        Booking query = new Booking();
        query.setPnr(pnr);
        bookingManager.get(new BookingCacheCallback(this), query);
    }


    @Override
    protected void onWrappedFeesDisplaySet() {
        // With to_checkin set, check-in starts straight away only when no passenger needs advanced
        // details. Otherwise component request 0 runs with screen flag apis, and the booking view
        // is not shown here.
        if (getIntent().getBooleanExtra("to_checkin", false)) {
            if (noApisRequired()) {
                showBookingView();

                Intent checkInIntent = new Intent(this, CheckInSelectionActivity.class);
                // PNR and last name are forwarded exactly as in this screen's intent, not from the
                // normalised pnr field.
                checkInIntent.putExtra(INTENT_EXTRA_PNR, getIntent().getStringExtra(INTENT_EXTRA_PNR));
                checkInIntent.putExtra(INTENT_EXTRA_LASTNAME, getIntent().getStringExtra(INTENT_EXTRA_LASTNAME));
                checkInIntent.putExtra("to_checkin", true);
                checkInIntent.putExtra("imported_flag", importedFlag);
                checkInIntent.putExtra("creation_date", getIntent().getStringExtra("creation_date"));
                ControlFlow.start(this, CheckInFlow.class, checkInIntent);
            } else {
                runComponentRequest(0, "apis");
            }
        } else {
            showBookingView();
            hideActionsContainer();
        }
    }

    private boolean noApisRequired() {
        // Returns false at the first passenger needing advanced details; an empty passenger list
        // yields true.
        for (Passenger pax : booking.getPassengers()) {
            if (pax.isAdvancedDetailRequired()) {
                return false;
            }
        }

        return true;
    }

    private void showBookingView() {
        if (!detailsRendered) renderBooking();
        else setupCheckInSection();
    }

    private void hideActionsContainer() {
        actionsContainer.setVisibility(View.GONE);
    }

    private void renderBooking() {
        // Rendering is skipped once the activity is finishing, so detailsRendered stays false in
        // that case.
        if (!isFinishing()) {

            setContentView(R.layout.activity_viewbooking);
            optionsFragment.getView().setVisibility(View.GONE);

            // The vb_pnr format string receives ": " plus the PNR, e.g. ": ABC123" for PNR ABC123.
            String pnr = String.format(getString(R.string.vb_pnr), ": " + booking.getPnr());
            pnrText.setText(pnr);

            // renderComponents must precede setupCancelSection because it refreshes hasCancelled;
            // the other setup calls each fill their own section from booking.
            renderComponents();
            addPricingRows();
            addPassengerNames();
            updatePaymentStatus();
            setupAncillaries();
            setupReadOnlyViews();
            setupCancelSection();
            setupCheckInSection();
            setupRebookSection();

            // Fetches a fresh copy of the booking from the network while this copy is on screen;
            // BookingRefreshCallback handles the reply.
            refreshBooking();

            ancillariesFragment.renderPartnersBookings(booking);

            // Runs after every setup method so the buttons they wired get disabled; it applies
            // when the device is offline or offlineMode is set.
            if (!NetworkUtils.isOnline() || offlineMode) {
                disableInteractionsOffline();
            }
            detailsRendered = true;
        }
    }

    private void renderComponents() {
        int componentIndex = 0;
        int numberOfComponents = booking.getComponents().size();
        hasCancelled = BookingService.isHasCancelled(booking);

        /* is it a return trip with both flights cancelled? */
        boolean isReturnTripWithBothFlightsCancelled = false;
        List<Component> components = booking.getComponents();
        // Flags a return trip as fully cancelled only with exactly two components whose first
        // flights are both cancelled; each component is expected to have at least one flight.
        if ((components.size() == 2) && components.get(0).getFlights().get(0).isCancelled() && components.get(1).getFlights()
                .get(0).isCancelled()) {
            isReturnTripWithBothFlightsCancelled = true;
        }

        /* disrupted multileg bookings are re-sorted, but only when they are read-only */
        if (BookingService.isHasDisrupted(booking)) {
            if (booking.isMultileg()) {

                boolean readOnly = booking.isReadOnly();
                // A read-write disrupted multileg booking keeps its order and only logs an error.
                if (!readOnly) {
                    Ln.e("Not going to re-sort on a rw reservation. update code to re-sort indices.");
                } else {
                    // Sorts the list returned by getComponents, so the panel indices below follow
                    // the sorted order.
                    Collections.sort(components, new ComponentOrderComparator(this));
                }
            }
        }


        // Clearing first keeps a rerun from onResume from stacking duplicate panels.
        componentsContainer.removeAllViews();

        for (Component cmp : components) {
            ComponentPanel panel = new ComponentPanel(this, null, this);

            panel.bind(cmp, componentIndex, isReturnTripWithBothFlightsCancelled);
            componentsContainer.addView(panel.getView());

            // Only indices 0 and 1 fit the two-slot array; a third component gets a panel but is
            // not disabled offline.
            if (componentIndex <= 1) {
                componentPanels[componentIndex] = panel.getView();
            }
            componentIndex++;
        }
    }

    private void setupRebookSection() {
        if (!BookingService.isHasDisrupted(booking)) {
            rebookContainer.setVisibility(View.VISIBLE);
            rebookButton.setOnClickListener(new RebookClickListener(this));
        }
    }

    private void refreshBooking() {
        SharedPreferences prefs = getSharedPreferences("mediator_preferences", Context.MODE_PRIVATE);
        RestManager restManager = new RestManager(this);

        // Uses the normalised pnr field together with the booking's own last name and the stored
        // reg_id.
        restManager.getBooking(pnr, booking.getLastName(), false, prefs.getString("reg_id", ""),
                new BookingRefreshCallback(this));
    }

    private void setupCheckInSection() {

        if (booking.isCheckInAvailable()) {
            if (BookingService.isCanAddApis(booking)) {
                apisContainer.setVisibility(View.VISIBLE);
                checkInContainer.setVisibility(View.GONE);

                // Only network state is checked here, unlike setupCheckInButton, which also
                // honours offlineMode.
                if (!NetworkUtils.isOnline()) {
                    apisButton.setEnabled(false);
                } else {
                    apisButton.setOnClickListener(new ApisClickListener(this));
                }
            } else {
                setupCheckInButton();
            }
        }
    }

    /**
     * Swaps the APIS container for the check-in one; onResume also calls it once APIS details are
     * complete.
     */
    private void setupCheckInButton() {
        apisContainer.setVisibility(View.GONE);
        checkInContainer.setVisibility(View.VISIBLE);

        if (!NetworkUtils.isOnline() || offlineMode) {
            checkInButton.disable();
        } else {
            checkInButton.setOnClickListener(new CheckInClickListener(this));
        }
    }

    private void setupCancelSection() {

        // Reduces to hasCancelled and a component count other than 1. Cancelled with 2 components
        // gives true, cancelled with 1 gives false, and nothing cancelled gives false.
        boolean isCancellable = hasCancelled && (!hasCancelled || booking.getComponents().size() != 1);

        if (isCancellable && !BookingService.isHasDisrupted(booking)) {
            cancelContainer.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new CancelClickListener(this));
        }
    }

    private void setupReadOnlyViews() {
        // A read-only booking points these fields at the header variants of the read-only views,
        // replacing the injected ones.
        if (booking.isReadOnly()) {
            readOnlyContainer = ((ViewGroup) findViewById(R.id.read_only_header_container));
            readOnlyText = ((TextView) findViewById(R.id.read_only_header_text));
        }
        updateHeaderSubText();
    }

    private void updateHeaderSubText() {
        // The subtext changes only for disrupted bookings. Multileg ones get an empty subtext.
        // Others get the cancelled text, then the delayed text, which overwrites it when both
        // apply.
        boolean noDisruptions = !BookingService.isHasDisrupted(booking);
        if (noDisruptions) {
            return;
        }

        if (booking.isMultileg()) {
            //this is a disrupted booking.
            header.setSubText("");
            return;

        }

        if (BookingService.isHasCancelled(booking)) {
            header.setSubText(getString(R.string.vb_cancelled_header));
        }

        if (BookingService.isHasDelayed(booking)) {
            header.setSubText(getString(R.string.vb_delayed));
        }
    }

    private void setupAncillaries() {
        if (BookingService.isCanAddAncillaries(booking)) {
            // Options are cached under a per-booking user-data key, e.g. options_ABC123, and
            // fetched as a background request.
            Request<TEJBookingOptionsPO> changeOptionsRequest = new OptionsRequest(this, this, CacheKey.userdata("options_" + pnr));
            changeOptionsRequest.setBackgroundRequest(true);

            // The cache is bypassed unless the device is offline and offlineMode is set: online
            // gives a bypass, and offline without offlineMode also gives a bypass.
            if (NetworkUtils.isOnline() || !offlineMode) {
                changeOptionsRequest.setCacheStrategy(new Request.IgnoreCacheStrategy<TEJBookingOptionsPO>());
            }

            // Options are requested only when online, not flown and not in offline mode; every
            // other case shows the fragment in its disabled state.
            if (NetworkUtils.isOnline() && !(BookingService.isFlown(booking) || offlineMode)) {
                requestHandler.execute(changeOptionsRequest, new OptionsResponseCallback(this, this));
            } else {
                optionsFragment.getView().setVisibility(View.VISIBLE);
                optionsFragment.populateDisabledView();
            }
        }
    }

    /**
     * From each component of the seat map form, drops passenger entries whose seat is set but
     * unavailable, keeps entries with no seat, and returns the form. It does nothing to the form
     * when there are no seat map details.
     */
    final TEJBookingOptionsForm filterUnavailableSeats() {
        TEJBookingOptionsForm options = getBookingModel().getBookingOptions().getForm();

        if (options.getSeatMapDetailsForm() != null) {
            for (int i = 0; i < options.getSeatMapDetailsForm().getComponentsSize(); i++) {

                TAirComponentSeatAssignment componentSeatAssignment = options.getSeatMapDetailsForm().getComponents().get(i);

                // The bound is re-read on each pass, so it shrinks with each removal, and j--
                // revisits the shifted entry. For seats available, unavailable, unavailable,
                // available, index 1 is removed twice and two available entries remain.
                for (int j = 0; j < componentSeatAssignment.getPassengersSize(); j++) {
                    TSeat seat = componentSeatAssignment.getPassengers().get(j).getSeat();
                    if (seat != null && !seat.isAvailable()) {
                        options.getSeatMapDetailsForm().getComponents().get(i).getPassengers().remove(j);
                        // the next entry has moved into this index
                        j--;
                    }
                }
            }
        }

        return options;
    }

    /**
     * Submits the chosen options through requestHandler with SubmitOptionsCallback;
     * onActivityResult also reruns it when a result carries seatclash.
     */
    final void submitOptionsChanges() {
        Request<Void> submitOptionsRequest = new SubmitOptionsRequest(this, this);
        AsyncCallbackAdapter<Void> optionsCallback = new SubmitOptionsCallback(this, this);
        requestHandler.execute(submitOptionsRequest, optionsCallback);
    }

    final void populateOptions() {
        TEJBookingOptionsPO options = getBookingModel().getBookingOptions();
        // Does nothing until the booking model holds options; then shows the fragment in
        // change-flow mode and wires the submit button and change listener.
        if (options != null) {
            optionsFragment.setChangeFlow(true);
            optionsFragment.populateView(getBookingModel().getBookingOptions());
            optionsFragment.setTotalPriceLabel(R.string.options_total);
            optionsFragment.getView().setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(new SubmitButtonClickListener(this));
            optionsFragment.registerListener(new OptionsChangeListener(this));

            if (getIntent().getBooleanExtra(INTENT_EXTRA_SEATSELECTION, false) && optionsFragment != null) {
                scrollView.smoothScrollTo(0, 2266);
            }
            if (getIntent().getBooleanExtra(INTENT_EXTRA_TO_SEAT_SELECTION, false) && optionsFragment != null) {
                // A Timer with zero delay runs SeatScrollTask on the Timer's own background thread
                // rather than the UI thread.
                scheduleScrollToSeats();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (optionsFragment != null) {
            optionsFragment.updatePrice();
        }

        if (checkInButton != null) {
            checkInButton.setEnabled(true);
        }

        // The APIS button is re-enabled when any passenger needs advanced details and the device
        // is online. Once the booking model reports APIS complete, the check-in button replaces
        // it. booking must already be loaded here.
        if (apisButton != null) {
            for (Passenger pax : booking.getPassengers()) {
                if (pax.isAdvancedDetailRequired() && NetworkUtils.isOnline()) {
                    apisButton.setEnabled(true);
                    break;
                }
            }
            if (getBookingModel().isApisComplete()) setupCheckInButton();
        }

        // Rebuilds the component panels on every resume after the first render, which also
        // recomputes hasCancelled.
        refreshComponentsIfRendered();
    }

    private void refreshComponentsIfRendered() {
        if (detailsRendered) {
            renderComponents();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        optionsFragment.updatePrice();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each extra is checked independently, so one result can both update the price and finish
        // the screen; timeout forwards the PNR, last name and flags to the apis step.
        if (data != null) {
            if (data.hasExtra("payment")) {
                optionsFragment.updatePrice();
            }

            if (data.hasExtra("seatclash")) {
                submitOptionsChanges();
            }

            if (data.getBooleanExtra(INTENT_EXTRA_SEATSELECTION_CANCELLED, false)) {
                finish();
            }

            if (data.getBooleanExtra(ViewBookingActivity.INTENT_EXTRA_SEATSELECTION, false)) {
                hideActionsContainer();
            }

            if (data.getBooleanExtra("backbutton", false)) {
                finish();
            }

            if (data.getBooleanExtra("timeout", false)) {
                Intent intent = new Intent();
                intent.putExtra(INTENT_EXTRA_PNR, readPnrExtra());
                intent.putExtra(INTENT_EXTRA_LASTNAME, getIntent().getStringExtra(INTENT_EXTRA_LASTNAME));
                intent.putExtra("imported_flag", importedFlag);
                intent.putExtra("check_in", 1);
                intent.putExtra("timeout", true);
                ControlFlow.from(this).toNextStep(this, intent, "apis");
            }
        }
    }

    private boolean shouldHideMeta(String meta) {
        // Metadata is compared with the string forms of the enum constants. Total rows are always
        // hidden; card-fee and fee rows are hidden only when wrapped fees are displayed.
        boolean isTotal = meta.equals(TPricingTableRowMeta.TOTAL + "");
        boolean isWrapped = getBookingModel().isDisplayWrappedFees();
        boolean isFee = meta.equals(TPricingTableRowMeta.CARD_FEE + "") || meta.equals(TPricingTableRowMeta.FEE + "");
        return isTotal || (isWrapped && isFee);
    }

    private void scheduleScrollToSeats() {
        Timer timer = new Timer();
        timer.schedule(new SeatScrollTask(this, this), 0);
    }

    private void addPricingRows() {
        List<PricingTableRow> rows = booking.getPricing().getTotal().getRows();
        for (PricingTableRow row : rows) {
            String meta = row.getMetaData();
            // A row is skipped only when its metadata is hidden and its label, compared ignoring
            // case, is not the infant type, so an infant row with FEE metadata under wrapped fees
            // still shows.
            if (shouldHideMeta(meta) && isNotInfantRow(row)) {
                continue;
            }

            EJTextView tv = new EJTextView(this);
            tv.setTextColor(UIUtils.colour(R.color.ej_text_dark));

            String rowText = formatRowText(row);
            tv.setText(rowText);
            pricingContainer.addView(tv, LP.horizontal());
        }
    }

    private String formatRowText(PricingTableRow row) {
        String rowText = row.getLabel();
        if (row.getValueLabel() != null) {
            rowText = rowText + "\n" + row.getValueLabel();
        }
        return rowText;
    }

    private boolean isNotInfantRow(PricingTableRow row) {
        return !EJStringUtils.safeEqualsIgnoreCase(TPassengerType.INFANT.toString(), row.getLabel());
    }

    private void addPassengerNames() {
        for (Passenger passenger : booking.getPassengers()) {
            EJTextView tv = new EJTextView(this);
            tv.setTextColor(UIUtils.colour(R.color.ej_text_dark));
            tv.setText(passenger.getFirstName() + " " + passenger.getLastName());
            passengersContainer.addView(tv, LP.horizontal());
        }
    }

    private void updatePaymentStatus() {
        // The status must be non-null, since a String switch throws NullPointerException on null;
        // unknown values fall back to the same text as NONE.
        String paymentStatus = booking.getPaymentStatusDetails();
        int stringReference;

        switch (paymentStatus) {
            case "COMPLETED_SUCCESS":
                stringReference = R.string.completed_success;
                break;
            case "COMPLETED_ERROR":
                stringReference = R.string.completed_error;
                break;
            case "CANCELLED":
                stringReference = R.string.completed_cancel;
                break;
            case "INPROGRESS":
                stringReference = R.string.completed_processing;
                break;
            case "NONE":
                stringReference = R.string.completed_none;
                break;
            default:
                stringReference = R.string.completed_none;
                break;
        }
        paymentStatusText.setText(stringReference);
    }

    // trimmed and uppercased
    final String readPnrExtra() {
        Intent intent = getIntent();
        return (intent.hasExtra(INTENT_EXTRA_PNR)) ? EJStringUtils.trimAndUpper(intent.getStringExtra(INTENT_EXTRA_PNR)) : null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is unregistered only on a real finish, not when the activity is destroyed
        // for recreation.
        if (isFinishing() && optionsFragment != null) {
            optionsFragment.unregisterListener();
        }
    }

    final void runComponentRequest(int componentIndex, String screenFlag) {
        // Runs a background ComponentRequest for the given component index and hands screenFlag to
        // ComponentResponseCallback, e.g. index 0 and apis from onWrappedFeesDisplaySet.
        Request<Void> r = new ComponentRequest(this, this, componentIndex);
        r.setBackgroundRequest(true);
        requestHandler.execute(r, new ComponentResponseCallback(this, this, screenFlag));
    }

    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    private void disableInteractionsOffline() {
        // Marks the header as syncing and disables several things: the action buttons, the change,
        // cancel and add buttons of the tracked component panels, their disruption header clicks,
        // and the luggage and sports option groups.
        header.setSubText(getString(R.string.syncing_unknown));
        apisButton.setEnabled(false);
        rebookButton.setEnabled(false);
        cancelButton.setEnabled(false);
        submitButton.setEnabled(false);

        for (View v : componentPanels) {
            if (null != v) {
                View button = v.findViewById(R.id.change_component);
                button.setEnabled(false);
                v.findViewById(R.id.cancel_component).setEnabled(false);
                v.findViewById(R.id.add_component).setEnabled(false);
                TextView disruptionHeader = (TextView) v.findViewById(R.id.disruption_informational);
                if (null != disruptionHeader) {
                    disruptionHeader.setOnClickListener(null);
                }
            }
        }

        if (optionsFragment != null) {
            ViewGroup luggage = (ViewGroup) optionsFragment.getView().findViewById(R.id.options_luggage);
            ViewGroup sports = (ViewGroup) optionsFragment.getView().findViewById(R.id.options_sports_equipment);
            luggage.setEnabled(false);
            sports.setEnabled(false);
        }
    }

}
