/*
 * Fills one booking panel from an AirComponent: route, date, times, flight number, terminals and
 * an expandable fare breakdown. Entry is render(), which writes each header field from the first
 * and last flights of the component and then wires the accordion toggle, caching the wrapper and
 * total-price views in fields. populatePricingTable() must run after render(), since it writes the
 * total into the cached fareTotalPrice view. That method reorders pricing rows by passenger type,
 * chooses a child-band wording and passenger count depending on whether the first departure falls
 * on or after a date read from shared preferences, and appends one inflated price line per
 * passenger row.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.droid.common.ui.AbstractViewItem;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.AirComponent;
import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm;
import com.ixrerex.droid.easyjet.data.model.Flight;
import com.ixrerex.droid.easyjet.data.model.PricingTableRow;
import com.ixrerex.droid.easyjet.data.model.PricingTableRowMeta;
import com.ixrerex.droid.easyjet.data.model.Reservation;
import com.ixrerex.droid.easyjet.ui.utils.EJUtils;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.EJCurrencyView;
import com.ixrerex.droid.easyjet.util.TimeUtils;
import com.ixrerex.droid.easyjet.util.extension.StringUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * View for each individual booking.
 */
public abstract class EJPanelItem extends AbstractViewItem<View> {

    /**
     * Value labels that mark per-passenger fare rows; isPaxFareLabel, the age ordering and the
     * string switch in populatePricingTable all match on exactly these strings.
     */
    private static final String ADULT_LABEL = "price.adult";
    private static final String CHILD_BAND_A_LABEL = "price.childba";
    private static final String CHILD_BAND_B_LABEL = "price.childbb";
    private static final String INFANT_LABEL = "price.infant";

    /**
     * Both fields are set only by setExpandable(), so showExpandable() and the total line in
     * populatePricingTable depend on render() having run first.
     */
    private LinearLayout expandableWrapper;
    private EJCurrencyView fareTotalPrice;

    public EJPanelItem(final View target, Context context) {
        this(target, context, R.layout.mybooking_item);
    }

    private EJPanelItem(final View target, Context context, int layoutResId) {
        super(target, R.layout.mybooking_item, context);
    }

    /**
     * Uses only the first flight, so a multi-leg component shows the date of its first departure;
     * a null date clears the header instead of formatting it.
     */
    protected void setDateHeader(AirComponent execOutComp) {

        TextView date = (TextView) view.findViewById(R.id.panel_date);
        Date thisDate = CollectionUtils.first(execOutComp.getFlights()).getDepartureDate().getDate();

        if (thisDate == null) {
            date.setText("");
        } else {
            date.setText(TimeUtils.formatDate(thisDate, "EEE dd MMMM yyyy"));
        }
    }

    /**
     * Origin comes from the first flight and destination from the last, so a connecting itinerary
     * shows its overall endpoints rather than the stopover.
     */
    protected void setAirportPanelText(AirComponent execOutComp) {
        Flight dep = CollectionUtils.first(execOutComp.getFlights());
        Flight des = CollectionUtils.last(execOutComp.getFlights());

        View depCode = view.findViewById(R.id.departure_code);
        View desCode = view.findViewById(R.id.destination_code);

        setViewText(depCode, getAirportText(dep.getRoute().getOriginAirport().getName(), dep.getRoute().getOriginAirport().getIata()));
        setViewText(desCode, getAirportText(des.getRoute().getDestinationAirport().getName(), des.getRoute().getDestinationAirport().getIata()));
    }

    private String getAirportText(String airportName, String iata) {
        return EJUtils.getAirportText(airportName, iata);
    }

    /**
     * Departure time is taken from the first flight and arrival time from the last; for a single
     * flight both come from the same segment.
     */
    private void setTimeBoxesText(AirComponent execOutComp) {
        Flight seg0 = CollectionUtils.first(execOutComp.getFlights());
        Flight seg1 = CollectionUtils.last(execOutComp.getFlights());

        setViewText(view.findViewById(R.id.departure_time_label),
                String.format(context.getString(R.string.availability_iata_departs),
                        seg0.getRoute().getOriginAirport().getIata()));
        setViewText(view.findViewById(R.id.departure_time), TimeUtils.formatTime(seg0.getDepartureDate().getTime(), "HH:mm"));

        setViewText(view.findViewById(R.id.destination_time_label),
                String.format(context.getString(R.string.availability_iata_arrives),
                        seg1.getRoute().getDestinationAirport().getIata()));
        setViewText(view.findViewById(R.id.destination_time), TimeUtils.formatTime(seg1.getArrivalDate().getTime(), "HH:mm"));
    }

