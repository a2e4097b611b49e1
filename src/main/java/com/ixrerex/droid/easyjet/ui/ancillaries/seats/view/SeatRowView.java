/*
 * Lays out one seat-map row as a row-number label between a left seat group and a right seat
 * group, filled in the order seats are added. SeatView finds a row by its view id and reads the
 * seats on its own side through getSeatsOnLeft or getSeatsOnRight.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;

public class SeatRowView extends LinearLayout {

    private static final int SEATS_NUMBER_ON_SIDE = 3;

    private final TextView rowNum;
    private final ViewGroup left;
    private final ViewGroup right;

    private int seatsAdded = 0;

    public SeatRowView(Context context) {
        super(context);
        View.inflate(context, R.layout.seat_selection_row_view, this);
        left = (ViewGroup) findViewById(R.id.leftSide);
        right = (ViewGroup) findViewById(R.id.rightSide);
        rowNum = (TextView) findViewById(R.id.rowNum);
    }

    /**
     * The first three seats go left and the rest go right, so a padded row A–F splits into A,B,C
     * and D,E,F.
     */
    public void addSeat(SeatView seatView) {
        if (seatsAdded < SEATS_NUMBER_ON_SIDE) {
            addSeatOnLeft(seatView);
        } else {
            addSeatOnRight(seatView);
        }
        seatsAdded += 1;
    }

    private void addSeatOnLeft(SeatView seatView) {
        left.addView(seatView);
    }

    private void addSeatOnRight(SeatView seatView) {
        right.addView(seatView);
    }

    public void setRowNumber(int rowNumber) {
        rowNum.setText("" + rowNumber);
    }

    public SeatView[] getSeatsOnLeft() {
        return getSeatsFrom(left);
    }

    public SeatView[] getSeatsOnRight() {
        return getSeatsFrom(right);
    }

    /**
     * Returns three slots; on a side with fewer seats, the trailing slots stay null.
     */
    private SeatView[] getSeatsFrom(ViewGroup seats) {
        SeatView[] result = new SeatView[SEATS_NUMBER_ON_SIDE];
        for (int i = 0; i < seats.getChildCount(); i++) {
            result[i] = (SeatView) seats.getChildAt(i);
        }
        return result;
    }
}
