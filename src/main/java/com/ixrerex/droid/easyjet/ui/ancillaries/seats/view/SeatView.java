/*
 * Represents one clickable seat on the map, sharing the activity's SeatSelectionModel,
 * PassengerSeatAssignment, passenger TabHost and submit button. A click either goes through
 * select(), which assigns the seat to the current passenger tab and moves on, or deselects that
 * passenger's own seat. An available bulkhead or restricted seat opens
 * SeatBulkheadOrRestrictionActivity for a result instead. Availability has two layers: the Seat's
 * own flag and a runtime isAvailable flag that neighbouring seats or activateSeat and
 * deactivateSeat switch. refreshView redraws the seat from both layers.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.view;

import android.content.Intent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.Seat;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.PassengerSeatAssignment;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatBulkheadOrRestrictionActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionForFlightActivity;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel;
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.ui.widget.EJButton;

/**
 * View used for each seat selection on the seat map
 */
public class SeatView extends FrameLayout implements View.OnClickListener {

    private static final String COLUMN_LETTERS_LEFT = "ABC";
    private static final String RESTRICTED_TAG = "Restricted";

    /**
     * Keys for the extras that onClick puts on the intent to SeatBulkheadOrRestrictionActivity.
     * SEAT_BULKHEAD and SEAT_RESTRICTION are the two values sent under SELECTED_SEAT_SPECIAL_TYPE.
     */
    public static final String ACCESSIBILITY_MESSAGE_SELECTED_PASSENGER = "messagePaxSelect";
    public static final String SELECTED_SEAT = "selected_seat";
    public static final String SELECTED_SEAT_SPECIAL_TYPE = "selected_seat_special_type";
    private static final String SEAT_BULKHEAD = "bulkheadseat";
    private static final String SEAT_RESTRICTION = "restrictedseat";

    private final TabHost tabHost;
    private final EJButton submitButton;
    private final SeatSelectionForFlightActivity activity;
    private final SeatSelectionModel seatSelectionModel;
    private final PassengerSeatAssignment paxSeatAssignment;
    /**
     * initiallyUnavailable records the starting state, so the runtime toggles skip seats that
     * began unavailable.
     */
    private final boolean restrictive;
    private final boolean initiallyUnavailable;
    private final Seat seat;
    private boolean selected;
    private boolean isAvailable;

    private ImageView seatImage, seatStroke;
    private ImageView exclamationMark;
    private EJAccessibilityUtils accessibility;

    public SeatView(SeatSelectionForFlightActivity pActivity, Seat pSeat) {
        super(pActivity);
        this.setOnClickListener(this);
        activity = pActivity;
        seatSelectionModel = activity.getSeatSelectionModel();
        paxSeatAssignment = activity.getPaxSeatAssignment();
        tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
        submitButton = (EJButton) activity.findViewById(R.id.seatSubmitButton);
        seat = pSeat;
        // A seat starts selected if any passenger's assignment holds an equal Seat, not only the
        // current passenger's.
        selected = checkIfSelected();
        restrictive = seat.getSeatTag().equalsIgnoreCase(RESTRICTED_TAG);
        initiallyUnavailable = !seat.getAvailable();
        isAvailable = pSeat.getAvailable();

        // Inflating must come before refreshView, which needs seatImage and exclamationMark from
        // the layout.
        inflateLayout();
        refreshView();
        toggleSubmitButton();
    }

    private void inflateLayout() {
        if (seat.getSeatBand().equals(SeatBand.EXTRA_LEG_ROOM)) {
            inflate(getContext(), R.layout.seat_xl_view, this);
        } else {
            inflate(getContext(), R.layout.seat_view, this);
        }
        seatImage = (ImageView) findViewById(R.id.seat_image);
        seatStroke = (ImageView) findViewById(R.id.seat_stroke);
        exclamationMark = (ImageView) findViewById(R.id.seat_exclamation_mark);
        accessibility = new EJAccessibilityUtils(getContext());
        setSubmitButtonAsFocusableInTouchTrue();
    }

