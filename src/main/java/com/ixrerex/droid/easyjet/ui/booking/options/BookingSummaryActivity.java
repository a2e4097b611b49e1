/*
 * Loads the booking options in the background and, if that works, stores them in the shared
 * booking model and builds the summary screen from them. The screen has one breakdown panel per
 * pricing component, the hold-luggage and sports-equipment fragments, and, when wrapped fees are
 * shown, a recomputed total. Pressing submit sends the options form back, then fetches payment
 * details, stores them in the model and moves the flow on. If the options fetch or the payment
 * fetch fails, the activity finishes. populateSummary must run only after the model holds the
 * options, because everything it draws is read from them.
 */
package com.ixrerex.droid.easyjet.ui.booking.options;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import remote.ReadableClickListener;

import com.ixrerex.droid.common.ControlFlow;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.booking.PricingTable;
import com.ixrerex.droid.easyjet.ui.booking.StandardPanelItem;
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.HoldLuggageFragment;
import com.ixrerex.droid.easyjet.util.EJUtils;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.easyjet.ui.ancillaries.OnAncillariesPriceChangeListener;
import com.ixrerex.easyjet.ui.ancillaries.PriceTableBuilder;
import com.ixrerex.easyjet.ui.ancillaries.fragment.sports.SportsEquipOptionsFragment;
import com.ixrerex.m2plane.api.TAirComponentPricingTable;
import com.ixrerex.m2plane.api.TRoute;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;
import com.ixrerex.m2plane.ej.api.TEJPaymentDetailsPO;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class BookingSummaryActivity extends BookingActivity implements OnAncillariesPriceChangeListener {

    /**
     * These fragment fields stay null until populateSummary looks them up in the inflated layout.
     * updateFinalPrice reads both, so it depends on that lookup having happened.
     */
    private HoldLuggageFragment holdLuggageFragment;
    private SportsEquipOptionsFragment sportsEquipOptionsFragment;
    private PriceTableBuilder priceTableBuilder;
    /**
     * The same true value marks ancillaries as available on the options and tells the sports
     * fragment to render as available, so the two stay in step.
     */
    private static final boolean SPORTS_EQUIP_AVAILABLE_DEFAULT_VALUE = true;

    /**
     * Taken from getBookingModel in onCreate and shared by every callback below. Options and
     * payment details are written into it as each request succeeds.
     */
    BookingModel bookingModel;

    @Nullable
    @InjectView(R.id.new_submit)
    private EJButton submitButton;

    @Nullable
    @InjectView(R.id.booking_summary_pricing_area_wrapped)
    private ViewGroup pricingAreaWrapped;

    /**
     * Passed as the change-flow argument to PriceTableBuilder.build, so totals here are always
     * built for the normal booking flow.
     */
    private static final boolean CHANGE_FLOW = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookingModel = getBookingModel();
        priceTableBuilder = new PriceTableBuilder();

        // The loading screen stays up until populateSummary replaces the content with
        // setContentView.
        showLoadingScreen();

        Request<TEJBookingOptionsPO> request = new Request<TEJBookingOptionsPO>() {
            @Override
            public TEJBookingOptionsPO execute() throws ReadableClickListener {
                return ejClient.getBookingOptionsPO();
            }
        };
        request.setBackgroundRequest(true);

        requestHandler.execute(request, new AsyncCallbackAdapter<TEJBookingOptionsPO>() {
            @Override
            public void onSuccess(TEJBookingOptionsPO bookingOptionsPO) {
                // The options are stored before populateSummary runs, because populateSummary
                // reads them back through bookingModel.getBookingOptions().
                bookingModel.setBookingOptions(bookingOptionsPO);
                populateSummary();
            }

            @Override
            public void onNotSuccess() {
                // Failing to load options leaves nothing to summarise, so the screen closes.
                finish();
            }
        });
    }

    /**
     * Called at the end of populateSummary, after setContentView has set the layout that holds the
     * submit button.
     */
    private void initSubmitButton() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestHandler.execute(new Request<Void>() {
                    @Override
                    public Void execute() throws ReadableClickListener {
                        // Sends the current options form back through ejClient. updatePayments is
                        // chained only on success, so payment details are requested only after a
                        // successful save.
                        ejClient.setBookingOptionsPO(bookingModel.getBookingOptions().getForm());
                        return null;
                    }
                }, new AsyncCallbackAdapter<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // Payment details are fetched only once the options are saved.
                        updatePayments();
                    }
                });
            }
        });
    }

    /**
     * Fetches payment details in the background and stores them in the model. On success it
     * advances the control flow, and on failure it finishes the activity.
     */
    final void updatePayments() {

        Request<TEJPaymentDetailsPO> request = new Request<TEJPaymentDetailsPO>() {
            @Override
            public TEJPaymentDetailsPO execute() throws ReadableClickListener {
                return ejClient.getEJPaymentDetailsPO();
            }
        };
        request.setBackgroundRequest(true);
        requestHandler.execute(request, new AsyncCallbackAdapter<TEJPaymentDetailsPO>() {
            @Override
            public void onSuccess(TEJPaymentDetailsPO ejPaymentDetailsPO) {
                bookingModel.setPaymentDetails(ejPaymentDetailsPO);
                // The payment details are written to the model before the flow advances, so they
                // are already stored when the next step starts.
                ControlFlow.from(BookingSummaryActivity.this).toNextStep();
            }

            @Override
            public void onNotSuccess() {
                finish();
            }
        });
    }

    /**
     * Inflates the summary layout, finds both ancillary fragments, adds one breakdown panel per
     * pricing component, renders the ancillaries, optionally computes the wrapped total, wires the
     * submit button and posts route data to the GTM data layer.
     */
    final void populateSummary() {
        setContentView(R.layout.booking_summary);

        // The fragments are found by id in the layout that was just set, so this lookup has to
        // come after setContentView.
        sportsEquipOptionsFragment = (SportsEquipOptionsFragment) getFragmentManager().findFragmentById(R.id.booking_summary_going_to_beach_details_fragment);
        holdLuggageFragment = (HoldLuggageFragment) getFragmentManager().findFragmentById(R.id.booking_summary_add_hold_baggage_details_fragment);

        final TEJBookingOptionsPO bookingSummaryPO = bookingModel.getBookingOptions();
        final ViewGroup bookingBreakdownPanel = (ViewGroup) findViewById(R.id.booking_summary_booking_breakdown);

        // Panels are added in the same order as the components. Two components give two
        // StandardPanelItem views, each populated with its own component and the same search form.
        for (TAirComponentPricingTable itineraryItem : bookingSummaryPO.getPricing().getComponents()) {
            final StandardPanelItem departureDetails = new StandardPanelItem(null, this);
            departureDetails.populate(itineraryItem, bookingModel.getSearchCriteria().getForm());
            bookingBreakdownPanel.addView(departureDetails.getView());
        }

        // The availability flag is set on the options before the luggage fragment renders them.
        bookingModel.getBookingOptions().setAncillariesAvailable(SPORTS_EQUIP_AVAILABLE_DEFAULT_VALUE);
        holdLuggageFragment.render(bookingModel.getBookingOptions());
        holdLuggageFragment.showHeader();

        sportsEquipOptionsFragment.render(bookingModel.getBookingOptions(), SPORTS_EQUIP_AVAILABLE_DEFAULT_VALUE);

        // pricingAreaWrapped is filled only when wrapped fees are displayed. Otherwise it is left
        // as inflated.
        if (bookingModel.isDisplayWrappedFees()) {
            updateFinalPrice();
        }

        initSubmitButton();

        TRoute route = bookingModel.getSearchCriteria().getForm().getRoute();

        String originIata = route.getOriginAirport().getIata();
        String destinationIata = route.getDestinationAirport().getIata();
        postToGtmDatalayer("Departure", originIata);
        postToGtmDatalayer("Destination", destinationIata);
        // Both dates are formatted as day-month-year with two-digit day and month, joined by
        // hyphens.
        postToGtmDatalayer("DepartDate", EJUtils.convertTDateFormatToString(getAvailabilityForm().getDepartureDate(), "dd-MM-yyyy"));
        postToGtmDatalayer("ReturnDate", EJUtils.convertTDateFormatToString(getAvailabilityForm().getReturnDate(), "dd-MM-yyyy"));
    }

    /**
     * The base price is the amount in the last row of the options' total table, and the two
     * ancillary prices are added to it. For example, a base of 100.00, sports 30.00 and luggage
     * 25.50 give 155.50. This total is passed to PriceTableBuilder together with the options.
     */
    private void updateFinalPrice() {
        double baseTotal = CollectionUtils.last(bookingModel.getBookingOptions().getPricing().getTotal().getRows()).getValue().getAmount();
        double totalAncillaries = sportsEquipOptionsFragment.getTotalPrice().getAmount() + holdLuggageFragment.getFinalPrice();
        double total = baseTotal + totalAncillaries;

        PricingTable pricingTable = priceTableBuilder.build(this, total, bookingModel.getBookingOptions(), CHANGE_FLOW, bookingModel.isDisplayWrappedFees());
        // Old views are cleared first, so repeated price changes replace the table instead of
        // stacking a new table under the old one.
        pricingAreaWrapped.removeAllViews();
        pricingAreaWrapped.addView(pricingTable.getView());
    }


    @Override
    protected void handleActionBar() {
        // The action-bar home action is pointed at the intent from EJUtils.getSearchIntentAction.
        actionBar.setHomeAction(EJUtils.getSearchIntentAction(this));
    }

    @Override
    public void onAncillaryPriceChanged(OnAncillariesPriceChangeListener.AncillaryType ancillaryType) {
        if (bookingModel.isDisplayWrappedFees()) {
            updateFinalPrice();
        }
    }
}
