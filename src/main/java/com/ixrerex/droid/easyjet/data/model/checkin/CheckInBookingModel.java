/*
 * Mutable holder for one booking's check-in data: the booking itself, check-in status details,
 * boarding passes and reservation details. Every field starts null and is filled through setters,
 * and the getters return the stored references directly.
 */
package com.ixrerex.droid.easyjet.data.model.checkin;

import com.ixrerex.droid.easyjet.data.model.EJCheckInStatusDetails;
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;

import java.util.List;

public final class CheckInBookingModel {

    private Booking booking;
    private List<EJCheckInStatusDetails> checkInStatusDetailsList;
    /**
     * The name is fully qualified to pick the user package's BoardingPass over the checkin one,
     * and the wildcard lets lists of subtypes be stored.
     */
    private List<? extends com.ixrerex.droid.easyjet.data.model.user.BoardingPass> boardingPasses;
    private ReservationDetailsPO reservationDetailsPO;

    /**
     * The raw cast presents the stored wildcard list as List<BoardingPass> without copying, so
     * callers get the same list object that was set.
     */
    public final List<com.ixrerex.droid.easyjet.data.model.user.BoardingPass> getBoardingPasses() {
        return (List)this.boardingPasses;
    }

    public final Booking getBooking() {
        return this.booking;
    }

    public final List<EJCheckInStatusDetails> getCheckInStatusDetailsList() {
        return this.checkInStatusDetailsList;
    }

    public final ReservationDetailsPO getReservationDetailsPO() {
        return this.reservationDetailsPO;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getBoardingPasses.
     */
    public final void setBoardingPasses(List<? extends com.ixrerex.droid.easyjet.data.model.user.BoardingPass> boardingPasses) {
        this.boardingPasses = boardingPasses;
    }

    public final void setBooking(Booking booking) {
        this.booking = booking;
    }

    public final void setCheckInStatusDetailsList(List<EJCheckInStatusDetails> checkInStatusDetailsList) {
        this.checkInStatusDetailsList = checkInStatusDetailsList;
    }

    public final void setReservationDetailsPO(ReservationDetailsPO reservationDetailsPO) {
        this.reservationDetailsPO = reservationDetailsPO;
    }
}
