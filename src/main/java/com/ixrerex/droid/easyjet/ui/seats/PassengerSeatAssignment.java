/*
 * Decides which seats the current passenger may pick and records their seat choice. State comes
 * from SeatSelectionModel (current passenger, component index, tab index, seat views) and from the
 * seat map form in its BookingModel. Seat restrictions act as a deny list: a seat is allowed for a
 * passenger type unless its restriction list names that type. Passengers travelling with an infant
 * must also avoid seats marked INFANT. refreshSeatRestrictions runs three passes in a fixed order
 * to update seat views after a change.
 */
package com.ixrerex.droid.easyjet.ui.seats;

import com.google.inject.Inject;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.seats.view.SeatView;
import com.ixrerex.m2plane.api.TAirComponentSeatAssignment;
import com.ixrerex.m2plane.api.TPassengerSeatAssignment;
import com.ixrerex.m2plane.api.TSeat;
import com.ixrerex.m2plane.api.TSeatRestriction;

import java.util.List;
import java.util.Map;

public class PassengerSeatAssignment {

    /**
     * isBulkheadSeat matches by substring, so "1E" and "1F" count as bulkhead seats and "2E" does
     * not.
     */
    private static final String BULKHEAD_SEATS = "1E1F";

    @Inject private SeatSelectionModel seatSelectionModel;

    /**
     * Unavailable seats always give false. For example, a CHILD passenger without an infant, on an
     * available seat whose restrictions are [CHILD], gives false.
     */
    public boolean maySelectSeat(SeatView seat) {
        TPassengerSeatAssignment passenger = seatSelectionModel.getCurrentPassengerSeatSelection();
        boolean maySelectSeat = false;

        if (seat.getTSeat().isAvailable()) {
            boolean associatedPassengerSeatSuitable = true;
            if (hasInfant(passenger)) {
                associatedPassengerSeatSuitable = isAllowedFor(TSeatRestriction.INFANT, seat.getTSeat().getSeatRestrictions());
            }
            maySelectSeat = associatedPassengerSeatSuitable && passengerSuitable(passenger, seat.getTSeat().getSeatRestrictions());
        }
        return maySelectSeat;
    }

    public boolean isBulkheadSeat(TSeat seat) {
        return BULKHEAD_SEATS.contains(seat.getNumber());
    }

    /**
     * Casts the component at the current index, so it fails with ClassCastException if that
     * component is not a TAirComponentSeatAssignment.
     */
    public List<TPassengerSeatAssignment> getAssignments() {
        return ((TAirComponentSeatAssignment) getBookingModel()
                .getSeatMapDetails()
                .getForm()
                .getComponents()
                .get(seatSelectionModel.getCompIdx())).getPassengers();
    }

    public void assignSeatToCurrentPassenger(TSeat seat) {
        int compIdx = seatSelectionModel.getCompIdx();
        int currentPassengerTabIndex = seatSelectionModel.getCurrentPassengerTabIndex();
        // Read before the new assignment so that the earlier seat's view can be toggled back; a
        // null or empty seat number means there is no earlier seat.
        TSeat previousSeatSelectedByPassenger = getSeatAssignedToPassenger(compIdx, currentPassengerTabIndex);
        if (previousSeatSelectedByPassenger != null && !previousSeatSelectedByPassenger.getNumber().equals("")) {
            seatSelectionModel.getSeatView(previousSeatSelectedByPassenger).selectOrDeselectSeat();
        }
        assignSeatToPassenger(compIdx, currentPassengerTabIndex, seat);
    }

    /**
     * Returns the first passenger with no seat or an empty seat number. For example, if passenger
     * 0 is seated and passenger 1 is not, it returns 1. If everyone is seated, it stays on the
     * current tab.
     */
    public int getNextPassengerTabIndex() {

        List<TPassengerSeatAssignment> passengers = seatSelectionModel.getPassengers();

        for (int i = 0; i < passengers.size(); i++) {
            TSeat seat = seatSelectionModel.getSeatAssignedForPassenger(passengers.get(i));
            if (seat == null || seat.getNumber().equals("")) {
                return i;
            }
        }
        return seatSelectionModel.getCurrentPassengerTabIndex();
    }

