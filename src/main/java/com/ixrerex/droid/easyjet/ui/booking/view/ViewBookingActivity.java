/*
 * Shows a single stored booking, looked up by the PNR and last name in the launching intent, and
 * is the entry point into its change, refund, APIS, check-in, share and flight-status flows.
 * onCreate starts a background fetch of the reservation details. The success callback stores them
 * in the booking model and the completedReservation field, and the screen is built through the
 * onWrappedFeesDisplaySet hook. renderBooking fills the layout in a fixed order, and the inner
 * ViewBookingItem draws one panel per air component with its own buttons. Buttons mostly send the
 * change service a modification criterion and then advance ControlFlow with a condition name such
 * as "refund", "apis" or "options". onResume and onActivityResult refresh the price, buttons and
 * panels after a child flow returns.
 */
package com.ixrerex.droid.easyjet.ui.booking.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import bc.ServiceException;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TPaymentStatus;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.common.api.TPricingTableRowMeta;
import com.ixrerex.common.api.TTextLine;
import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.DefaultErrorHandler;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.EJStringUtils;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.common.utils.UIUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.EJPanelItem;
import com.ixrerex.droid.easyjet.ui.booking.options.BookingOptionsFragment;
import com.ixrerex.droid.easyjet.ui.booking.options.ExternalAncillariesFragment;
import com.ixrerex.droid.easyjet.ui.checkin.CheckInSelectionActivity;
import com.ixrerex.droid.easyjet.ui.flighttracker.FlightTrackerResultActivity;
import com.ixrerex.droid.easyjet.ui.flow.CheckInFlow;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionSummaryPageActivity;
import com.ixrerex.droid.easyjet.util.EJChangeUtils;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJHeader;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TAirComponentSeatAssignment;
import com.ixrerex.m2plane.api.TCompletedReservation;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;
import com.ixrerex.m2plane.api.TFlightInfoSearchMode;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.api.TReservationDetailsPO;
import com.ixrerex.m2plane.api.TSeat;
import com.ixrerex.m2plane.ej.api.TEJBookingDetailsForm;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsForm;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.Nullable;

import roboguice.inject.InjectFragment;
import roboguice.inject.InjectView;
import roboguice.util.Ln;

public class ViewBookingActivity extends BookingActivity {

	/**
	 * Meta value that marks additional-info lines renderWarnings skips, so they never reach the
	 * warning panel.
	 */
	private static final String META_EXTERNAL_ANCILLARY = "external_ancillary";
	public static final String INTENT_EXTRA_FLIGHT_NO = "flight_number";
	public static final String INTENT_EXTRA_LASTNAME = "lastname";
	public static final String INTENT_EXTRA_PNR = "pnr";
	public static final String INTENT_EXTRA_SEATSELECTION = "seatselection";
	public static final String INTENT_EXTRA_SEATSELECTION_CANCELLED = "seatselectioncancelled";
	public static final String INTENT_EXTRA_TO_SEAT_SELECTION = "toseatselection";
    public static final String INTENT_EXTRA_COMPONENT_IDX = "cmpidx";
    public static final String INTENT_EXTRA_DAYS_FORWARD = "days_forward";

    /**
     * Component index sent to setModifyBookingCriteria to select the whole booking, used by the
     * full-refund button.
     */
    public static final int ALL_COMPONENTS = -1;

	@Nullable
	@InjectView(R.id.booking_details_pnr)
	private TextView pnrCaption;
	@Nullable
	@InjectView(R.id.header)
	private EJHeader ejHeader;

	@Nullable
	@InjectView(R.id.additional_items)
	private ViewGroup additionalItemsPanel;
	@Nullable
	@InjectView(R.id.payment_status)
	private TextView paymentStatusView;

	@Nullable
	@InjectView(R.id.passengers)
	private ViewGroup passengerPanel;

	@Nullable
	@InjectView(R.id.flightPanelContainer)
	private ViewGroup flightPanelContainer;

	@Nullable
	@InjectView(R.id.checkin)
	EJButton checkinButton;
	@Nullable
	@InjectView(R.id.checkin_panel)
	private ViewGroup checkinPanel;

	@Nullable
	@InjectView(R.id.apis)
	Button apisButton;
	@Nullable
	@InjectView(R.id.apis_panel)
	private ViewGroup apisArea;

	@Nullable
	@InjectView(R.id.share)
	private Button shareButton;
	@Nullable
	@InjectView(R.id.share_panel)
	private ViewGroup shareArea;

	@Nullable
	@InjectView(R.id.refund_panel)
	private ViewGroup refundBookingArea;
	@Nullable
	@InjectView(R.id.full_refund_button)
	private Button refundFullBookingButton;

	@Nullable
	@InjectView(R.id.paynow)
	Button payNowButton;
	@Nullable
	@InjectFragment(R.id.additionaloptions)
	BookingOptionsFragment optionsFragment;
	@Nullable
	@InjectView(R.id.additional_items_price)
	View additionalPriceArea;

	@Nullable
	@InjectFragment(R.id.partners_bookings)
	private ExternalAncillariesFragment externalAncillariesFragment;

	@Nullable
	@InjectView(R.id.warning_panel)
	private ViewGroup warningArea;
	@Nullable
	@InjectView(R.id.warning_panel_text)
	private TextView warningAreaText;

	@Nullable
	@InjectView(R.id.scrollbox)
	ScrollView scrollView;