    private void setSubmitButtonAsFocusableInTouchTrue() {
        if (accessibility.isEnabled()) {
            submitButton.setFocusableInTouchMode(true);
        }
    }

    /**
     * Branch order sets priority: placeholders draw transparent even though they are unavailable,
     * and an unavailable seat draws as unavailable even if it is selected.
     */
    private void refreshView() {
        if (seat.getSeatTag().equals("hidden")) {
            seatImage.setImageResource(android.R.color.transparent);
        } else if (!isAvailable()) {
            seatImage.setImageResource(R.drawable.ej_seats_seatunavailable);
        } else if (selected) {
            seatImage.setImageResource(R.drawable.ej_seats_seatselected);
        } else {
            seatImage.setImageResource(R.drawable.ej_seats_seatavailable);
        }
        if (restrictive) {
            exclamationMark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deselecting always succeeds, but selecting needs isAvailable(). The current tab's seat text
     * changes before the flag flips, and the announcement then reads the new state.
     */
    public void selectOrDeselectSeat() {
        if (selected) {
            updateTabToNoSeat();
            selected = false;
        } else if (isAvailable()) {
            updateSeatNumberOnTab(seat.getNumber());
            selected = true;
        }
        setAccessibilityMessageForSeatSelection();
        removeHighlight();
        refreshView();
    }

    public void setAccessibilityMessageForSeatSelection() {
        if (accessibility.isEnabled()) {
            SeatAccessibilityTextHelper accessibilityTextHelper = new SeatAccessibilityTextHelper(activity);
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.getText().add(accessibilityTextHelper.getSeatNumberForSelectedOrUnselected(seat, getPassengerNameSelected(), selected));
            event.setEnabled(selected);
            event.setClassName(getClass().getName());
            event.setPackageName(activity.getPackageName());
            accessibility.getAccessibilityManager().sendAccessibilityEvent(event);
        }
    }

    private String getPassengerNameSelected() {
        return ((TextView) tabHost.getCurrentTabView().findViewById(R.id.tab_passengername)).getText().toString();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * The seat counts as available only while the Seat itself is available and no runtime toggle
     * has switched it off.
     */
    private boolean isAvailable() {
        return seat.getAvailable() && isAvailable;
    }

    public Seat getSeat() {
        return seat;
    }

    @Override
    public void onClick(View v) {
        // The seat goes straight to select() if it is available, allowed by maySelectSeat, free of
        // restrictions and not a bulkhead seat, or if it is already selected. Any other available
        // seat opens SeatBulkheadOrRestrictionActivity with request code 1. An unavailable,
        // unselected seat ignores the click.
        if ((isAvailable() && paxSeatAssignment.maySelectSeat(this) && isNotRestricted()
                && !paxSeatAssignment.isBulkheadSeat(seat)) || selected) {
            select();
        } else if (isAvailable()) {
            Intent intent = new Intent(getContext(), SeatBulkheadOrRestrictionActivity.class);
            intent.putExtra(SELECTED_SEAT, seat);
            intent.putExtra(SELECTED_SEAT_SPECIAL_TYPE, paxSeatAssignment.isBulkheadSeat(seat) ? SEAT_BULKHEAD
                    : SEAT_RESTRICTION);
            intent.putExtra(ACCESSIBILITY_MESSAGE_SELECTED_PASSENGER,
                    new SeatAccessibilityTextHelper(activity).getSeatNumberForSelectedOrUnselected(seat,
                            getPassengerNameSelected(), selected));
            activity.startActivityForResult(intent, 1);
        }
    }

    public void select() {
        // Tapping a selected seat deselects it only when it is the current passenger's seat; a
        // seat held by another passenger is left as is. The submit button is refreshed in every
        // case.
        if (isSelected() && seat.equals(seatSelectionModel.getCurrentPassengerSeat())) {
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
        // Strips non-digits from the seat number, so "12C" gives 12, the id that
        // SeatCompartmentView gave the row view.
        return Integer.parseInt(seat.getNumber().replaceAll("\\D+", ""));
    }

    /**
     * Sets the runtime availability of the other seats on this side of the row and redraws them.
     * It skips empty slots, this seat, seats that began unavailable and selected seats.
     */
    public void toggleSeatsInHalfRow(boolean availability) {
        for (SeatView currentSeatView : getHalfRow()) {
            if (currentSeatView != null && !currentSeatView.seat.equals(seat) && canToggle(currentSeatView)) {
                currentSeatView.isAvailable = availability;
                currentSeatView.refreshView();
            }
        }
    }

    public boolean canToggleRestricted() {
        // Only seats that started available, are not selected and carry at least one restriction
        // respond to activateSeat and deactivateSeat.
        return !initiallyUnavailable && !selected && seat.getSeatRestrictions().size() > 0;
    }

    public void activateSeat() {
        toggleSeat(true);
    }

    public void deactivateSeat() {
        toggleSeat(false);
    }

    private void toggleSeat(boolean availability) {
        if (canToggleRestricted()) {
            isAvailable = availability;
            refreshView();
        }
    }

    private boolean isNotRestricted() {
        return seat.getSeatRestrictions().size() == 0;
    }

    private boolean checkIfSelected() {
        boolean selected = false;
        for (com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment assignment : paxSeatAssignment.getAssignments()) {
            if (seat.equals(assignment.getSeat())) {
                selected = true;
            }
        }
        return selected;
    }

    private void selectNewSeatAndGoToNextPassengerWithoutASeat() {
        // The assignment and the tab text are written before the tab moves, so the seat number
        // lands on the passenger who chose it.
        paxSeatAssignment.assignSeatToCurrentPassenger(seat);
        selectOrDeselectSeat();
        goToNextEmptyPassengerOrStay();
    }

    private void goToNextEmptyPassengerOrStay() {
        int nextTab = paxSeatAssignment.getNextPassengerTabIndex();
        seatSelectionModel.setCurrentPassengerTabIndex(nextTab);
        tabHost.setCurrentTab(nextTab);
    }

    private void updateSeatNumberOnTab(String seatNumber) {
        ((TextView) tabHost.getCurrentTabView().findViewById(R.id.tab_passengerseat)).setText(seatNumber);
    }

    private void updateTabToNoSeat() {
        ((TextView) tabHost.getCurrentTabView().findViewById(R.id.tab_passengerseat))
                .setText(R.string.seatSelection_seatMapScreen_pickSeat);
    }

    private void toggleSubmitButton() {
        // Hides the submit button as soon as one passenger has no seat or an empty seat number. It
        // is shown only when every passenger has a seat, or when the list is empty.
        for (com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment assignment : seatSelectionModel.getPassengersSeatSelection()) {
            Seat selectedSeat = seatSelectionModel.getSeatAssignedForPassenger(assignment);
            if (selectedSeat == null || selectedSeat.getNumber().equals("")) {
                submitButton.setVisibility(View.GONE);
                return;
            }
        }
        submitButton.setVisibility(View.VISIBLE);
    }

    private boolean canToggle(SeatView seatView) {
        return !seatView.initiallyUnavailable && !seatView.isSelected();
    }

    private boolean isOnLeft() {
        // Letters A, B and C are the left side; any other letter counts as the right side.
        return COLUMN_LETTERS_LEFT.contains(seat.getRowLetter());
    }

    private SeatView[] getHalfRow() {
        SeatView[] right;
        if (isOnLeft()) {
            right = ((SeatRowView) activity.findViewById(getRowId())).getSeatsOnLeft();
        } else {
            right = ((SeatRowView) activity.findViewById(getRowId())).getSeatsOnRight();
        }
        return right;
    }
}
