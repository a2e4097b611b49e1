/*
 * Inflates the passenger-name layout into this LinearLayout and reads or writes the text of its
 * passengername view. The name is kept only in that view, so getPassengerName returns whatever
 * text was last set there.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.widget.EJTextView;

/**
 * View used on the seat selection screen to show the Passenger information
 * <p/>
 */
public class PassengerNameSeatView extends LinearLayout {

    public PassengerNameSeatView(final Context pContext) {
        super(pContext);
        inflate(pContext, R.layout.passengername_seat_item, this);
    }

    public String getPassengerName() {
        return ((EJTextView) findViewById(R.id.passengername)).getText().toString();
    }

    public void setPassengerName(String passengerName) {
        ((EJTextView) findViewById(R.id.passengername)).setText(passengerName);
    }
}
