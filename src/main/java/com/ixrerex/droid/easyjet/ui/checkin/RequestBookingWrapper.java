/*
 * Holds the result of one booking lookup: the raw reservation details, the boarding passes already
 * stored for the PNR, the Booking mapped from the reservation and the check-in statuses. Getters
 * and setters store and return the same references. booking and the status list stay null when the
 * lookup returned no reservation details.
 */
package com.ixrerex.droid.easyjet.ui.checkin;

import com.ixrerex.easyjet.domain.model.BoardingPass;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.m2plane.api.TReservationDetailsPO;
import com.ixrerex.m2plane.ej.api.TEJCheckInStatusDetails;

import java.util.List;

public class RequestBookingWrapper {
    private TReservationDetailsPO reservationDetailsPO;
    private List<BoardingPass> boardingPasses;
    private Booking booking;
    /**
     * The list is in component index order, with one entry for each component of booking.
     */
    private List<TEJCheckInStatusDetails> checkInStatusDetailsList;

    public List<TEJCheckInStatusDetails> getCheckInStatusDetailsList() {
        return checkInStatusDetailsList;
    }

    public void setCheckInStatusDetailsList(List<TEJCheckInStatusDetails> checkInStatusDetailsList) {
        this.checkInStatusDetailsList = checkInStatusDetailsList;
    }

    public TReservationDetailsPO getReservationDetailsPO() {
        return reservationDetailsPO;
    }

    public void setReservationDetailsPO(TReservationDetailsPO reservationDetailsPO) {
        this.reservationDetailsPO = reservationDetailsPO;
    }

    public List<BoardingPass> getBoardingPasses() {
        return boardingPasses;
    }

    public void setBoardingPasses(List<BoardingPass> boardingPasses) {
        this.boardingPasses = boardingPasses;
    }

    public Booking getBooking() {
        return booking;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }
}
