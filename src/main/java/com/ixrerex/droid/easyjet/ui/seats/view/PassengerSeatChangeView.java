/*
 * Shows one passenger row with a name label and a change button whose label is the seat. Each
 * setter writes both the view and a cached field, and the getters return the cached values. The
 * click listener attached here is the only handler on that button.
 */
package com.ixrerex.droid.easyjet.ui.seats.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.droid.easyjet.widget.EJTextView;

public class PassengerSeatChangeView extends LinearLayout {
    /**
     * Cached separately from the view text so the getters return the raw values rather than the
     * formatted button label.
     */
    private String name;
    private String seat;

    public PassengerSeatChangeView(Context context) {
        super(context);
        inflate(context, R.layout.view_container_seat_selection_summary_page_passenger, this);
    }

    public void setPassengerName(String passengerName) {
        this.name = passengerName;
        ((EJTextView) findViewById(R.id.name)).setText(passengerName);
    }

    /**
     * The button shows the seat number inserted into a string resource, while getPassengerSeat
     * returns the unformatted seatNo.
     */
    public void setPassengerSeat(String seatNo) {
        this.seat = seatNo;
        ((EJButton) findViewById(R.id.change_button)).setText(getContext().getString(R.string.seats_selection_seat, seatNo));
    }

    public String getPassengerName() {
        return name;
    }

    public String getPassengerSeat() {
        return seat;
    }

    public void setChangeSeatOnClickListener(View.OnClickListener onClickListener) {
        findViewById(R.id.change_button).setOnClickListener(onClickListener);
    }
}
