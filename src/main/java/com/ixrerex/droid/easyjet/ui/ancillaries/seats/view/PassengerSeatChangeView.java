package com.ixrerex.droid.easyjet.ui.ancillaries.seats.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

/**
 * View used on the seat selection screen to show the Passenger information
 * and the button used to change the seat selection
 * <p/>
 * <tr>
 * <td><b>Name</b></td>
 * <td><b>Status</b></td>
 * </tr>
 * <p/>
 * <tr>
 * <td>passengername</td>
 * <td>Required</td>
 * </tr>
 * <p/>
 * <tr>
 * <td>changeSeatButton</td>
 * <td>Required</td>
 * </tr>
 * <p/>
 */
public class PassengerSeatChangeView extends LinearLayout {

    /**
     * The raw values are kept here so the getters return exactly what was passed in, not the
     * formatted button text.
     */
    private String name;
    private String seat;

    public PassengerSeatChangeView(final Context pContext) {
        super(pContext);
        // Inflating with this view as the root makes passengername and changeSeatButton children
        // of this view. Both ids are required by the setters below.
        inflate(pContext, R.layout.passengername_seatchange_item, this);
    }

    public String getPassengerName() {
        return name;
    }

    public void setPassengerName(String passengerName) {
        this.name = passengerName;
        ((EJTextView) findViewById(R.id.passengername)).setText(passengerName);
    }

    public String getPassengerSeat() {
        return seat;
    }

    public void setPassengerSeat(String seatNumber) {
        this.seat = seatNumber;
        EJButton changeButton = (EJButton) findViewById(R.id.changeSeatButton);
        // The seat number is formatted into both the visible label and the spoken description, so
        // the two stay in step. getPassengerSeat still returns the unformatted number.
        changeButton.setText(getContext().getString(R.string.seatSelection_change_seat, seatNumber));
        changeButton.setContentDescription(getContext().getString(R.string.accessibility_seatSelection_change_seat, seatNumber));
    }

    /**
     * Set click action for the "change seat" button
     *
     * @param pOnClickListener Listener that reacts to the button click
     */
    public void setChangeSeatOnClickListener(final OnClickListener pOnClickListener) {
        // The listener replaces any listener set before.
        findViewById(R.id.changeSeatButton).setOnClickListener(pOnClickListener);
    }
}
