/*
 * Inflates a layout with a single name text view and lets callers set and read the passenger name
 * shown in it.
 */
package com.ixrerex.droid.easyjet.ui.seats.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJTextView;

public class PassengerNameSeatView extends LinearLayout {
    public PassengerNameSeatView(Context context) {
        super(context);
        inflate(context, R.layout.view_container_passenger_name_seat, this);
    }

    public void setPassengerName(String passengerName) {
        ((EJTextView) findViewById(R.id.name)).setText(passengerName);
    }

    public String getPassengerName() {
        // Reads the name back from the text view itself, so it returns whatever was last set on
        // the view.
        return ((EJTextView) findViewById(R.id.name)).getText().toString();
    }
}