    protected void hideTimeBoxes() {
        view.findViewById(R.id.flight_panel_flight_times_container).setVisibility(View.GONE);
    }

    /**
     * Casts without checking, so the given view must be a TextView.
     */
    void setViewText(View view, String value) {
        TextView text = (TextView) view;
        text.setText(value);
    }

    private void setFlightNumber(AirComponent execOutComp) {

        Flight dep = CollectionUtils.first(execOutComp.getFlights());
        String flight = String.format(context.getString(R.string.summary_flightnumber), StringUtil.trimAndUpper(dep.getNumber()));

        setViewText(view.findViewById(R.id.flight_number), flight);
    }

    /**
     * An empty or null terminal leaves the view's visibility and text as they already are; the
     * view is only made visible when there is a name to show.
     */
    private void setDepartureTerminalName(AirComponent execOutComp) {

        String depTerminal = CollectionUtils.first(execOutComp.getFlights()).getDepartureTerminal();
        TextView text = (TextView) view.findViewById(R.id.departure_terminal);

        if ((depTerminal != null) && (!(depTerminal.isEmpty()))) {
            text.setText(depTerminal);
            text.setVisibility(View.VISIBLE);
        }
    }

    private void setArrivalTerminalName(AirComponent execOutComp) {

        String destTerminal = CollectionUtils.last(execOutComp.getFlights()).getArrivalTerminal();
        TextView text = (TextView) view.findViewById(R.id.arrival_terminal);

        if ((destTerminal != null) && (!(destTerminal.isEmpty()))) {
            text.setText(destTerminal);
            text.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes into the same flight_number view as setFlightNumber, so whichever of the two runs
     * last decides the text shown.
     */
    protected void setBookingReference(Reservation res) {
        setViewText(view.findViewById(R.id.flight_number), String.format(context.getString(R.string.mybookings_reference), res.getPnr().getLocator()));
    }

    /**
     * Order matters for setExpandable, which must run here so the fields it caches exist before
     * showExpandable or populatePricingTable are called.
     */
    void render(AirComponent execOutComp) {
        setDateHeader(execOutComp);
        setAirportPanelText(execOutComp);
        setTimeBoxesText(execOutComp);
        setFlightNumber(execOutComp);
        setDepartureTerminalName(execOutComp);
        setArrivalTerminalName(execOutComp);
        setExpandable();
    }

    private void setExpandable() {
        expandableWrapper = (LinearLayout) view.findViewById(R.id.expanding_detail_wrapper);
        final AccordionView accordion = (AccordionView) view.findViewById(R.id.accordion);
        final ImageView toggleButton = (ImageView) view.findViewById(R.id.toggleButton);
        final LinearLayout topBox = (LinearLayout) view.findViewById(R.id.header_box);
        fareTotalPrice = (EJCurrencyView) this.view.findViewById(R.id.currency);

        // Both animations are loaded once per setExpandable call and shared by every click on the
        // header.
        final Animation openButton = AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_open_button);
        final Animation closeButton = AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_close_button);

        // Fill-after keeps the toggle icon in its rotated end position instead of snapping back
        // when the animation finishes.
        openButton.setFillAfter(true);
        closeButton.setFillAfter(true);

        topBox.setOnClickListener(v -> {

            accordion.toggle();

            // The check runs after toggle(), so it sees the accordion's new state when picking
            // which rotation to play.
            if (accordion.isOpen()) {
                toggleButton.startAnimation(closeButton);
            } else {
                toggleButton.startAnimation(openButton);
            }
        });
    }

