/*
 * Decides which seats the current passenger may pick on one flight component and keeps the seat
 * map's enabled state in step with those rules. All state lives in the injected
 * SeatSelectionModel: the component index, the current passenger tab, the passenger list and the
 * Seat-to-SeatView map, and the booking data is reached through it. maySelectSeat combines seat
 * availability with infant and child seat restrictions. refreshSeatRestrictions first toggles half
 * rows for passengers travelling with an infant, then reapplies maySelectSeat to every seat view
 * that can be toggled.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats;

import com.google.inject.Inject;
import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment;
import com.ixrerex.droid.easyjet.data.model.Seat;
import com.ixrerex.droid.easyjet.data.model.SeatRestriction;
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.view.SeatView;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import java.util.List;
import java.util.Map;

public class PassengerSeatAssignment {

    /**
     * Matched with String.contains, so any seat number that is a substring of this string, such as
     * 1E or 1F, counts as bulkhead.
     */
    private static final String BULKHEAD_SEATS = "1E1F";

    @Inject
    private SeatSelectionModel seatSelectionModel;

    /**
     * Example: take an available seat restricted only for CHILD, with an adult travelling with an
     * infant as the current passenger; the seat has no INFANT restriction and an adult passes
     * passengerSuitable, so the result is true, while for a CHILD passenger it is false.
     */
    public boolean maySelectSeat(SeatView seatView) {
        com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment psa = seatSelectionModel.getCurrentPassengerSeatSelection();
        boolean available = seatView.getSeat().getAvailable();
        // Without an infant, only availability and the passenger's own type decide; with one, the
        // seat must also carry no INFANT restriction.
        if(!available || !hasInfant(psa)) {
        	return available && passengerSuitable(psa, seatView.getSeat().getSeatRestrictions());
        }
        return available && isAllowedFor(SeatRestriction.INFANT, seatView.getSeat().getSeatRestrictions()) && passengerSuitable(psa, seatView.getSeat().getSeatRestrictions());
    }



    public boolean isBulkheadSeat(Seat seat) {
        return BULKHEAD_SEATS.contains(seat.getNumber());
    }

    /**
     * Reads the passenger list of the component at the model's component index; that component
     * must be an AirComponentSeatAssignment or the cast throws.
     */
    public List<com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment> getAssignments() {
        return ((AirComponentSeatAssignment) getBookingModel().getSeatMapDetails().getForm().getComponents().get(seatSelectionModel.getCompIdx()))
                                .getPassengers();
    }

    public void assignSeatToCurrentPassenger(Seat seat) {
        int currentCompIdx = seatSelectionModel.getCompIdx();
        int passengerIdx = seatSelectionModel.getCurrentPassengerTabIndex();
        Seat assignedSeat = getSeatAssignedToPassenger(currentCompIdx, passengerIdx);
        // The passenger's previous seat is toggled with selectOrDeselectSeat before the new seat
        // is recorded, but only if it has a non-empty number and a view on this map.
        if (assignedSeat != null && !assignedSeat.getNumber().equals("") && seatSelectionModel.getSeatView(assignedSeat) != null) {
            seatSelectionModel.getSeatView(assignedSeat).selectOrDeselectSeat();
        }
        assignSeatToPassenger(currentCompIdx, passengerIdx, seat);
    }

    /**
     * Returns the index of the first passenger whose seat is null or has an empty number, and
     * stays on the current tab when every passenger has one. Example: seats 12C, none, none give
     * 1.
     */
    public int getNextPassengerTabIndex() {
        List<com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment> assignments = seatSelectionModel.getPassengersSeatSelection();

        for (int i = 0; i < assignments.size(); i++) {
            com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment ps = assignments.get(i);
            Seat seat = seatSelectionModel.getSeatAssignedForPassenger(ps);
            if (seat == null || seat.getNumber().equals("")) {
                return i;
            }
        }

        return seatSelectionModel.getCurrentPassengerTabIndex();
    }

    /**
     * Half rows are toggled for other passengers first, then for the current passenger's seat, and
     * the per-seat restriction pass runs last so its activate or deactivate calls come after both
     * toggles.
     */
    void refreshSeatRestrictions() {
    	toggleSeatsForOtherPassengers();
    	toggleSeatForCurrentPassenger();
    	toggleOtherRestrictedSeats();
    }
    
	private void toggleSeatForCurrentPassenger() {
		SeatView currentSV = seatSelectionModel.getCurrentSelectionSeatView();
		if(currentSV != null) {
			currentSV.toggleSeatsInHalfRow(true);
		}
	}

	private void toggleSeatsForOtherPassengers() {
		com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment currentPsa = seatSelectionModel.getCurrentPassengerSeatSelection();
		List<com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment> allPsas = seatSelectionModel.getPassengersSeatSelection();
		for(com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment otherPsa : allPsas) {
			if(!currentPsa.equals(otherPsa)) {
				Seat otherPsaSeat = seatSelectionModel.getSeatAssignedForPassenger(otherPsa);
				if(otherPsaSeat != null) {
					SeatView otherPsaSeatView = seatSelectionModel.getSeatView(otherPsaSeat);
					// Only other passengers travelling with an infant affect their half row; the
					// flag passed is true only when the current passenger has no infant of their
					// own.
					if(otherPsaSeatView != null && hasInfant(otherPsa)) {
						otherPsaSeatView.toggleSeatsInHalfRow(!hasInfant(currentPsa));
					}
				}
			}
		}
	}
    
    private void toggleOtherRestrictedSeats() {
        Map<Seat, SeatView> seatViews = seatSelectionModel.getSeatViews();
        
        for (Map.Entry<Seat, SeatView> seatView : seatViews.entrySet()) {
        	SeatView sv = seatView.getValue();
        	if(sv.canToggleRestricted()) {
        		if(!maySelectSeat(sv)) {
        			sv.deactivateSeat();
        		} else {
        			sv.activateSeat();
        		}
        	}
        }
    }
    
    private boolean hasInfant(com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment otherPsa) {
		// An accompanying passenger index above zero means an infant travels with this passenger;
		// 0 or a negative value means none.
		return otherPsa.getPassenger().getPassengerDetails().getAccompanyingPassengerIdx() > 0;
	}



    private void assignSeatToPassenger(int compIdx, int passengerIdx, Seat seat) {
        com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment assignment = ((AirComponentSeatAssignment) getBookingModel().getSeatMapDetails().getForm().getComponents()
                                                              .get(compIdx)).getPassengers().get(passengerIdx);
        seatSelectionModel.assignSeatToPassenger(seat, assignment);
    }

    private Seat getSeatAssignedToPassenger(int compIdx, int passengerIdx) {
        com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment assignment = ((AirComponentSeatAssignment) getBookingModel().getSeatMapDetails().getForm().getComponents()
                                                              .get(compIdx)).getPassengers().get(passengerIdx);
        return seatSelectionModel.getSeatAssignedForPassenger(assignment);
    }


    /**
     * Infants are checked against the INFANT restriction and all three child bands against CHILD;
     * any other passenger type is suitable. Example: CHILD_BAND_B on a seat listing CHILD gives
     * false.
     */
    private boolean passengerSuitable(com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment psa, List<SeatRestriction> restrictions) {
        switch (psa.getPassenger().getPaxType()) {
            case INFANT:
                return isAllowedFor(SeatRestriction.INFANT, restrictions);
            case CHILD_BAND_A:
                return isAllowedFor(SeatRestriction.CHILD, restrictions);
            case CHILD_BAND_B:
                return isAllowedFor(SeatRestriction.CHILD, restrictions);
            case CHILD:
                return isAllowedFor(SeatRestriction.CHILD, restrictions);
        }

        return true;
    }

    /**
     * Returns false as soon as the list holds the given restriction, so a listed restriction
     * forbids the seat; an empty list allows it.
     */
    private boolean isAllowedFor(SeatRestriction restriction, List<SeatRestriction> restrictions) {
        for (SeatRestriction r : restrictions) {
            if (restriction.equals(r)) {
                return false;
            }
        }

        return true;
    }


    private BookingModel getBookingModel() {
        return seatSelectionModel.getBookingModel();
    }

}