	/**
	 * Holds the views of the first two component panels only (indices 0 and 1), so
	 * renderOfflineLayout can disable their buttons; further panels are not stored.
	 */
	private View[] bookingItemViews = new View[2];

    /**
     * Set in the booking fetch callback and read by nearly every render method, so none of them
     * may run before that callback.
     */
    TCompletedReservation completedReservation;
    /**
     * Computed in renderComponents and then read by renderFullRefund and by each panel's
     * renderDisrupted, so renderComponents must run first.
     */
    boolean canRefund = false;
    private String pnr;
    /**
     * False until renderBooking has built the layout once; a later onWrappedFeesDisplaySet then
     * refreshes only the APIS/check-in panel instead of adding duplicate views.
     */
    private boolean layoutReady;
    /**
     * Copied from the "imported_flag" extra and passed on in every intent this screen builds for
     * the check-in and change flows.
     */
    boolean imported;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Coming back from seat selection keeps the current booking model, so pending seat choices
		// survive; any other launch starts from an empty model.
		if (!getIntent().getBooleanExtra(INTENT_EXTRA_SEATSELECTION, false)) {
			clearBookingModel();
		}

		showLoadingScreen();

        pnr = getPnr();
        imported = getIntent().getBooleanExtra("imported_flag", false);

		// Without a PNR extra, or with a blank one, the screen closes at once and no request is
		// made.
		if (EJStringUtils.hasText(pnr)) {
			requestBooking(pnr);
		} else {
			finish();
		}
    }

    /**
     * Fetches the reservation by PNR and last name, plus the stored "reg_id" preference, or an
     * empty string when it is absent. When online, the cache is ignored so fresh data is loaded.
     * Offline, the request keeps Request's default cache strategy under the "booking-" + PNR key.
     * On success the model and completedReservation are set before setIsWrappedFeesDisplay is
     * called. On failure the screen always finishes, with an offline notice instead of the default
     * error handling when the error is a connection failure.
     */
    private void requestBooking(String pnr) {
        Request<TReservationDetailsPO> pnrRequest = new Request<TReservationDetailsPO>(
                this) {
            @Override
            public TReservationDetailsPO execute() throws ServiceException {

                SharedPreferences prefs = getSharedPreferences("mediator_preferences", Context.MODE_PRIVATE);
                TEJBookingDetailsForm tejBookingDetailsForm = new TEJBookingDetailsForm();
                tejBookingDetailsForm.setIdsUuid(prefs.getString("reg_id", ""));
                tejBookingDetailsForm.setPnr(pnr);
                tejBookingDetailsForm.setLastName(getIntent().getStringExtra(INTENT_EXTRA_LASTNAME));
                return changeBookingClient.getManageTReservationDetailsPO(tejBookingDetailsForm);
            }
        };
        pnrRequest.setBackgroundRequest(true);
        pnrRequest.setCacheKey(new CacheKey("booking-" + pnr));
        if (NetworkUtils.isOnline()) {
            pnrRequest.setCacheStrategy(new Request.IgnoreCacheStrategy<TReservationDetailsPO>());
        }
        // The inner adapter carries onSuccess and the outer one wraps it to override onError.
        requestHandler.execute(pnrRequest, new AsyncCallbackAdapter<TReservationDetailsPO>(this, new AsyncCallbackAdapter<TReservationDetailsPO>(this) {
            @Override
            public void onSuccess(TReservationDetailsPO tReservationDetailsPO) {
                getBookingModel().setReservationDetails(tReservationDetailsPO);
                completedReservation = tReservationDetailsPO.getReservation();
                setIsWrappedFeesDisplay();
            }
        }) {
            @Override
            public void onError(Throwable t) {
                if (DefaultErrorHandler.isOfflineException(t)) {
                    Notifications.show(getResources().getString(R.string.cant_connect_manaage_booking), Notifications.Style.WARNING, true);
                } else {
                    super.onError(t);
                }
                finish();
            }
        });
    }

    /**
     * Overrides a BookingActivity hook. With "to_checkin" set, no booking layout is drawn. A
     * booking whose APIS details are complete goes straight into the check-in flow with the launch
     * intent's pnr, lastname and creation_date. Otherwise it is sent to APIS modification for
     * component 0. Without that flag, the first call builds the screen and later calls refresh
     * only the APIS/check-in area.
     */
    @Override
    protected void onWrappedFeesDisplaySet() {
        if (getIntent().getBooleanExtra("to_checkin", false)) {
            if (isApisComplete()) {
                Intent checkinIntent = new Intent(this, CheckInSelectionActivity.class);
                checkinIntent.putExtra("pnr",
                        getIntent().getStringExtra("pnr"));
                checkinIntent.putExtra("lastname",
                        getIntent().getStringExtra("lastname"));
                checkinIntent.putExtra("to_checkin", true);
                checkinIntent.putExtra("imported_flag", imported);
                checkinIntent.putExtra("creation_date", getIntent().getStringExtra("creation_date"));
                ControlFlow.start(this, CheckInFlow.class, checkinIntent);
            } else {
                selectForModification(0, "apis");
            }
        } else {
            if (!layoutReady) {
                renderBooking();
            } else {
                renderApisOrCheckin();
            }
        }
    }

    /**
     * Returns false as soon as any passenger still needs advanced details; a reservation with no
     * passengers counts as complete.
     */
    private boolean isApisComplete() {
        boolean complete = true;
        for (TPassenger pax : completedReservation.getReservation().getPassengers()) {
            if (pax.isAdvancedDetailRequired()) {
                complete = false;
                break;
            }
        }
        return complete;
    }

    /**
     * The isFinishing guard covers a response that arrives after the screen was closed. The order
     * matters: renderComponents sets canRefund and bookingItemViews, which renderFullRefund and
     * renderOfflineLayout later read. layoutReady is set last, so an exception midway leaves it
     * false.
     */
    private void renderBooking() {
        if (!isFinishing()) {
            setContentView(R.layout.a_view_booking);
            // The options fragment stays hidden until renderChangeAncillaries has options to show.
            optionsFragment.getView().setVisibility(View.GONE);

            String pnrString = String.format(getString(R.string.booking_detail_pnr),
                    ": " + completedReservation.getReservation().getPnr().getLocator());
            pnrCaption.setText(pnrString);

            renderComponents();
            renderAdditionalItems();
            renderPassengers();
            setPaymentStatusText();

            checkChangeAncillaries();

            renderWarnings();
            renderFullRefund();
            renderApisOrCheckin();
            renderShare();

            externalAncillariesFragment.renderPartnersBookings(completedReservation);

            if (!NetworkUtils.isOnline()) {
                renderOfflineLayout();
            }
            layoutReady = true;
        }
    }

    /**
     * Adds one ViewBookingItem panel per air component to flightPanelContainer, in list order.
     * With exactly two components whose first flights are both cancelled, the panels hide their
     * per-flight refund buttons. The panel's index is its position after any sort, and that index
     * is later sent to the change service.
     */
    private void renderComponents() {
        int componentIndex = 0;
        final int numComponents = completedReservation.getReservation().getComponents().size();
        canRefund = EJChangeUtils.canRefundReservation(completedReservation);

        boolean isReturnTripWithBothFlightsCancelled = false;
        List<TAirComponent> components = completedReservation.getReservation().getComponents();
        if (components.size() == 2 &&
                EJChangeUtils.isCancelled(components.get(0).getFlights().get(0).getFlightStatus()) &&
                EJChangeUtils.isCancelled(components.get(1).getFlights().get(0).getFlightStatus()) ) {
            isReturnTripWithBothFlightsCancelled = true;
        }

        // sort to show disrupted first if multileg disrupted booking
        if (EJChangeUtils.hasDisruptedFlight(completedReservation) && EJChangeUtils.isMultiLegReservation(completedReservation)) {

            // Sorting is only done on read-only reservations, because the component index handed
            // to the change flow refers to position in this list. A read-write reservation keeps
            // the server's order.
            if(completedReservation.isReadOnly()) {
                Collections.sort(components, new Comparator<TAirComponent>() {
                    @Override
                    public int compare(TAirComponent lhs, TAirComponent rhs) {
                        boolean lf = EJChangeUtils.isDisrupted(CollectionUtils.first(lhs.getFlights()).getFlightStatus());
                        boolean rf = EJChangeUtils.isDisrupted(CollectionUtils.first(rhs.getFlights()).getFlightStatus());
                        // Disrupted components come before undisrupted ones, and ties are broken
                        // by departure date; e.g. an on-time leg departing Monday and a disrupted
                        // leg departing Tuesday are shown Tuesday first.
                        return lf && !rf ? -1 : (!lf && rf ? 1 : lhs.getDepartureDate().compareTo(rhs.getDepartureDate()));
                    }
                });
            } else {
                Ln.e("Not going to re-sort on a rw reservation. update code to re-sort indices.");
            }
        }

        for (TAirComponent cmp : components) {
            ViewBookingItem panel = new ViewBookingItem(null, this);
            panel.populate(cmp, componentIndex, isReturnTripWithBothFlightsCancelled);

            // Only the last panel has its margins trimmed.
            if (componentIndex == numComponents - 1) {
                panel.trimMargins();
            }

            flightPanelContainer.addView(panel.getView());

            if (componentIndex <= 1) {
                this.bookingItemViews[componentIndex] = panel.getView();
            }

            componentIndex++;
        }
    }

    /**
     * The share option appears only when no flight in the reservation is disrupted; otherwise the
     * share panel keeps its layout visibility.
     */
    private void renderShare() {
        if (!EJChangeUtils.hasDisruptedFlight(completedReservation.getReservation())) {
            shareArea.setVisibility(View.VISIBLE);

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent = new Intent(ViewBookingActivity.this, ShareActivity.class);
                    startActivity(shareIntent);
                }
            });
        }
    }

    /**
     * Nothing changes unless check-in is available. APIS collection then takes priority over
     * check-in whenever EJChangeUtils still allows APIS to be added.
     */
    private void renderApisOrCheckin() {
        if (completedReservation.getReservation().isCheckInAvailable()) {

            if (EJChangeUtils.canAddAPIS(completedReservation)) { // add api
                apisArea.setVisibility(View.VISIBLE);
                checkinPanel.setVisibility(View.GONE);
                apisButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Disabled to block repeated taps while the modification request runs;
                        // onResume enables it again.
                        apisButton.setEnabled(false);
                        selectForModification(0, "apis");
                    }
                });
            } else { // checkin
                renderCheckin();
            }
        }
    }

    /**
     * Swaps the APIS panel for the check-in panel. Offline the button is disabled and gets no
     * click handler. Online a tap disables it and starts CheckInFlow with the PNR and the launch
     * intent's "creation_date" extra.
     */
    private void renderCheckin() {
        apisArea.setVisibility(View.GONE);
        checkinPanel.setVisibility(View.VISIBLE);

        if (!NetworkUtils.isOnline()) {
            checkinButton.disable();
        } else {
            checkinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkinButton.setEnabled(false);

                    Intent intent = new Intent();
                    intent.putExtra("pnr", getPnr());
                    intent.putExtra("creation_date",
                            getIntent().getExtras().getSerializable("creation_date"));
                    ControlFlow.start(ViewBookingActivity.this, CheckInFlow.class, intent);
                }
            });
        }
    }

    /**
     * The full-refund panel appears only when the booking can be refunded and it does not have
     * exactly one component. A refundable two-component booking shows it, while a one-component
     * booking relies on the per-flight refund button instead.
     */
    private void renderFullRefund() {
        if (canRefund && !(canRefund && completedReservation.getReservation().getComponents().size() == 1)) {
            refundBookingArea.setVisibility(View.VISIBLE);
            refundFullBookingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectForModification(ALL_COMPONENTS, "refund");
                }
            });
        }
    }

    /**
     * For read-only reservations the warning fields are pointed at the read-only panel before any
     * text is added. Each non-ancillary line is appended, with a newline whenever its running
     * count is below the total line count. The panel becomes visible on the first appended line,
     * so a reservation with no lines, or only ancillary ones, leaves it as laid out.
     */
    private void renderWarnings() {
        boolean found = false;

        if (completedReservation.isReadOnly()) {
            warningArea = (ViewGroup) findViewById(R.id.warning_panel_readonly);
            warningAreaText = (TextView) findViewById(R.id.warning_panel_readonly_text);
        }
        int numLines = completedReservation.getAdditionalInfo() != null ? completedReservation.getAdditionalInfo().getLinesSize() : 0;
        if (completedReservation.getAdditionalInfo() != null && numLines > 0) {
            int idx = 0;
            for (TTextLine line : completedReservation.getAdditionalInfo().getLines()) {
                if (META_EXTERNAL_ANCILLARY.equals(line.getMeta())) {
                    continue;
                } else {
                    warningAreaText.append(line.getText());
                    if (++idx < numLines) {
                        warningAreaText.append("\n");
                    }
                }
                if (!found) {
                    found = true;
                    warningArea.setVisibility(View.VISIBLE);
                }
            }
        }
        updateUIForDisruptions();
    }

    /**
     * Multi-leg disrupted bookings get an empty header subtitle. A single-leg booking gets the
     * cancelled text, then the delayed text, so the delayed text wins if both apply. Undisrupted
     * bookings keep their subtitle.
     */
    private void updateUIForDisruptions() {
        boolean noDisruptions = !(EJChangeUtils.hasDisruptedFlight(completedReservation));
        if (!noDisruptions) {
            if (EJChangeUtils.isMultiLegReservation(completedReservation)) {
                ejHeader.setSubText("");
            } else {
                if (EJChangeUtils.hasCancelledFlight(completedReservation.getReservation())) {
                    ejHeader.setSubText(getString(R.string.booking_header_disrupted_cancelled));
                }
                if (EJChangeUtils.hasDelayedFlight(completedReservation.getReservation())) {
                    ejHeader.setSubText(getString(R.string.booking_header_disrupted_delayed));
                }
            }
        }
    }

    /**
     * Only when ancillaries may be added does this load the change-flow options, ignoring the
     * cache when online. The result is rendered only if the screen is still open when it arrives.
     */
    private void checkChangeAncillaries() {
        if (EJChangeUtils.canAddAncillariesToReservation(completedReservation)) {

            Request<TEJBookingOptionsPO> changeOptionsRequest = new Request<TEJBookingOptionsPO>(this, CacheKey.userdata("options_" + pnr)) {
                @Override
                public TEJBookingOptionsPO execute() throws ServiceException {
                    return changeBookingClient.getModifyBookingOptionsPO();
                }
            };
            changeOptionsRequest.setBackgroundRequest(true);
            if (NetworkUtils.isOnline()) {
                changeOptionsRequest.setCacheStrategy(new Request.IgnoreCacheStrategy<TEJBookingOptionsPO>());
            }

            requestHandler.execute(changeOptionsRequest, new AsyncCallbackAdapter<TEJBookingOptionsPO>(this) {
                @Override
                public void onSuccess(TEJBookingOptionsPO tejBookingOptionsPO) {
                    if (!isFinishing()) {
                        getBookingModel().setBookingOptions(tejBookingOptionsPO);
                        renderChangeAncillaries();
                    }
                }
            });
        }
    }

    /**
     * Same options request as checkChangeAncillaries, but it always ignores the cache, runs
     * without the add-ancillaries check and only stores the result in the model without rendering
     * it.
     */
    private void checkChangeAncillariesApis() {
        Request<TEJBookingOptionsPO> changeOptionsRequest = new Request<TEJBookingOptionsPO>(this, CacheKey.userdata("options_" + pnr)) {
            @Override
            public TEJBookingOptionsPO execute() throws ServiceException {
                return changeBookingClient.getModifyBookingOptionsPO();
            }
        };
        changeOptionsRequest.setBackgroundRequest(true);
        changeOptionsRequest.setCacheStrategy(new Request.IgnoreCacheStrategy<TEJBookingOptionsPO>());

        requestHandler.execute(changeOptionsRequest, new AsyncCallbackAdapter<TEJBookingOptionsPO>(this) {
            @Override
            public void onSuccess(TEJBookingOptionsPO tejBookingOptionsPO) {
                if (!isFinishing()) {
                    getBookingModel().setBookingOptions(tejBookingOptionsPO);
                }
            }
        });
    }

    /**
     * Removes seat assignments whose seat is no longer available from the stored options form and
     * returns that same form. The j-- makes the loop re-read the index the removal shifted into.
     * For example, with passengers [A unavailable, B available], A is removed at j=0, j returns to
     * 0 and B is checked next. Passengers without a seat are kept.
     */
    final TEJBookingOptionsForm getChangeFlowModifyBookingOptionsPO() {
        TEJBookingOptionsForm options = getBookingModel().getBookingOptions().getForm();
        if (options.getSeatMapDetailsForm() != null) {
            for (int i = 0; i < options.getSeatMapDetailsForm().getComponentsSize(); i++) {
                TAirComponentSeatAssignment componentSeatAssignment = options.getSeatMapDetailsForm().getComponents().get(i);
                for (int j = 0; j < componentSeatAssignment.getPassengersSize(); j++) {
                    TSeat seat = componentSeatAssignment.getPassengers().get(j).getSeat();
                    if (seat != null) {
                        if (!seat.isAvailable()) {
                            options.getSeatMapDetailsForm().getComponents().get(i).getPassengers().remove(j);
                            j--;
                        }
                    }
                }
            }
        }
        return options;
    }

    /**
     * Sends the filtered options form to the change service. On success it advances the control
     * flow with the "options" condition, using the change-flow intent.
     */
    final void submitOptions() {
        Request<Void> submitOptionsRequest = new Request<Void>(this) {
            public Void execute() throws ServiceException {
                changeBookingClient.setModifyBookingOptionsPO(getChangeFlowModifyBookingOptionsPO());
                return null;
            }
        };

        AsyncCallbackAdapter<Void> optionsCallback = new AsyncCallbackAdapter<Void>(this) {
            @Override
            public void onSuccess(Void v) {
                ControlFlow.from(ViewBookingActivity.this).toNextStep(ViewBookingActivity.this, getChangeflowIntent(), new Object[]{"options"});
            }
        };

        requestHandler.execute(submitOptionsRequest, optionsCallback);
    }

    /**
     * Does nothing until options are in the model. It switches the fragment into change-flow mode,
     * fills it and makes it visible, and wires Pay Now to submitOptions.
     */
    final void renderChangeAncillaries() {
        final TEJBookingOptionsPO options = getBookingModel().getBookingOptions();
        if (options != null) {
            optionsFragment.setChangeFlow(true);
            optionsFragment.populateView(getBookingModel().getBookingOptions());
            optionsFragment.setTotalPriceLabel(R.string.changeflow_payment_details_additional_costs);
            optionsFragment.getView().setVisibility(View.VISIBLE);

            payNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitOptions();
                }
            });

            // Pay Now and the price area are shown when the added cost is above zero or the
            // booking is flexi. For example, a new price of 0 on a non-flexi booking hides both.
            optionsFragment.registerListener(new BookingOptionsFragment.PriceChangedListener() {
                @Override
                public void priceChanged(TCurrency newPrice) {
                    boolean isBookingFlexi = getBookingModel().getBookingOptions().isIsFlexi();
                    if (newPrice.getAmount() > 0 || isBookingFlexi) {
                        payNowButton.setVisibility(View.VISIBLE);
                        additionalPriceArea.setVisibility(View.VISIBLE);
                    } else {
                        payNowButton.setVisibility(View.GONE);
                        additionalPriceArea.setVisibility(View.GONE);
                    }
                }
            });

            if (getIntent().getBooleanExtra(INTENT_EXTRA_SEATSELECTION, false) && optionsFragment != null) {
                scrollView.smoothScrollTo(0, 2266);
            }

            // With the "toseatselection" extra the screen hands over to the seat selection summary
            // and finishes; see scrollToAdditionalItems.
            if (getIntent().getBooleanExtra(INTENT_EXTRA_TO_SEAT_SELECTION, false) && this.optionsFragment != null) {
                scrollToAdditionalItems();
            }

        }
    }

    /**
     * Runs when returning from child flows: the price is recomputed and the check-in and APIS
     * buttons disabled on tap are enabled again.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (this.optionsFragment != null) {
            this.optionsFragment.updatePrice();
        }

        if (checkinButton != null) {
            checkinButton.setEnabled(true);
        }

        if (apisButton != null) {
            apisButton.setEnabled(true);

            // The booking model is re-read here because the APIS flow may have filled in passenger
            // details. Once all passengers are complete, the check-in panel replaces the APIS
            // panel, as in renderApisOrCheckin only when check-in is available.
            boolean apisComplete = true;
            // Reads from the booking model rather than completedReservation, so details a child
            // flow updated there are seen.
            for (TPassenger pax : getBookingModel().getReservationDetails().getReservation().getReservation().getPassengers()) {
                if (pax.isAdvancedDetailRequired()) {
                    apisComplete = false;
                    break;
                }
            }

            if (apisComplete && getBookingModel().getReservationDetails().getReservation().getReservation().isCheckInAvailable()) {
                renderCheckin();
            }
        }
    }

    /**
     * A re-delivered intent only refreshes the option price; the booking is not fetched again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.optionsFragment.updatePrice();
    }

    /**
     * Each result flag is checked on its own, so one result can trigger several actions. A
     * returned seat clash resubmits the options, and cancelled seat selection or a back press
     * closes the screen. A timeout sends the flow back to the APIS step with check_in set to 1 and
     * timeout set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.hasExtra("payment")) {
                optionsFragment.updatePrice();
            }
            if (data.hasExtra("seatclash")) {
                this.submitOptions();
            }
            if (data.getBooleanExtra(INTENT_EXTRA_SEATSELECTION, false)) {

                (new Timer()).schedule(new TimerTask() {

                    @Override
                    public void run() {
                        // The timer fires on its own thread 500 ms after the result arrives, so
                        // the scroll is handed to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                scrollView.smoothScrollTo(0, optionsFragment.getView().getTop());
                            }
                        });
                    }
                }, 500);
            }
            if (data.getBooleanExtra(INTENT_EXTRA_SEATSELECTION_CANCELLED, false)) {
                finish();
            }
            if (data.getBooleanExtra("backbutton", false)) {
                finish();
            }
            if (data.getBooleanExtra("timeout", false)) {
                Intent intent = new Intent();
                intent.putExtra("pnr", getPnr());
                intent.putExtra(INTENT_EXTRA_LASTNAME, getIntent().getStringExtra(INTENT_EXTRA_LASTNAME));
                intent.putExtra("imported_flag", imported);
                intent.putExtra("check_in", 1);
                intent.putExtra("timeout", true);
                ControlFlow.from(this).toNextStep(this, intent, new Object[] { "apis" });
            }
        }
    }

    /**
     * Checks whether a pricing row is the total or a fee that is shown wrapped
     *
     * @param meta The meta data for the current row
     * @return whether the meta was for the total pricing or a wrapped fee.
     */
    private boolean isTotalOrFeeAndWrapped(final TPricingTableRowMeta meta) {

        final boolean isTotal = (meta == TPricingTableRowMeta.TOTAL);
        final boolean isWrapped = getBookingModel().isDisplayWrappedFees();
        final boolean isFeeMeta = (TPricingTableRowMeta.CARD_FEE.equals(meta) || TPricingTableRowMeta.FEE.equals(meta));
        return (isTotal || isWrapped && isFeeMeta);

    }

    /**
     * Starts SeatSelectionSummaryPageActivity with the "seat" extra and finishes this screen;
     * there is no scrolling. A zero-delay Timer runs it on the timer's own thread.
     */
    private void scrollToAdditionalItems() {
        (new Timer()).schedule(new TimerTask() {
            @Override
            public void run() {
                Intent intent = new Intent(ViewBookingActivity.this, SeatSelectionSummaryPageActivity.class);
                intent.putExtra("seat", true);
                startActivity(intent);
                finish();
            }
        }, 0);
    }

    /**
     * Lists every pricing row except the total and, when fees are shown wrapped, the fee rows.
     * Rows labelled as the infant passenger type are always listed. For example, a FEE row is
     * hidden with wrapped fees on and shown with them off.
     */
    private void renderAdditionalItems() {
        for (TPricingTableRow row : this.completedReservation.getPricing().getTotal().getRows()) {
            TPricingTableRowMeta meta = row.getMetaData();

            if (!isTotalOrFeeAndWrapped(meta) || !isNotInfant(row)) {
                EJTextView tv = new EJTextView(this);
                tv.setTextColor(UIUtils.colour(R.color.e_green));
                tv.setText(getRowValueString(row));
                additionalItemsPanel.addView(tv, LP.horizontal());
            }
        }
    }

    /**
     * Builds two lines when a value label exists, e.g. label "Hold luggage" with value label "2
     * bags" gives "Hold luggage\n2 bags", and otherwise just the label.
     */
    private String getRowValueString(TPricingTableRow row) {
        String rowText = row.getLabel();
        if (row.getValueLabel() != null) {
            rowText += "\n" + row.getValueLabel();
        }
        return rowText;
    }

    /**
     * Compares the row label, ignoring case, with the INFANT passenger type's name.
     */
    private boolean isNotInfant(TPricingTableRow row) {
        return !EJStringUtils.safeEqualsIgnoreCase(TPassengerType.INFANT.toString(), row.getLabel());
    }

    /**
     * Adds one green "first last" line per passenger in reservation order.
     */
    private void renderPassengers() {
        for (TPassenger passenger : this.completedReservation.getReservation().getPassengers()) {
            EJTextView tv = new EJTextView(this);
            tv.setTextColor(UIUtils.colour(R.color.e_green));
            tv.setText(passenger.getFirstName() + " " + passenger.getLastName());
            passengerPanel.addView(tv, LP.horizontal());
        }
    }

    /**
     * Maps the reservation's payment status to a caption; NONE and any status not listed fall
     * through to the "none" text.
     */
    private void setPaymentStatusText() {
        final int stringReference;
        TPaymentStatus paymentStatus = completedReservation.getReservation().getPaymentStatus();
        switch (paymentStatus) {
            case COMPLETED_SUCCESS:
                stringReference = R.string.booking_detail_paymentStatus_paid;
                break;
            case COMPLETED_ERROR:
                stringReference = R.string.booking_detail_paymentStatus_error;
                break;
            case CANCELLED:
                stringReference = R.string.booking_detail_paymentStatus_cancelled;
                break;
            case INPROGRESS:
                stringReference = R.string.booking_detail_paymentStatus_inprogress;
                break;
            case NONE:
            default:
                stringReference = R.string.booking_detail_paymentStatus_none;
                break;
        }
        this.paymentStatusView.setText(stringReference);
    }


    /**
     * Returns the PNR extra trimmed and upper-cased, e.g. " ab12cd " becomes "AB12CD", or null
     * when the extra is absent.
     */
    final String getPnr() {
        Intent intent = getIntent();
        return intent.hasExtra(INTENT_EXTRA_PNR) ? EJStringUtils.trimAndUpper(intent.getStringExtra(INTENT_EXTRA_PNR)) : null;

    }

    /**
     * The price listener is unregistered only when the activity is really finishing, not when it
     * is destroyed for recreation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (isFinishing()) {
            if (this.optionsFragment != null) {
                this.optionsFragment.unregisterListener();
            }
        }

    }

    /**
     * First sends the change service the component to modify, with ALL_COMPONENTS meaning the
     * whole booking, in a background request. Only after it succeeds does the flow advance with
     * conditionName and the PNR, last name, imported flag and check_in 1. When the screen was
     * opened straight for check-in it also finishes, since it has no layout of its own.
     */
    final void selectForModification(final int componentIndex, final String conditionName) {
        Request<Void> r = new Request<Void>(this) {
            @Override
            public Void execute() throws ServiceException {
                changeBookingClient.setModifyBookingCriteria(componentIndex);
                return null;
            }
        };
        r.setBackgroundRequest(true);
        requestHandler.execute(r, new AsyncCallbackAdapter<Void>(this) {
            @Override
            public void onSuccess(Void v) {
                Intent intent = new Intent();
                intent.putExtra("pnr", getPnr());
                intent.putExtra(INTENT_EXTRA_LASTNAME, getIntent().getStringExtra(INTENT_EXTRA_LASTNAME));
                intent.putExtra("imported_flag", imported);
                intent.putExtra("check_in", 1);

                ControlFlow.from(ViewBookingActivity.this).toNextStep(ViewBookingActivity.this, intent, new Object[] { conditionName });

                if (getIntent().getBooleanExtra("to_checkin", false)) {
                    finish();
                }
            }
        });
    }

    /**
     * Tells BookingActivity this screen is not part of a critical flow.
     */
    @Override
    protected boolean isCriticalFlow() {
        return false;
    }

    /**
     * Tolerates null, changes the background to the white-blue drawable and removes the click
     * handler.
     */
    private void disableButton(View button) {
        if (button != null) {
            button.setBackgroundResource(R.drawable.btn_white_blue);
            button.setOnClickListener(null);
        }
    }

    /**
     * Disables the actions that need the network, in the page and in the first two flight panels
     * kept in bookingItemViews. It also removes the disruption-info links and disables the luggage
     * and sports groups in the options fragment.
     */
    private void renderOfflineLayout() {
        ejHeader.setSubText(getString(R.string.booking_header_offline));

        apisButton.setEnabled(false);
        shareButton.setEnabled(false);
        refundFullBookingButton.setEnabled(false);
        payNowButton.setEnabled(false);

        for (View v : bookingItemViews) {
            if (v != null) {
                View button = v.findViewById(R.id.btn_transfer);
                button.setEnabled(false);

                button = v.findViewById(R.id.btn_refund);
                button.setEnabled(false);

                button = v.findViewById(R.id.btn_refresh_flight);
                button.setEnabled(false);

                TextView disruptionHeader = (TextView) v.findViewById(R.id.disruption_header);
                if (disruptionHeader != null) {
                    disruptionHeader.setOnClickListener(null);
                }
            }
        }
        if (optionsFragment != null) {
            ViewGroup luggage = (ViewGroup) optionsFragment.getView().findViewById(R.id.lugguge);
            ViewGroup sports = (ViewGroup) optionsFragment.getView().findViewById(R.id.sports);

            luggage.setEnabled(false);
            sports.setEnabled(false);
        }
    }

    /**
     * Shows the session-expired message with a single OK button that only dismisses it.
     */
    private void showTimeoutDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.checkin_error_sessionexpired)
                .setPositiveButton(R.string.ok, null)
                .create()
                .show();
    }

    /**
     * One flight panel for a single air component. It reads the activity's completedReservation,
     * canRefund and booking model, so it must be built after the reservation has loaded.
     */
    class ViewBookingItem extends EJPanelItem {

        public ViewBookingItem(View v, Context context) {
            super(v, context);
        }

        /**
         * A null component leaves the panel empty; otherwise the details, disruption notice,
         * change/refund buttons and flight-status button are drawn in that order.
         */
        public void populate(TAirComponent cmp, int componentIndex, boolean hideIndividualRefundButtons) {
            if (cmp != null) {
                render(cmp);
                renderDisrupted(cmp, componentIndex, hideIndividualRefundButtons);
                renderChangeFlight(cmp, componentIndex);
                renderCheckFlightStatus(cmp, componentIndex);
            }
        }

        private void renderChangeFlight(TAirComponent cmp, final int componentIndex) {
            // only the first two components get change and refund buttons
            if (componentIndex <= 1) {
                // Standby reservations get a not-available notice and competitor-flights area
                // instead of a change button, though the refund button below may still appear.
                if (EJChangeUtils.isStandby(completedReservation)) {
                    addStandbyFlightLayout();
                } else {
                    if (EJChangeUtils.canTransferComponent(completedReservation, componentIndex)) {
                        EJButton changeButton = (EJButton) view.findViewById(R.id.btn_transfer);
                        changeButton.setVisibility(View.VISIBLE);
                        // A disrupted reservation styles the change button red with white text and
                        // a white arrow.
                        if (EJChangeUtils.isDisrupted(completedReservation)) {
                            changeButton.setBackgroundResource(R.drawable.btn_red);
                            changeButton.setTextColor(getResources().getColor(R.color.e_white));
                            changeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_over_white, 0);
                        }
                        changeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Intent transferIntent = getChangeflowIntent(EJChangeUtils.isDisrupted(completedReservation));
                                transferIntent.putExtra(INTENT_EXTRA_COMPONENT_IDX, componentIndex);
                                // The currency code is taken from the first row of the first
                                // pricing component's table.
                                transferIntent.putExtra("currency", getBookingModel().getReservationDetails().getReservation().getPricing()
                                        .getComponents().get(0).getTable().getRows().get(0).getValue().getCode());
                                ControlFlow.from(ViewBookingActivity.this).toNextStep(ViewBookingActivity.this, transferIntent, new Object[]{"transfer_flight"});
                            }
                        });
                    }
                }
                if (EJChangeUtils.canRefundComponent(completedReservation, componentIndex)) {
                    EJButton refundButton = (EJButton) view.findViewById(R.id.btn_refund);
                    refundButton.setVisibility(View.VISIBLE);
                    refundButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectForModification(componentIndex, "refund");
                        }
                    });
                }
            }
        }

        private void addStandbyFlightLayout() {
            view.findViewById(R.id.not_available).setVisibility(View.VISIBLE);
            view.findViewById(R.id.competitor_flights).setVisibility(View.VISIBLE);
        }

        /**
         * Only the first flight of the component is checked, and a delay takes precedence over a
         * cancellation. A cancelled flight may add a refund-pending line and a refund button. The
         * button stays hidden when the booking cannot be refunded or both legs of a return trip
         * are cancelled.
         */
        private void renderDisrupted(TAirComponent cmp, final int componentIndex, boolean hideRefundButton) {
            final TFlight flight = CollectionUtils.first(cmp.getFlights());
            if (flight != null && flight.getFlightStatus() != null) {
                if (EJChangeUtils.isDelayed(flight.getFlightStatus())) {
                    renderDisruptedText(R.string.booking_flight_disruption_notification1, "disrupt1");
                } else if (EJChangeUtils.isCancelled(flight.getFlightStatus())) {
                    renderDisruptedText(R.string.booking_flight_disruption_notification3, "disrupt3");
                    if (flight.isRefundPending()) {
                        EJTextView refundText = new EJTextView(view.getContext());
                        refundText.setText(R.string.refund_pending);
                        ((ViewGroup) view.findViewById(R.id.panel)).addView(refundText, LP.horizontal().margins(0, 5, 0, 5));
                    }
                    if (canRefund && !hideRefundButton) {
                        final View button = view.findViewById(R.id.btn_refund);
                        button.setVisibility(View.VISIBLE);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selectForModification(componentIndex, "refund");
                            }
                        });
                    }

                }
            }
        }

        /**
         * Shows the disruption heading with an info icon. A tap opens DisruptionInfoActivity for
         * the given page name, with read-only passed as the string "true" or "false".
         */
        private void renderDisruptedText(final int messageId, final String infoPageName) {
            TextView disruptionHeader = (TextView) view.findViewById(R.id.disruption_header);
            disruptionHeader.setText(messageId);
            disruptionHeader.setVisibility(View.VISIBLE);
            disruptionHeader.setCompoundDrawablesWithIntrinsicBounds(null, null, info, null);
            disruptionHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Intent infoIntent = new Intent(ViewBookingActivity.this, DisruptionInfoActivity.class);
                    infoIntent.putExtra("disruption_page_name", infoPageName);
                    infoIntent.putExtra("read_only", String.valueOf(completedReservation.isReadOnly()));
                    startActivity(infoIntent);
                }
            });
        }

        /**
         * Offers a live flight-status lookup, only when online, for a first flight that exists and
         * is not cancelled.
         */
        private void renderCheckFlightStatus(TAirComponent cmp, final int componentIndex) {
            if (NetworkUtils.isOnline()) {
                final TFlight flight = CollectionUtils.first(cmp.getFlights());

                if (flight == null) return;

                if (flight.getFlightStatus() != null && EJChangeUtils.isCancelled(flight.getFlightStatus())) return;

                // show the status button for departures from yesterday up to the day after tomorrow
                final Calendar now = Calendar.getInstance();
                final Calendar startOfToday = new GregorianCalendar(now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH));
                final Calendar yesterday = (Calendar) startOfToday.clone();
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                final Calendar dayAfterTomorrow = (Calendar) startOfToday.clone();
                // The window runs from yesterday at midnight, inclusive, to three days after
                // today's midnight, exclusive. On the 10th, departures from the 9th 00:00 up to
                // but not including the 13th 00:00 qualify, which covers the 9th to the 12th.
                dayAfterTomorrow.add(Calendar.DAY_OF_MONTH, 3);
                final Calendar departure = TUtils.toDate(flight.getDepartureDate().getDate());
                if (departure.compareTo(yesterday) >= 0 && departure.compareTo(dayAfterTomorrow) < 0) {
                    final View button = view.findViewById(R.id.btn_refresh_flight);
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tracker is searched by flight number and departure date.
                            TFlightInfoSearchForm form = new TFlightInfoSearchForm();
                            form.setMode(TFlightInfoSearchMode.BY_FLIGHT);
                            form.setDate(flight.getDepartureDate().getDate());
                            form.setFlightNumber(flight.getNumber());
                            Intent intent = new Intent(ViewBookingActivity.this, FlightTrackerResultActivity.class);
                            intent.putExtra("form_extra", form);
                            startActivity(intent);
                        }
                    });
                }
            }
        }
    }
}
