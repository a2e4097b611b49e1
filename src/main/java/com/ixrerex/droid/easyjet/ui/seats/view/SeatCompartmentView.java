/*
 * Builds one cabin compartment of the seat map: an expandable header showing a price, a title and
 * notes, followed by one numbered row view per seat row. setSeatCompartment is the entry point.
 * For each row it fills the header, creates a SeatRowView and a SeatView per seat, and registers
 * each seat view in the activity's seat selection model, keyed by its TSeat. Row numbering
 * continues across compartments through the lastRowNum argument and the returned value.
 */
package com.ixrerex.droid.easyjet.ui.seats.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrerex.droid.common.ui.AbstractViewItem;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.AccordionView;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionForFlightActivity;
import com.ixrerex.droid.easyjet.widget.EJCurrencyView;
import com.ixrerex.droid.easyjet.widget.EJTextView;
import com.ixrerex.m2plane.api.TSeat;
import com.ixrerex.m2plane.api.TSeatGrid;
import com.ixrerex.m2plane.api.TSeatRow;

public class SeatCompartmentView extends AbstractViewItem<ViewGroup> {

    private final ViewGroup container;
    private final SeatSelectionForFlightActivity activity;
    private final LinearLayout collapsibleHeader;
    final AccordionView accordion;
    final LinearLayout collapsibleBox;
    private final EJTextView infoHeader;
    private final EJTextView infoBody;
    final ImageView toggleDetailsButton;
    final EJCurrencyView currencyText;

    public SeatCompartmentView(SeatSelectionForFlightActivity activity) {
        // Inflates the compartment header layout; every child view below is looked up once here
        // and reused for all later calls.
        super(null, R.layout.view_seats_flight_compartment_header, activity);
        this.activity = activity;
        container = (ViewGroup) getView().findViewById(R.id.compartment_seats);
        toggleDetailsButton = (ImageView) getView().findViewById(R.id.arrow_icon);
        collapsibleHeader = (LinearLayout) getView().findViewById(R.id.compartment_header_top);
        collapsibleBox = (LinearLayout) getView().findViewById(R.id.compartment_box);
        currencyText = (EJCurrencyView) getView().findViewById(R.id.cmp_header_price);



        infoHeader = (EJTextView) getView().findViewById(R.id.headerTitle);
        infoBody = (EJTextView) getView().findViewById(R.id.stamp1);
        accordion = (AccordionView) getView().findViewById(R.id.compartment_header_accordion);
    }

    /**
     * Returns the last row number used so the next compartment can continue from it; for example,
     * lastRowNum 5 with three rows produces rows 6, 7 and 8 and returns 8, while zero rows returns
     * 5 unchanged.
     */
    public int setSeatCompartment(TSeatGrid compartment, int lastRowNum) {
        int currentRowNum = lastRowNum;
        for (TSeatRow tRow : compartment.getRows()) {
            // Runs once per row, so a compartment with no rows never gets its header filled.
            setHeader(compartment);
            SeatRowView row = new SeatRowView(context);
            currentRowNum++;
            row.setRowNumber(currentRowNum);
            // The row number doubles as the view id, so row ids are unique only while numbering
            // keeps increasing across compartments.
            row.setId(currentRowNum);
            for (int i = 0; i < tRow.getSeatsSize(); i++) {
                TSeat seat = tRow.getSeats().get(i);
                SeatView seatView = createSeat(seat);
                // Registering the view lets the activity look up the view that belongs to a given
                // seat.
                activity.getSeatSelectionModel().getSeatViews().put(seat, seatView);
                row.addSeat(seatView);
            }
            container.addView(row);
        }
        return currentRowNum;
    }

    /**
     * Header entries are positional: 0 is the currency code, 1 the amount, 2 the title, and 3
     * onward are notes joined by blank lines, for example entries "A", "", "B" at 3 to 5 give
     * "A\n\nB".
     */
    private void setHeader(TSeatGrid compartment) {
        String infoBodyText = "";

        // Needs at least two header entries, otherwise get throws IndexOutOfBoundsException.
        setCompartmentPrice(compartment.getHeader().get(0), compartment.getHeader().get(1));

        for (int i = 2; i < compartment.getHeader().size(); i++) {
            String currentString = compartment.getHeader().get(i);
            if (currentString != null && !currentString.equals("")) {

                //get title
                if (i == 2) {
                    infoHeader.setText(currentString);
                } else {
                    //new note
                    infoBodyText += currentString;
                    if (i != compartment.getHeader().size() - 1) {
                        infoBodyText += "\n\n";
                    }
                }

            }
        }
        infoBody.setText(infoBodyText);

        //only show the arrow button if there is any extra text
        if (compartment.getHeaderSize() >= 3) {
            final Animation rotateOpen = AnimationUtils.loadAnimation(context, R.anim.rotate_down_45_2);
            final Animation rotateClose = AnimationUtils.loadAnimation(context, R.anim.rotate_up_45_2);
            // Fill-after keeps the arrow at its rotated angle once the animation ends instead of
            // snapping back.
            rotateOpen.setFillAfter(true);
            rotateClose.setFillAfter(true);

            collapsibleHeader.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The width is read at click time because it is only known after layout;
                    // padding by it indents the notes past the price column.
                    int textPadding = currencyText.getWidth();
                    collapsibleBox.setPadding(textPadding, 0, 0, 0);

                    accordion.toggle();
                    //change arrow direction
                    if (accordion.isOpen()) {
                        toggleDetailsButton.startAnimation(rotateClose);
                    } else {
                        toggleDetailsButton.startAnimation(rotateOpen);
                    }
                }
            });
        } else {
            toggleDetailsButton.setVisibility(View.GONE);
        }


    }

    private void setCompartmentPrice(String price1, String price2) {
        String code = price1;
        // A non-numeric amount throws NumberFormatException, and a null one throws
        // NullPointerException.
        double amount = Double.parseDouble(price2);
        setCurrency(R.id.cmp_header_price, code, amount);
    }

    private SeatView createSeat(TSeat tSeat) {
        return new SeatView(activity, tSeat);
    }
}
