/*
 * Lays out one seat row as a left block, a row-number label and a right block. Seats are placed in
 * the order they are added: the first three go to the left block and every later one goes to the
 * right.
 */
package com.ixrerex.droid.easyjet.ui.seats.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;

public class SeatRowView extends LinearLayout {


    private static final int SEATS_NUMBER_ON_SIDE = 3;
    private final ViewGroup left;
    private final ViewGroup right;
    private final TextView rowNum;
    /**
     * Counts all seats added so far and decides which side the next one goes to.
     */
    private int seatsAdded = 0;

    public SeatRowView(Context context) {
        super(context);
        inflate(context, R.layout.view_seat_selection_seat_container, this);
        left = (ViewGroup) findViewById(R.id.left);
        right = (ViewGroup) findViewById(R.id.right);
        rowNum = (TextView) findViewById(R.id.rownum);
    }

    /**
     * For a six-seat row, seats 0 to 2 land on the left and seats 3 to 5 on the right.
     */
    public void addSeat(SeatView seat) {
        if (seatsAdded < SEATS_NUMBER_ON_SIDE) {
            addSeatOnLeft(seat);
        } else {
            addSeatOnRight(seat);
        }
        seatsAdded++;
    }

    private void addSeatOnLeft(SeatView seat) {
        left.addView(seat);
    }

    private void addSeatOnRight(SeatView seat) {
        right.addView(seat);
    }

    public void setRowNumber(int num) {
        rowNum.setText("" + num);
    }

    public SeatView[] getSeatsOnLeft() {
        return getSeatsFrom(left);
    }

    public SeatView[] getSeatsOnRight() {
        return getSeatsFrom(right);
    }

    private SeatView[] getSeatsFrom(ViewGroup side) {
        // The array always has three slots. A side with fewer seats leaves trailing nulls, and a
        // side with more than three children throws ArrayIndexOutOfBoundsException.
        SeatView[] seats = new SeatView[3];
        for (int i = 0; i < side.getChildCount(); i++) {
            seats[i] = (SeatView) side.getChildAt(i);
        }
        return seats;
    }
}