    /**
     * The passes run in order: half rows around other passengers' infant seats, then the current
     * passenger's own half row, then a fresh allow or deny check on each toggleable restricted
     * seat.
     */
    void refreshSeatRestrictions() {
        toggleSeatsForOtherPassengers();
        toggleSeatForCurrentPassenger();
        toggleOtherRestrictedSeats();
    }

    private void toggleSeatForCurrentPassenger() {
        SeatView seat = seatSelectionModel.getCurrentSelectionSeatView();
        if (seat != null) {
            seat.toggleSeatsInHalfRow(true);
        }
    }

    /**
     * For every other passenger who has an infant and a seat, toggles that seat's half row with
     * true when the current passenger has no infant and false when they do. The current passenger
     * is skipped by equals.
     */
    private void toggleSeatsForOtherPassengers() {
        TPassengerSeatAssignment currentPassenger = seatSelectionModel.getCurrentPassengerSeatSelection();
        for (TPassengerSeatAssignment pax : seatSelectionModel.getPassengers()) {
            if (!currentPassenger.equals(pax)) {
                TSeat seat = seatSelectionModel.getSeatAssignedForPassenger(pax);
                if (seat != null && hasInfant(pax)) {
                    seatSelectionModel.getSeatView(seat).toggleSeatsInHalfRow(!hasInfant(currentPassenger));
                }
            }
        }
    }

    private void toggleOtherRestrictedSeats() {
        for (Map.Entry<TSeat, SeatView> entry : seatSelectionModel.getSeatViews().entrySet()) {
            SeatView seatView = entry.getValue();
            // Only seats that report canToggleRestricted are changed, and each one is activated or
            // deactivated by maySelectSeat for the current passenger.
            if (seatView.canToggleRestricted()) {
                if (!maySelectSeat(seatView)) {
                    seatView.deactivateSeat();
                } else {
                    seatView.activateSeat();
                }
            }
        }
    }

    private boolean hasInfant(TPassengerSeatAssignment passenger) {
        // A positive accompanying-passenger index counts as having an infant; 0 or less means
        // none.
        return passenger.getPassenger().getPassengerDetails().getAccompanyingPassengerIdx() > 0;
    }

    /**
     * passengerId is used as a list position, so tab indexes must match the order of the
     * component's passenger list.
     */
    private void assignSeatToPassenger(int compIdx, int passengerId, TSeat seat) {
        seatSelectionModel.assignSeatToPassenger(
                seat,
                ((TAirComponentSeatAssignment) getBookingModel()
                        .getSeatMapDetails()
                        .getForm()
                        .getComponents()
                        .get(compIdx))
                        .getPassengers()
                        .get(passengerId));
    }

    private TSeat getSeatAssignedToPassenger(int compIdx, int passengerId) {
        return seatSelectionModel.getSeatAssignedForPassenger(
                ((TAirComponentSeatAssignment) getBookingModel()
                        .getSeatMapDetails()
                        .getForm()
                        .getComponents()
                        .get(compIdx))
                        .getPassengers()
                        .get(passengerId));
    }

    private boolean passengerSuitable(TPassengerSeatAssignment passenger, List<TSeatRestriction> seatRestrictions) {
        boolean passengerSuitable = true;
        // The CHILD type and both child bands are checked against the CHILD restriction, INFANT
        // against INFANT, and every other type is allowed.
        switch (passenger.getPassenger().getPaxType()) {
            case CHILD:
                passengerSuitable = isAllowedFor(TSeatRestriction.CHILD, seatRestrictions);
                break;
            case CHILD_BAND_A:
                passengerSuitable = isAllowedFor(TSeatRestriction.CHILD, seatRestrictions);
                break;
            case CHILD_BAND_B:
                passengerSuitable = isAllowedFor(TSeatRestriction.CHILD, seatRestrictions);
                break;
            case INFANT:
                passengerSuitable = isAllowedFor(TSeatRestriction.INFANT, seatRestrictions);
                break;
            default:
                passengerSuitable = true;
        }
        return passengerSuitable;
    }

    /**
     * Returns false as soon as the list contains the given restriction, and true otherwise,
     * including for an empty list.
     */
    private boolean isAllowedFor(TSeatRestriction restriction, List<TSeatRestriction> seatRestrictions) {
        for (TSeatRestriction seatRestriction : seatRestrictions) {
            if (restriction.equals(seatRestriction)) {
                return false;
            }
        }
        return true;
    }

    private BookingModel getBookingModel() {
        return seatSelectionModel.getBookingModel();
    }

}