    void showExpandable() {
        expandableWrapper.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new list in five passes, one per group; rows matching none of the four labels and
     * not tagged TOTAL are dropped, and rows within a group keep their input order. For example
     * [infant, total, adult] becomes [adult, infant, total].
     */
    private List<PricingTableRow> orderPricingRowByAge(List<PricingTableRow> pricingTableRows) {
        // Order: adults, child band B, child band A, infants, then the total row.
        List<PricingTableRow> orderedPricingTableRows = new ArrayList<>();

        for (PricingTableRow pricingTableRow : pricingTableRows) {
            if ((pricingTableRow.getValueLabel() != null) && (ADULT_LABEL.equals(pricingTableRow.getValueLabel()))) {
                orderedPricingTableRows.add(pricingTableRow);
            }
        }
        for (PricingTableRow pricingTableRow : pricingTableRows) {
            if ((pricingTableRow.getValueLabel() != null) && (CHILD_BAND_B_LABEL.equals(pricingTableRow.getValueLabel()))) {
                orderedPricingTableRows.add(pricingTableRow);
            }
        }
        for (PricingTableRow pricingTableRow : pricingTableRows) {
            if ((pricingTableRow.getValueLabel() != null) && (CHILD_BAND_A_LABEL.equals(pricingTableRow.getValueLabel()))) {
                orderedPricingTableRows.add(pricingTableRow);
            }
        }
        for (PricingTableRow pricingTableRow : pricingTableRows) {
            if ((pricingTableRow.getValueLabel() != null) && (INFANT_LABEL.equals(pricingTableRow.getValueLabel()))) {
                orderedPricingTableRows.add(pricingTableRow);
            }
        }
        for (PricingTableRow pricingTableRow : pricingTableRows) {
            if (PricingTableRowMeta.TOTAL.equals(pricingTableRow.getMetaData())) {
                orderedPricingTableRows.add(pricingTableRow);
            }
        }

        return orderedPricingTableRows;
    }

    /**
     * Stops at the first band B row; an empty list gives false.
     */
    private boolean hasChildBandB(List<PricingTableRow> pricingTableRows) {
        boolean hasChildBandB = false;

        for (PricingTableRow pricingTableRow : pricingTableRows) {
            if (CHILD_BAND_B_LABEL.equals(pricingTableRow.getValueLabel())) {
                hasChildBandB = true;
                break;
            }
        }

        return hasChildBandB;
    }

    /**
     * Depends on fareTotalPrice having been cached by render(). Each call appends new lines to the
     * panel, so calling it twice shows every passenger row twice.
     */
    void populatePricingTable(com.ixrerex.droid.easyjet.data.model.PricingTable pricingTable, EJAvailabilityForm availabilityForm, AirComponent execOutComp) {

        // The passenger-type order set here is the order the price lines appear on screen.
        List<PricingTableRow> pricingTableRows = orderPricingRowByAge(pricingTable.getRows());
        PricingTable apdPricingTable = new PricingTable(null, context);
        String customerRowLabel = "";

        for (PricingTableRow pricingTableRow : pricingTableRows) {
            // isPaxFareLabel rules out null labels, which the string switch below could not take.
            if (isPaxFareLabel(pricingTableRow)) {
                int fareType;

                switch (pricingTableRow.getValueLabel()) {
                    case ADULT_LABEL:
                        fareType = 0;
                        break;
                    case CHILD_BAND_B_LABEL:
                        fareType = 1;
                        break;
                    case CHILD_BAND_A_LABEL:
                        fareType = 2;
                        break;
                    case INFANT_LABEL:
                        fareType = 3;
                        break;
                    default:
                        fareType = -1;
                        break;
                }

                // customerRowLabel is reassigned in every case before use, so nothing carries over
                // from an earlier row.
                switch (fareType) {
                    case 0:
                        customerRowLabel = context.getString(R.string.flightsearch_adults);
                        addRow(customerRowLabel, availabilityForm.getNumAdults(), apdPricingTable, pricingTableRow);
                    break;

                    // On or after the date, band B children are folded into the band A line when
                    // band A children exist, so this separate line appears only when there are
                    // none.
                    case 1:
                        if (isCompAfterApd(execOutComp)) {
                            if (availabilityForm.getNumChildrenBandA() == 0) {
                                customerRowLabel = context.getString(R.string.flightsearch_children) + " "
                                        + context.getString(R.string.flightsearch_childrendesc);
                                addRow(customerRowLabel, availabilityForm.getNumChildrenBandB(), apdPricingTable, pricingTableRow);
                            }
                        } else {
                            customerRowLabel = context.getString(R.string.flightsearch_children) + " "
                                    + context.getString(R.string.flightsearch_childrendesc_2);
                            addRow(customerRowLabel, availabilityForm.getNumChildrenBandB(), apdPricingTable, pricingTableRow);
                        }
                        break;

                    // Example: two band A and one band B child, departing on or after the date,
                    // with a band B row present: the band B row above is skipped and this line
                    // reads as three passengers.
                    case 2:
                        int numChildrenBandB = 0;

                        if (isCompAfterApd(execOutComp)) {
                            customerRowLabel = context.getString(R.string.flightsearch_children) + " "
                                    + context.getString(R.string.flightsearch_childrendesc);
                            if (hasChildBandB(pricingTableRows)) {
                                numChildrenBandB = availabilityForm.getNumChildrenBandB();
                            }
                        } else {
                            customerRowLabel = context.getString(R.string.flightsearch_children) + " "
                                    + context.getString(R.string.flightsearch_childrendesc_1);
                        }
                        // This is because in a Band A + Band B scenario, we have to print a single Band A price line for several child passengers.
                        int numPax = availabilityForm.getNumChildrenBandA() + numChildrenBandB;
                        addRow(customerRowLabel, numPax, apdPricingTable, pricingTableRow);
                        break;

                    // Infant rows use the infant count from the form unchanged.
                    case 3:
                        customerRowLabel = context.getString(R.string.flightsearch_infants);
                        addRow(customerRowLabel, availabilityForm.getNumInfants(), apdPricingTable, pricingTableRow);
                        break;
                }
            }
            // The TOTAL row goes to the header currency view rather than becoming a price line; it
            // is checked for every row, so the last TOTAL row wins.
            if (PricingTableRowMeta.TOTAL.equals(pricingTableRow.getMetaData())) {
                this.fareTotalPrice.setCurrency(pricingTableRow.getValue().getCode(), pricingTableRow.getValue().getAmount());
            }
        }
    }

    /**
     * String.format is called without an explicit locale, so the default locale formats the
     * passenger count.
     */
    @SuppressLint("DefaultLocale")
    private void addRow(String rowLabel, int numPax, PricingTable apdPricingTable, PricingTableRow pricingTableRow) {
        // The pattern "0.00" always gives two decimals and at least one integer digit, e.g. 12.5 →
        // "12.50" and 0.5 → "0.50".
        DecimalFormat decFormat = new DecimalFormat("0.00");
        String currencyString;
        TextView label;
        TextView price;

        // The copy keeps the caller's row label untouched while the copied row takes the
        // passenger-count label.
        PricingTableRow apdPricingTableRow = pricingTableRow.deepCopy();

        // With rowLabel "Adults" and numPax 2 the label is "Adults 2x".
        apdPricingTableRow.setLabel(String.format("%s %dx", rowLabel, numPax));
        apdPricingTable.addRow(apdPricingTableRow);

        // Inflated with no parent, so it is attached only by addView below.
        View view = LayoutInflater.from(context).inflate(R.layout.booking_confirmation_price_line_inc, null);

        label = (TextView) view.findViewById(R.id.booking_confirmation_price_line_text);
        price = (TextView) view.findViewById(R.id.booking_confirmation_price_line_currency);

        label.setText(String.format("%s %dx", rowLabel, numPax));

        // The code is concatenated directly with the amount, so code "GBP" and amount 12.5 give
        // "GBP12.50"; the amount is the row's own value and is not multiplied by numPax.
        currencyString = pricingTableRow.getValue().getCode() + decFormat.format(pricingTableRow.getValue().getAmount());
        price.setText(currencyString);

        // Lines are appended in call order, which follows the age ordering of the rows.
        ViewGroup apdPanel = (ViewGroup) this.view.findViewById(R.id.apd_pricing_cols);
        apdPanel.addView(view);
    }

    private boolean isPaxFareLabel(PricingTableRow pricingTableRow) {
        return ((ADULT_LABEL.equals(pricingTableRow.getValueLabel()))
                || (CHILD_BAND_A_LABEL.equals(pricingTableRow.getValueLabel()))
                || (CHILD_BAND_B_LABEL.equals(pricingTableRow.getValueLabel()))
                || (INFANT_LABEL.equals(pricingTableRow.getValueLabel())));
    }

    /**
     * Reads the cut-off as a string from the default shared preferences, falling back to a string
     * resource; a value that is not an integer makes parseInt throw NumberFormatException.
     * Preferences are read on each call, so it runs once per child row.
     */
    private boolean isCompAfterApd(AirComponent execOutComp) {
        int apdExpiry;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String apdString = sharedPrefs.getString("apddate", context.getString(R.string.apdExpiryDate));

        apdExpiry = Integer.parseInt(apdString);

        // Uses the first flight only, so an empty flight list throws; the result is true when that
        // value equals or exceeds the cut-off.
        return (execOutComp.getFlights().get(0).getDepartureDate().getDate().getDate() >= apdExpiry);
    }

}
