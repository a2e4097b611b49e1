/*
 * Builds one compartment of the seat map: a header with a price and optional collapsible details,
 * followed by one SeatRowView per SeatRow. Each row is first padded with hidden placeholder seats
 * and then filled with SeatView instances, and each SeatView is also put in the activity model's
 * seat-view map under its Seat. Row views get consecutive ids that continue from the caller's
 * counter. SeatView finds its row by parsing the digits of its seat number, so these ids must
 * match the row numbers inside the seat numbers.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrerex.droid.common.ui.AbstractViewItem;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.Currency;
import com.ixrerex.droid.easyjet.data.model.Seat;
import com.ixrerex.droid.easyjet.data.model.SeatGrid;
import com.ixrerex.droid.easyjet.data.model.SeatRow;
import com.ixrerex.droid.easyjet.data.model.SeatType;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionForFlightActivity;
import com.ixrerex.droid.easyjet.ui.widget.AccordionView;
import com.ixrerex.droid.easyjet.ui.widget.EJCurrencyView;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

import java.util.ArrayList;

public class SeatCompartmentView extends AbstractViewItem<ViewGroup> {

    private final SeatSelectionForFlightActivity activity;
    final private ViewGroup container;
    private final ImageView toggleDetailsButton;
    private final LinearLayout collapsibleHeader;
    private final LinearLayout collapsibleBox;
    private final EJCurrencyView currencyText;
    private final EJTextView infoHeader;
    private final EJTextView infoBody;
    private final AccordionView accordion;

    public SeatCompartmentView(SeatSelectionForFlightActivity pActivity) {
        super(null, R.layout.seat_selection_compartment_view, pActivity);
        activity = pActivity;
        container = (ViewGroup) getView().findViewById(R.id.seat_container);
        toggleDetailsButton = (ImageView) getView().findViewById(R.id.toggleButton);
        collapsibleHeader = (LinearLayout) getView().findViewById(R.id.header_box);
        collapsibleBox = (LinearLayout) getView().findViewById(R.id.collapsibleBox);
        currencyText = (EJCurrencyView) getView().findViewById(R.id.compartmentPrice);
        infoHeader = (EJTextView) getView().findViewById(R.id.infoHeader);
        infoBody = (EJTextView) getView().findViewById(R.id.infoBody);
        accordion = (AccordionView) getView().findViewById(R.id.accordion);
    }

    /**
     * rowId is the last id already used, and each row pre-increments it. Entering with 4 makes the
     * first row's number and view id 5. The returned value is the last id assigned, so a following
     * call can continue the numbering. The header is applied again for every row from the same
     * grid.
     */
    public int setSeatCompartment(SeatGrid seatGrid, int rowId) {
        for (SeatRow row : seatGrid.getRows()) {
            tempHackForA321Work(row);
            setHeader(seatGrid);
            SeatRowView rowView = new SeatRowView(context);
            int newRowId = ++rowId;
            rowView.setRowNumber(newRowId);
            rowView.setId(newRowId);
            for (int j = 0; j < row.getSeats().size(); j++) {
                Seat seat = row.getSeats().get(j);
                SeatView seatView = createSeat(seat);
                activity.getSeatSelectionModel().getSeatViews().put(seat, seatView);
                rowView.addSeat(seatView);
            }
            container.addView(rowView);
        }
        return rowId;
    }

    // Pads incomplete rows with hidden placeholder seats so each side holds three seats
    private void tempHackForA321Work(SeatRow row) {
        // Example: seats B–F get a hidden A in front, making six. Seats A–E get a hidden F at the
        // end. Seats B–E first get an A, which leaves five seats ending in E, so an F is appended
        // as well.
        if ((row.getSeats().size() > 0) && (row.getSeats().get(0).getRowLetter().equals("B"))) {
            Seat dummyA = hiddenSeat("100", "A");
            row.getSeats().add(0, dummyA);
        }
        if ((row.getSeats().size() == 5) && (row.getSeats().get(4).getRowLetter().equals("E"))) {
            Seat dummyF = hiddenSeat("101", "F");
            row.getSeats().add(dummyF);
        }
    }

    /**
     * Placeholders are unavailable, so createSeat disables them, and the "hidden" tag makes
     * SeatView draw them transparent. The empty restriction list gives SeatView's restriction
     * checks a list to size.
     */
    private Seat hiddenSeat(String number, String row) {
        Seat seat = new Seat();
        seat.setNumber(number);
        seat.setSeatType(SeatType.NONE);
        seat.setFee(new Currency("N", -1.0));
        seat.setAvailable(false);
        seat.setRowLetter(row);
        seat.setSeatRestrictions(new ArrayList<>());
        seat.setSeatTag("hidden");
        seat.setSeatBand(SeatBand.NONE);
        return seat;
    }

    /**
     * Header entries are read by position: 0 is the currency, 1 is the price, 2 is the info
     * header, and every later non-empty entry joins the info body, separated by blank lines.
     * Example: [GBP, 9.99, Title, A, B] shows "Title" with the body "A\n\nB". No separator follows
     * the final index.
     */
    private void setHeader(SeatGrid seatGrid) {
        setCompartmentPrice(seatGrid.getHeader().get(0), seatGrid.getHeader().get(1));

        String infoContainer = "";
        for (int loop = 2; loop < seatGrid.getHeader().size(); loop++) {
            String header = seatGrid.getHeader().get(loop);
            if (header != null && !header.equals("")) {
                if (loop == 2) {
                    infoHeader.setText(header);
                } else {
                    infoContainer += header;
                    if (loop != (seatGrid.getHeader().size() - 1)) {
                        infoContainer += "\n\n";
                    }
                }
            }
        }
        infoBody.setText(infoContainer);

        // Details can be toggled only when the header has at least three entries; otherwise the
        // arrow is removed. setFillAfter keeps each rotation at its end state after it plays.
        if (seatGrid.getHeader().size() >= 3) {
            final Animation rotateOpen = AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_open_button);
            final Animation rotateClose = AnimationUtils.loadAnimation(context, R.anim.accordion_rotate_close_button);
            rotateOpen.setFillAfter(true);
            rotateClose.setFillAfter(true);

            collapsibleHeader.setOnClickListener(view -> {
                int compartmentPriceWidth = currencyText.getWidth();
                // Left padding equal to the price view's width shifts the expanded details past
                // the price column.
                collapsibleBox.setPadding(compartmentPriceWidth, 0, 0, 0);
                accordion.toggle();
                // isOpen is read after toggle, so opening plays the close rotation and closing
                // plays the open rotation.
                if (accordion.isOpen()) {
                    toggleDetailsButton.startAnimation(rotateClose);
                } else {
                    toggleDetailsButton.startAnimation(rotateOpen);
                }
            });
        } else {
            toggleDetailsButton.setVisibility(View.GONE);
        }
    }

    private void setCompartmentPrice(String currency, String price) {
        // A price that is not a decimal string makes Double.parseDouble throw
        // NumberFormatException, which stops the compartment build.
        setCurrency(R.id.compartmentPrice, currency, Double.parseDouble(price));
    }

    /**
     * Unavailable seats, placeholders included, are disabled so their clicks are not delivered.
     */
    private SeatView createSeat(Seat seat) {
        SeatView seatView = new SeatView(activity, seat);
        seatView.setContentDescription(new SeatAccessibilityTextHelper(activity).getSeatNumberContentDescription(seat));
        if (!seat.getAvailable()) {
            seatView.setEnabled(false);
        }
        return seatView;
    }
}
