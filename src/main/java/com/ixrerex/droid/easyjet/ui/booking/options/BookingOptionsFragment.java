/*
 * Renders the booking options screen's sports equipment, hold luggage and seat buttons plus a
 * pricing table, and keeps the shown total in step with the ancillaries chosen. onViewCreated
 * installs a zero placeholder table; the host then sets changeFlow and wrapped before calling
 * populateView or populateDisabledView, since rendering reads both flags. Buttons launch other
 * activities, and when the returned data carries FROM_ANCILLARIES or FROM_SEATSELECTION,
 * updatePrice re-reads the booking options from the BookingActivity model, adds luggage, sports
 * and seat costs to baseTotal and tells the registered PriceChangedListener. The fields options,
 * baseTotal and pricingTable are shared by all these paths and replaced by populateView.
 */
package com.ixrerex.droid.easyjet.ui.booking.options;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.common.api.TPricingTableRowMeta;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.ui.BaseFragment;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingActivity;
import com.ixrerex.droid.easyjet.ui.booking.PricingTable;
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionSummaryPageActivity;
import com.ixrerex.droid.easyjet.util.EJSportsEquipmentSummary;
import com.ixrerex.easyjet.util.EJClickListener;
import com.ixrerex.m2plane.api.TAirComponentSeatAssignment;
import com.ixrerex.m2plane.api.TPassengerSeatAssignment;
import com.ixrerex.m2plane.api.TPassengerSelectionEntry;
import com.ixrerex.m2plane.api.TReservationDetailsPO;
import com.ixrerex.m2plane.ej.api.TEJBaggageInfo;
import com.ixrerex.m2plane.ej.api.TEJBookingOptionsPO;
import com.ixrerex.m2plane.ej.api.TEJSeatMapDetailsPO;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class BookingOptionsFragment extends BaseFragment {

    /**
     * FROM_ANCILLARIES and FROM_SEATSELECTION are the extras onActivityResult looks for;
     * FROM_SEATSELECTION is also put on the seat selection intent.
     */
    public static final String FROM_ANCILLARIES = "focus";
    public static final String FROM_PAYMENT = "payment";
    public static final String FROM_SEATSELECTION = "seat";

    /**
     * These false defaults let populateDisabledView render every button as unavailable.
     */
    private static final boolean DEFAULT_SPORTS_EQUIP_AVAILABLE_VALUE = false;
    private static final boolean DEFAULT_LUGGAGE_AVAILABLE_VALUE = false;
    private static final boolean DEFAULT_SELECT_SEATS_AVAILABLE_VALUE = false;
    private PricingTable pricingTable;
    private PriceChangedListener listener;
    /**
     * When true, seat selection is offered, "already purchased" labels can appear and luggage
     * starts from the minimum bag count; it must be set before populateView.
     */
    private boolean changeFlow = false;
    private TEJBookingOptionsPO options;
    /**
     * Total before any new ancillaries, taken from the last pricing row in populateView; the
     * empty-code zero value from onViewCreated only keeps updateSeats and updatePrice from failing
     * before that.
     */
    private TCurrency baseTotal;
    /**
     * When true, the pricing area is hidden and the fee breakdown is not built; read only in
     * initFeesArea, so set it before populateView.
     */
    private boolean wrapped = false;
    /**
     * Stays null unless the host activity implements OfflineBehaviourListener, in which case
     * offline clicks do nothing.
     */
    private OfflineBehaviourListener offlineBehaviourListener;

    @Inject
    protected RequestHandler requestHandler;

    /**
     * These views are used without null checks by the render methods, so the layout passed to the
     * constructor has to contain every one of these ids.
     */
    @Nullable
    @InjectView(R.id.luggageValidation)
    private TextView luggageValidation;
    @Nullable
    @InjectView(R.id.seatsValidation)
    private TextView seatsValidation;
    @Nullable
    @InjectView(R.id.sportsValidation)
    private TextView sportsValidation;
    @Nullable
    @InjectView(R.id.luggageButton)
    private View luggageButton;
    @Nullable
    @InjectView(R.id.seatsButton)
    private View seatsButton;
    @Nullable
    @InjectView(R.id.sportsButton)
    private View sportsButton;
    @Nullable
    @InjectView(R.id.pricingArea)
    private ViewGroup pricingArea;

    @Nullable
    @InjectView(R.id.pricingFeesHorizontalRule)
    private View horizontalRule;

    /**
     * Host activity as BookingActivity, set in onViewCreated; updateSeats and the seat click
     * handler read the booking model through it, so they need the view to be created first.
     */
    BookingActivity context = null;

    public BookingOptionsFragment() {
        super(R.layout.booking_options_fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        this.context = (BookingActivity) getActivity();
        baseTotal = new TCurrency("", 0.0d);
        pricingTable = new PricingTable(null, getActivity());
        pricingTable.setTotal(baseTotal);

        if (getActivity() instanceof OfflineBehaviourListener) {
            offlineBehaviourListener = (OfflineBehaviourListener) getActivity();
        }
    }

    /**
     * With options still null, the render methods skip their options checks, so sports and luggage
     * are disabled and seats are hidden, or disabled in the change flow.
     */
    public void populateDisabledView() {
        renderSportsButton(DEFAULT_SPORTS_EQUIP_AVAILABLE_VALUE);
        renderHoldLuggageButton(DEFAULT_LUGGAGE_AVAILABLE_VALUE);
        renderSelectSeatsButton(DEFAULT_SELECT_SEATS_AVAILABLE_VALUE);
    }

    /**
     * options is stored first because every render method below reads it; the last row of the
     * pricing total is taken as the base total.
     */
    public void populateView(final TEJBookingOptionsPO options, final boolean isSportsEquipmentAvailable,
                             final boolean isHoldLuggageAvailable, final boolean isSelectSeatsAvailable) {
        this.options = options;
        baseTotal = CollectionUtils.last(options.getPricing().getTotal().getRows()).getValue();
        pricingTable = new PricingTable(null, context);
        pricingTable.setTotal(baseTotal);

        // The fees area is built only if at least one ancillary is available; otherwise nothing is
        // added to pricingArea.
        if (isSportsEquipmentAvailable | isHoldLuggageAvailable | isSelectSeatsAvailable) {
            initFeesArea();
        }
        renderSportsButton(isSportsEquipmentAvailable);
        renderHoldLuggageButton(isHoldLuggageAvailable);
        renderSelectSeatsButton(isSelectSeatsAvailable);
    }

    /**
     * The button is usable only when the caller's flag and options.isAncillariesAvailable() both
     * hold and the summary still allows more items; at the limit it is disabled but updateSports
     * still refreshes its count and price.
     */
    private void renderSportsButton(final boolean isSportsEquipmentAvailable) {
        ((ImageView) sportsButton.findViewById(R.id.iconImage)).setImageResource(R.drawable.ancillary_sport);
        ((TextView) sportsButton.findViewById(R.id.labelText)).setText(R.string.EJOEM_ADD_SPORTS_EQUIP);

        boolean isSportsEquipmentAvailableAndValid = isSportsEquipmentAvailable;
        boolean sportsEquipMaxReached = false;

        if (options != null) {
            final EJSportsEquipmentSummary summary = new EJSportsEquipmentSummary(options);
            isSportsEquipmentAvailableAndValid = isSportsEquipmentAvailable && options.isAncillariesAvailable();
            sportsEquipMaxReached = !summary.canAddItems();
        }

        if (isSportsEquipmentAvailableAndValid && !sportsEquipMaxReached) {
            enableSportsEquip();
            checkLimitReacherForSportsEquipLabel();
        } else {
            disableSportsButton();
            if (sportsEquipMaxReached) {
                updateSports();
            }
        }
    }

    /**
     * Same pattern as sports: availability needs the flag and isAncillariesAvailable(), and
     * reaching the bag maximum disables the button while updateLuggage still shows the current
     * count and cost.
     */
    private void renderHoldLuggageButton(final boolean isHoldLuggageAvailable) {
        ((ImageView) luggageButton.findViewById(R.id.iconImage)).setImageResource(R.drawable.ejoem_luggage_off);
        ((TextView) luggageButton.findViewById(R.id.labelText)).setText(R.string.EJOEM_ADD_LUGGAGE);

        boolean isHoldLuggageAvailableAndValid = isHoldLuggageAvailable;
        boolean holdLuggageMaxReached = false;

        if (options != null) {
            isHoldLuggageAvailableAndValid = isHoldLuggageAvailable && options.isAncillariesAvailable();
            holdLuggageMaxReached = holdLuggageLimitAlreadyReached();
        }

        if (isHoldLuggageAvailableAndValid && !holdLuggageMaxReached) {
            enableHoldLuggage();
            checkLimitReacherForHoldLuggageLabel();
        } else {
            disableHoldLuggageButton();
            if (holdLuggageMaxReached) {
                updateLuggage();
            }
        }
    }

    private void renderSelectSeatsButton(final boolean isSelectSeatsAvailable) {
        ((ImageView) seatsButton.findViewById(R.id.iconImage)).setImageResource(R.drawable.ejoem_seat_on);
        ((TextView) seatsButton.findViewById(R.id.labelText)).setText(R.string.EJOEM_SELECT_SEATS);

        if (!changeFlow) {
            hideSelectSeats();
            // Seat selection is only offered in the change flow
        } else {
            if (isSelectSeatsAvailable) {
                enableSelectSeats();
            } else {
                disableSelectSeatsButton();
            }
        }
    }

    private void hideSelectSeats() {
        seatsButton.setVisibility(View.GONE);
    }

    /**
     * Only disables; no click listener is attached on this path.
     */
    private void disableSportsButton() {
        sportsButton.setEnabled(false);
    }

    private void disableHoldLuggageButton() {
        luggageButton.setEnabled(false);
    }

    /**
     * Unlike the other disable methods, this also shows the validation text and refreshes the seat
     * label and price.
     */
    private void disableSelectSeatsButton() {
        seatsButton.setEnabled(false);
        seatsValidation.setVisibility(View.VISIBLE);
        updateSeats();
    }

    /**
     * The "purchased" note appears only in the change flow when the baggage count equals the
     * per-booking maximum; otherwise it is hidden.
     */
    private void checkLimitReacherForHoldLuggageLabel() {
        final boolean luggageLimitReached = holdLuggageLimitAlreadyReached();
        if (changeFlow && luggageLimitReached) {
            luggageValidation.setText(R.string.EJOEM_ADD_LUGGAGE_PURCHASED);
            luggageValidation.setVisibility(View.VISIBLE);
        } else {
            luggageValidation.setVisibility(View.GONE);
        }
    }

    private void checkLimitReacherForSportsEquipLabel() {
        final boolean sportsLimitReached = !new EJSportsEquipmentSummary(options).hasMaximumNotBeenReached();
        if (changeFlow && sportsLimitReached) {
            sportsValidation.setText(R.string.EJOEM_SELECT_SPORTS_EQIP_PURCHASED);
            sportsValidation.setVisibility(View.VISIBLE);
        } else {
            sportsValidation.setVisibility(View.GONE);
        }
    }

    /**
     * A breakdown is shown only for a non-flexi booking outside the change flow and not wrapped;
     * it adds every total row except TOTAL and FARE, e.g. rows FARE, a fee and TOTAL add just the
     * fee row.
     */
    private void initFeesArea() {
        final boolean showBreakdown = !options.isIsFlexi() && !changeFlow && !wrapped;

        if (showBreakdown) {
            for (final TPricingTableRow row : options.getPricing().getTotal().getRows()) {
                if (TPricingTableRowMeta.TOTAL != row.getMetaData() && TPricingTableRowMeta.FARE != row.getMetaData()) {
                    pricingTable.addRow(row);

                }
            }
            horizontalRule.setVisibility(View.VISIBLE);
        } else {
            pricingTable.setHeaderVisibility(View.GONE);
        }

        // When wrapped the table view is never attached, so it stays invisible whatever was added
        // to it.
        if (wrapped) {
            pricingArea.setVisibility(View.GONE);
        } else {
            pricingArea.addView(pricingTable.getView());
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void registerListener(final PriceChangedListener listener) {
        this.listener = listener;
    }

    public void unregisterListener() {
        this.listener = null;
    }

    public void setChangeFlow(final boolean changeFlow) {
        this.changeFlow = changeFlow;
    }


    /**
     * populateView builds a new table, so a label set before it is lost; call this afterwards.
     */
    public void setTotalPriceLabel(final int stringReference) {
        pricingTable.setTotalLabel(stringReference);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are ignored; either extra in the returned data triggers the
        // same recalculation.
        if (data != null && data.hasExtra(BookingOptionsFragment.FROM_ANCILLARIES)) {
            updatePrice();
        } else if (data != null && data.hasExtra(BookingOptionsFragment.FROM_SEATSELECTION)) {
            updatePrice();
        }
    }

    public PricingTable getPricingTable() {
        return pricingTable;
    }

    public void updatePrice() {
        if (pricingTable == null || baseTotal == null) {
            return;
        }

        final BookingActivity activity = (BookingActivity) getActivity();
        // The options field is replaced by the model's current booking options so the summaries
        // below see changes made in the launched activities.
        final TEJBookingOptionsPO bookingOptionsPO = activity.getBookingModel().getBookingOptions();
        if (pricingTable == null || baseTotal == null || bookingOptionsPO == null) {
            return;
        }
        options = bookingOptionsPO;
        final boolean hasSelectionLuggageChanged = hasSelectionLuggageChanged();
        final boolean hasSelectionSportsEquipChanged = hasSelectionSportsEquipChanged();

        // Seats are updated first; their price and the unpaid-seat flag both feed the decision
        // below.
        Pair<Double, Boolean> seatsPairPriceAndHasNewSeats = updateSeats();

        // Each update method returns an amount relative to the base, e.g. base 100, two extra bags
        // at 15 (30), no sports and seats worth 10 give a new total of 140.
        final Double totalNewAncillaries = updateLuggage() + updateSports() + seatsPairPriceAndHasNewSeats.first;
        // If nothing changed, the table reverts to baseTotal and the listener gets null, even when
        // the seat or sports amounts are non-zero.
        if (hasSelectionLuggageChanged || hasSelectionSportsEquipChanged || seatsPairPriceAndHasNewSeats.second) {
            final TCurrency newPrice = new TCurrency(baseTotal.getCode(), baseTotal.getAmount() + totalNewAncillaries);
            pricingTable.setTotal(newPrice.getCode(), newPrice.getAmount());
            if (listener != null) {
                listener.priceChanged(newPrice);
            }
        } else {
            pricingTable.setTotal(baseTotal);
            if (listener != null) {
                listener.priceChanged(null);
            }
        }
    }

    /**
     * Does not call setEnabled(true); it only attaches the click handler and refreshes the seat
     * label and price.
     */
    private void enableSelectSeats() {
        seatsButton.setOnClickListener(new EJClickListener() {

            @Override
            public void onOnlineClick() {
                Intent myIntent = new Intent(context, SeatSelectionSummaryPageActivity.class);
                myIntent.putExtra(FROM_SEATSELECTION, true);
                startActivityForResult(myIntent, 0);
            }

            @Override
            public void onOfflineClick() {
                showOfflineLayout();
            }
        });
        updateSeats();
    }

    /**
     * Seats come from the seat map form when it has components, else from the reservation's
     * passenger selection; a seat number containing '*' counts as purchased. In the seat map
     * branch the unpaid flag turns true at the first unpurchased seat and then stays true, e.g.
     * "12A" fee 5 and "3C*" fee 7 give two seats, total 12, flag true. The reservation branch
     * counts only purchased seats and returns false for the flag.
     */
    private Pair<Double, Boolean> updateSeats() {
        boolean anySeatNotPaidYet = false;
        TCurrency total = new TCurrency();
        total.setCode(baseTotal.getCode());
        total.setAmount(0d);

        TEJSeatMapDetailsPO seatMapDetailsPO = context.getBookingModel().getSeatMapDetails();
        TReservationDetailsPO reservationDetailsPO = context.getBookingModel().getReservationDetails();

        int numberOfSeats = 0;

        if (seatComponentsNotEmpty(seatMapDetailsPO)) {
            // Calculate total price after preselecting new seats
            for (TAirComponentSeatAssignment airComponentSeatAssignment : seatMapDetailsPO.getForm().getComponents()) {
                for (TPassengerSeatAssignment passengerSeatAssignment : airComponentSeatAssignment.getPassengers()) {
                    if (passengerSeatAssignment.getSeat() != null) {
                        numberOfSeats++;
                        total.setAmount(total.getAmount() + passengerSeatAssignment.getSeat().getFee().getAmount());
                        if (!anySeatNotPaidYet) {
                            if (!isPurchasedSeat(passengerSeatAssignment.getSeat().getNumber())) {
                                anySeatNotPaidYet = true;
                            } else {
                                anySeatNotPaidYet = false;
                            }
                        }
                    }
                }
            }
        } else if (reservationDetailsPO != null && reservationDetailsPO.getReservation().getPassengerSelection().size() > 0) {
            // Calculate total price of already selected seats
            for (TPassengerSelectionEntry passengerSelectionEntry : reservationDetailsPO.getReservation().getPassengerSelection()) {
                if (passengerSelectionEntry.getSeat() != null) {
                    if (isPurchasedSeat(passengerSelectionEntry.getSeat().getNumber())) {
                        numberOfSeats++;
                        total.setAmount(total.getAmount() + passengerSelectionEntry.getSeat().getFee().getAmount());
                        if (!isPurchasedSeat(passengerSelectionEntry.getSeat().getNumber())) {
                            anySeatNotPaidYet = true;
                        } else {
                            anySeatNotPaidYet = false;
                        }
                    }
                }
            }
        }

        // The label shows the seat count when any seat is assigned, else the default "select
        // seats" text.
        TextView textView = (TextView) seatsButton.findViewById(R.id.labelText);
        if (numberOfSeats > 0) {
            textView.setText(getString(R.string.EJOEM_SELECTED_SEATS_COUNT_BUTTON, numberOfSeats));
        } else if (numberOfSeats == 0) {
            textView.setText(R.string.EJOEM_SELECT_SEATS);
        }

        // The price text replaces the tick icon when the seat total is positive or a seat is still
        // unpaid.
        setRightDrawable(seatsButton, total, anySeatNotPaidYet);
        return new Pair<Double, Boolean>(total.getAmount(), anySeatNotPaidYet);
    }

    /**
     * Only the component list is checked for emptiness; getForm() is assumed non-null.
     */
    private boolean seatComponentsNotEmpty(TEJSeatMapDetailsPO seatMapDetailsPO) {
        return seatMapDetailsPO != null && seatMapDetailsPO.getForm().getComponents().size() > 0;
    }

    /**
     * The click starts the sports equipment screen; the label and price are refreshed at once from
     * the current options.
     */
    private void enableSportsEquip() {
        sportsButton.setEnabled(true);
        sportsButton.setOnClickListener(new EJClickListener() {

            @Override
            public void onOnlineClick() {
                final Intent intent = new Intent(getActivity(), SportsEquipmentActivity.class);
                startActivityForResult(intent, 0);
            }

            @Override
            public void onOfflineClick() {
                showOfflineLayout();
            }
        });
        updateSports();
    }

    private boolean hasSelectionSportsEquipChanged() {
        final EJSportsEquipmentSummary summary = new EJSportsEquipmentSummary(options);
        return summary.hasSelectionChanged();
    }

    /**
     * Builds a fresh summary from options to set the count label, the limit note and the price;
     * the returned total cost is what updatePrice adds to the base.
     */
    private double updateSports() {
        final EJSportsEquipmentSummary summary = new EJSportsEquipmentSummary(options);
        final int numberOfSports = summary.getTotalItemCount();
        final TextView textView = (TextView) sportsButton.findViewById(R.id.labelText);

        if (numberOfSports == 0) {
            textView.setText(R.string.EJOEM_ADD_SPORTS_EQUIP);
        } else {
            textView.setText(getString(R.string.EJOEM_SELECTED_AMOUNT_ANC, numberOfSports));
        }


        checkLimitReacherForSportsEquipLabel();

        setRightDrawable(sportsButton, summary.getTotalCost(), hasSelectionSportsEquipChanged());

        return summary.getTotalCost().getAmount();
    }

    private void enableHoldLuggage() {
        luggageButton.setEnabled(true);
        luggageButton.setOnClickListener(new EJClickListener() {

            @Override
            public void onOnlineClick() {
                final Intent intent = new Intent(getActivity(), LuggageActivity.class);
                startActivityForResult(intent, 0);
            }

            @Override
            public void onOfflineClick() {
                showOfflineLayout();
            }
        });
        // In the change flow the form's baggage count is reset to the booking's minimum each time
        // the button is enabled, before the label and price are computed.
        if (changeFlow) {
            setPreviouslyPurchasedBagCountAsMinimumBagCount();
        }

        updateLuggage();
    }

    /**
     * Does nothing when the host activity does not implement OfflineBehaviourListener.
     */
    final void showOfflineLayout() {
        if (offlineBehaviourListener != null) {
            offlineBehaviourListener.showOfflineLayout();
        }
    }

    private void setPreviouslyPurchasedBagCountAsMinimumBagCount() {
        options.getForm().setBaggage(getBaggageInfo().getMinBagsPerBooking());
    }

    /**
     * Always read from the activity's booking model, not from the options field.
     */
    private TEJBaggageInfo getBaggageInfo() {
        return ((BookingActivity) getActivity()).getBookingModel().getBookingOptions().getBaggageInfo();
    }

    /**
     * Exact equality with the maximum; a count above it does not count as reached.
     */
    private boolean holdLuggageLimitAlreadyReached() {
        return options.getForm().getBaggage() == getBaggageInfo().getMaxBagsPerBooking();
    }

    /**
     * Any count different from the minimum, higher or lower, counts as a change.
     */
    private boolean hasSelectionLuggageChanged() {
        final int luggage = options.getForm().getBaggage();
        final int minBags = getBaggageInfo().getMinBagsPerBooking();
        return minBags != luggage;
    }

    // Will return a price difference with respect to baseTotal
    private double updateLuggage() {
        final int luggage = options.getForm().getBaggage();
        final int minBags = getBaggageInfo().getMinBagsPerBooking();

        handleLuggageButtonText(luggage);
        checkLimitReacherForHoldLuggageLabel();

        return setRightDrawable(luggageButton, getCurrentLuggageCost(luggage, minBags), hasSelectionLuggageChanged());
    }

    private void handleLuggageButtonText(final int luggage) {
        TextView textView = (TextView) luggageButton.findViewById(R.id.labelText);
        if (luggage == 0) {
            textView.setText(R.string.EJOEM_ADD_LUGGAGE);
        } else {
            textView.setText(getString(R.string.EJOEM_SELECTED_AMOUNT, luggage));
        }
    }

    /**
     * Cost is price per bag times bags above the minimum, e.g. 3 bags, minimum 1, 20 per bag gives
     * 40, in the bag price's currency.
     */
    private TCurrency getCurrentLuggageCost(final int luggage, final int minBags) {
        return new TCurrency(getCurrencyCode(), getBaggageInfo().getPricePerBag().getAmount() * (luggage - minBags));
    }

    private String getCurrencyCode() {
        return getBaggageInfo().getPricePerBag().getCode();
    }

    /**
     * Shows the currency code followed by the amount with two decimals, formatted in the default
     * locale, when the amount is positive or an item is unpaid, else the selected icon; the amount
     * is returned so callers can sum it.
     */
    private double setRightDrawable(View root, TCurrency price, boolean ancillarieItemNotPaidYet) {
        final double amount = price.getAmount();
        final View icon = root.findViewById(R.id.selectedIcon);
        final TextView text = (TextView) root.findViewById(R.id.priceText);
        if (amount > 0 || ancillarieItemNotPaidYet) {
            text.setText(String.format("%s%.2f", price.getCode(), amount));
            text.setVisibility(View.VISIBLE);
            icon.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
        }
        return amount;
    }

    public void setWrapped(boolean wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Relies on '*' marking a purchased seat; a null number throws NullPointerException.
     */
    private boolean isPurchasedSeat(String seatNUmber) {
        return seatNUmber.contains("*");
    }

    /**
     * Receives the recalculated total, or null when no ancillary selection changed and the base
     * total applies.
     */
    public interface PriceChangedListener {

        void priceChanged(@Nullable TCurrency newAmount);
    }
}
