/*
 * Draws one seat on the seat map and turns taps on it into seat assignments for the passenger
 * whose tab is open. At construction it reads the shared selection model, the passenger
 * assignments, the tab host and the submit button from the activity, works out whether any
 * passenger already holds the seat, then picks a layout and an image. A tap either toggles the
 * seat through select(), which updates the assignment, the current tab's label and the active tab,
 * or opens a notice screen for bulkhead or restricted seats. Availability combines the seat's own
 * flag with a local flag that row and restriction logic can switch, and each selection change
 * recomputes whether the submit button shows.
 */
package com.ixrerex.droid.easyjet.ui.seats.view;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.seats.PassengerSeatAssignment;
import com.ixrerex.droid.easyjet.ui.seats.SeatBulkheadOrRestrictionActivity;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionForFlightActivity;
import com.ixrerex.droid.easyjet.ui.seats.SeatSelectionModel;
import com.ixrerex.droid.easyjet.widget.EJButton;
import com.ixrerex.m2plane.api.TPassengerSeatAssignment;
import com.ixrerex.m2plane.api.TSeat;
import com.ixrerex.m2plane.api.TSeatGroup;

import java.util.List;

public class SeatView extends FrameLayout implements View.OnClickListener {
    private static final String RESTRICTED_TAG = "Restricted";
    private static final String SEAT_BULKHEAD = "bulkheadseat";
    private static final String SEAT_RESTRICTION = "restrictedseat";
    private static final String COLUMN_LETTERS_LEFT = "ABC";
    public static final String SELECTED_SEAT = "selected_seat";
    public static final String SELECTED_SEAT_SPECIAL_TYPE = "selected_seat_special_type";

    private final TSeat tSeat;
    private final PassengerSeatAssignment paxSeatAssignment;
    private final SeatSelectionForFlightActivity activity;
    private final TabHost mTabHost;
    private final EJButton submitButton;

    /**
     * True while any passenger holds this seat; set once by checkIfSelected and afterwards flipped
     * only by selectOrDeselectSeat.
     */
    private boolean selected;
    private final boolean restrictive;
    /**
     * Fixed at construction; seats that start unavailable are never switched by
     * toggleSeatsInHalfRow or toggleSeat.
     */
    private final boolean initiallyUnavailable;
    /**
     * Local switch that starts as the seat's own flag and is changed by toggleSeatsInHalfRow and
     * toggleSeat; the seat data itself is never changed here.
     */
    private boolean isAvailable;
    private ImageView seatImage;
    private ImageView seatStroke;
    private ImageView exclamationMark;
    private final SeatSelectionModel seatSelectionModel;

    public SeatView(SeatSelectionForFlightActivity activity, TSeat tSeat) {
        super(activity);
        this.setOnClickListener(this);
        this.activity = activity;
        seatSelectionModel = activity.getSeatSelectionModel();
        paxSeatAssignment = activity.getPaxSeatAssignment();
        mTabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
        submitButton = (EJButton) activity.findViewById(R.id.btn_submit_seat_selection);

        this.tSeat = tSeat;
        // tSeat and paxSeatAssignment must already be assigned at this point, because
        // checkIfSelected reads both.
        this.selected = checkIfSelected();
        restrictive = tSeat.getSeatTag().equalsIgnoreCase(RESTRICTED_TAG);
        initiallyUnavailable = !tSeat.isAvailable();
        isAvailable = tSeat.isAvailable();

        inflateLayout();
        refreshView();
        // Calling this from the constructor means that creating any seat view refreshes the submit
        // button from the model.
        toggleSubmitButton();
    }

    private void inflateLayout() {
        // Extra-leg-room seats get their own layout; both layouts must provide the three image ids
        // looked up below, or later calls on those views fail on null.
        if (tSeat.getSeatGroup().equals(TSeatGroup.EXTRA_LEG_ROOM)) {
            inflate(getContext(), R.layout.seat_extralegroom, this);
        } else {
            inflate(getContext(), R.layout.seat, this);
        }

        seatImage = (ImageView)findViewById(R.id.seat_image_view);
        seatStroke = (ImageView)findViewById(R.id.seat_stroke);
        exclamationMark = (ImageView)findViewById(R.id.seat_exclamation_mark);
    }

