/*
 * Holds the seat screen's working state: the current flight component and passenger tab, a lookup
 * from seats to their views, and pending seat picks per form passenger entry.
 * clearAssignedSeatsOnView seeds the picks from the form, assignSeatToPassenger changes them, and
 * assignSeatsForPassengers copies them back into the entries. Passenger lists are read anew from
 * the BookingModel's form component at compIdx on each call.
 */
package com.ixrerex.droid.easyjet.ui.seats;

import com.google.inject.Inject;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.droid.easyjet.ui.seats.view.SeatView;
import com.ixrerex.m2plane.api.TAirComponentSeatAssignment;
import com.ixrerex.m2plane.api.TPassengerSeatAssignment;
import com.ixrerex.m2plane.api.TSeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeatSelectionModel {

    @Inject
    private BookingModel bookingModel;
    private int currentPassengerTabIndex;
    private int compIdx;
    /**
     * Only cleared here; entries are added through the map returned by getSeatViews.
     */
    private final Map<TSeat, SeatView> seatViews = new HashMap<TSeat, SeatView>();
    /**
     * Keys are the form's passenger entries; a null value means no seat.
     */
    private final Map<TPassengerSeatAssignment, TSeat> assignedSeats = new HashMap<TPassengerSeatAssignment, TSeat>();

    int getCurrentPassengerTabIndex() {
        return currentPassengerTabIndex;
    }

    public void setCurrentPassengerTabIndex(int currentPassengerTabIndex) {
        this.currentPassengerTabIndex = currentPassengerTabIndex;
    }

    public List<TPassengerSeatAssignment> getPassengers() {
        int compIdx = getCompIdx();
        return ((TAirComponentSeatAssignment) bookingModel.getSeatMapDetails().getForm().getComponents().get(compIdx)).getPassengers();
    }

    TPassengerSeatAssignment getCurrentPassengerSeatSelection() {
        final List<TPassengerSeatAssignment> passengers = getPassengers();
        int currentPassengerTabIndex = getCurrentPassengerTabIndex();
        // The tab index must be below the passenger count or get throws; it can come straight from
        // the pax_id extra.
        return passengers.get(currentPassengerTabIndex);
    }

    int getCompIdx() {
        return this.compIdx;
    }

    public void setCompIdx(int compIdx) {
        this.compIdx = compIdx;
    }

    public Map<TSeat, SeatView> getSeatViews() {
        return seatViews;
    }

    SeatView getSeatView(TSeat seat) {
        return seatViews.get(seat);
    }

    SeatView getCurrentSelectionSeatView() {
        // Null when the current passenger has no pending seat or that seat has no view.
        return getSeatView(getSeatAssignedForPassenger(getCurrentPassengerSeatSelection()));
    }

    void clearSeatViews() {
        seatViews.clear();
    }

    public BookingModel getBookingModel() {
        return bookingModel;
    }

    public TSeat getSeatAssignedForPassenger(TPassengerSeatAssignment passenger) {
        return assignedSeats.get(passenger);
    }

    void assignSeatToPassenger(TSeat seat, TPassengerSeatAssignment passenger) {
        assignedSeats.put(passenger, seat);
    }

    void assignSeatsForPassengers() {
        for (Map.Entry<TPassengerSeatAssignment, TSeat> entry : assignedSeats.entrySet()) {
            // Null values are written too, clearing a form seat.
            entry.getKey().setSeat(entry.getValue());
        }
    }

    public TSeat getCurrentPassengerSeat() {
        return getSeatAssignedForPassenger(getCurrentPassengerSeatSelection());
    }

    public void setCurrentPassengerSeat() {
        // Stores null as the current passenger's pending seat, so the next
        // assignSeatsForPassengers clears that passenger's form seat.
        assignSeatToPassenger(null, getCurrentPassengerSeatSelection());
    }

    void clearAssignedSeatsOnView() {
        // Clearing first drops entries for passengers of any previously shown component.
        assignedSeats.clear();
        for (TPassengerSeatAssignment pax : getPassengers()) {
            assignedSeats.put(pax, pax.getSeat());
        }
    }

}