    private void refreshView() {
        // Image priority is unavailable, then selected, then available, so a preselected seat
        // whose data reports it unavailable still draws as unavailable.
        if (!isAvailable())
            seatImage.setImageResource(R.drawable.seat_unavailable);
        else if (selected)
            seatImage.setImageResource(R.drawable.seat_selected);
        else
            seatImage.setImageResource(R.drawable.seat_available);

        // The mark is only ever made visible, never hidden, which matches restrictive being fixed
        // at construction.
        if (restrictive)
            exclamationMark.setVisibility(View.VISIBLE);
    }

    public void selectOrDeselectSeat() {
        // The label is always written to whichever tab is current at that moment, so callers must
        // have the right passenger tab showing first. A seat that is neither selected nor
        // available keeps its state and only loses its highlight.
        if (selected) {
            updateTabToNoSeat();
            selected = false;
        } else if (isAvailable()) {
            updateSeatNumberOnTab(tSeat.getNumber());
            selected = true;
        }

        removeHighlight();
        refreshView();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Both the seat data and the local switch must allow it; an open seat that
     * toggleSeatsInHalfRow set to false reports unavailable.
     */
    private boolean isAvailable() {
        return tSeat.isAvailable() && isAvailable;
    }

    public TSeat getTSeat() {
        return tSeat;
    }

    /**
     * Because && binds tighter than ||, a selected seat always goes straight to select() whatever
     * its restrictions, while an unselected one must be available, allowed for the passenger, free
     * of restrictions and not a bulkhead seat.
     */
    @Override
    public void onClick(View view) {
        //Freely selectable seats, or the already selected one, are toggled directly
        if (isAvailable() && paxSeatAssignment.maySelectSeat(this) && isNotRestricted() && !paxSeatAssignment.isBulkheadSeat(tSeat) || selected)
            select();
        //Other available seats first show the bulkhead or restriction notice
        else if (isAvailable()) {
            Intent restrictionMessageIntent = new Intent(getContext(), SeatBulkheadOrRestrictionActivity.class);
            restrictionMessageIntent.putExtra(SELECTED_SEAT, tSeat);
            // Bulkhead takes precedence when a seat is both bulkhead and restricted; the notice
            // screen's answer goes back to the activity, not to this view.
            restrictionMessageIntent.putExtra(SELECTED_SEAT_SPECIAL_TYPE, paxSeatAssignment.isBulkheadSeat(tSeat) ? SEAT_BULKHEAD : SEAT_RESTRICTION);
            activity.startActivityForResult(restrictionMessageIntent, 1);
        }
    }

    public void select() {
        //Here user shall select a seat already selected by clicking on it or simply selected a new seat
        if (isSelected() && tSeat.equals(seatSelectionModel.getCurrentPassengerSeat())) {
            selectOrDeselectSeat();
            seatSelectionModel.setCurrentPassengerSeat();
        } else if (!isSelected()) {
            selectNewSeatAndGoToNextPassengerWithoutASeat();
        }

        toggleSubmitButton();
    }

    public void highlightSeat() {
        seatStroke.setVisibility(View.VISIBLE);
    }

    public void removeHighlight() {
        seatStroke.setVisibility(View.GONE);
    }

    private int getRowId() {
        // Keeps only the digits of the seat number, e.g. "12C" becomes "12" and then 12.
        String number = tSeat.getNumber().replaceAll("\\D+","");
        return Integer.parseInt(number);
    }

    /**
     * Skips null slots, this seat, seats that started unavailable and selected seats, changing
     * only their local flag before redrawing them.
     */
    public void toggleSeatsInHalfRow(boolean available) {
        for (SeatView seat : getHalfRow()) {
            if (seat != null && !seat.tSeat.equals(tSeat) && canToggle(seat)) {
                seat.isAvailable = available;
                seat.refreshView();
            }
        }
    }

    public void activateSeat() {
        toggleSeat(true);
    }

    public void deactivateSeat() {
        toggleSeat(false);
    }

    /**
     * True only for seats that started available, are not held, and carry at least one
     * restriction; an unrestricted seat ignores activateSeat and deactivateSeat.
     */
    public boolean canToggleRestricted() {
        return !initiallyUnavailable && !selected && tSeat.getSeatRestrictions().size() > 0;
    }

    private void toggleSeat(boolean available) {
        if (canToggleRestricted()) {
            isAvailable = available;

            refreshView();
        }
    }

    private boolean isNotRestricted() {
        return tSeat.getSeatRestrictions().size() == 0;
    }

    //Check if seat is preselected
    private boolean checkIfSelected() {
        // Scans every assignment without stopping early; the result is true if any passenger holds
        // this seat.
        boolean selected = false;
        List<TPassengerSeatAssignment> passengerAssignments = paxSeatAssignment.getAssignments();

        for (TPassengerSeatAssignment passengerSeatAssignment : passengerAssignments) {
            if (tSeat.equals(passengerSeatAssignment.getSeat()))
                selected = true;
        }

        return selected;
    }

    private void selectNewSeatAndGoToNextPassengerWithoutASeat() {
        // Order matters: the model is updated first, then the number is written onto the current
        // tab, then the next passenger's tab opens; switching tabs earlier would put the label on
        // the wrong passenger.
        paxSeatAssignment.assignSeatToCurrentPassenger(tSeat);

        selectOrDeselectSeat();
        goToNextEmptyPassengerOrStay();
    }

    private void goToNextEmptyPassengerOrStay() {
        int nexPaxIndex = paxSeatAssignment.getNextPassengerTabIndex();
        // The model is updated before the tab host so both agree on which passenger is current.
        seatSelectionModel.setCurrentPassengerTabIndex(nexPaxIndex);

        mTabHost.setCurrentTab(nexPaxIndex);
    }

    private void updateSeatNumberOnTab(String number) {
        TextView seatNumber = (TextView)mTabHost.getCurrentTabView().findViewById(R.id.tabSeatNumber);
        seatNumber.setText(number);
    }

    private void updateTabToNoSeat() {
        ((TextView)mTabHost.getCurrentTabView().findViewById(R.id.tabSeatNumber)).setText(R.string.no_seat_selected);
    }

    //If all passengers have seats assigned then display Submit button
    private void toggleSubmitButton() {
        // Hides the button at the first passenger with no seat or a seat with an empty number and
        // stops; it shows only when every passenger has a numbered seat, and also when the list is
        // empty.
        for (TPassengerSeatAssignment pSeat : seatSelectionModel.getPassengers()) {
            TSeat seat = seatSelectionModel.getSeatAssignedForPassenger(pSeat);

            if (seat == null || seat.getNumber().equals("")) {
                submitButton.setVisibility(View.GONE);
                return;
            }
        }

        submitButton.setVisibility(View.VISIBLE);
    }

    private boolean canToggle(SeatView seat) {
        // Same rule as canToggleRestricted without the restriction requirement.
        return !seat.initiallyUnavailable && !seat.isSelected();
    }

    private boolean isOnLeft() {
        // A letter such as "B" is found in "ABC" and counts as left; "D" falls to the right half.
        return COLUMN_LETTERS_LEFT.contains(tSeat.getRowLetter());
    }

    private SeatView[] getHalfRow() {
        // Expects the activity to contain a SeatRowView whose view id equals the row number, e.g.
        // seat 12C looks up id 12 and takes its left-hand seats.
        return isOnLeft() ? ((SeatRowView) activity.findViewById(getRowId())).getSeatsOnLeft() : ((SeatRowView) activity.findViewById(getRowId())).getSeatsOnRight();
    }
}
