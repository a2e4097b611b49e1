/*
 * Pairs a TReservation with a flag saying whether the booking was imported as a guest, and passes
 * disruption and component queries straight through to that reservation.
 */
package com.ixrerex.droid.easyjet.ui.mybookings;

import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TReservation;

import java.util.List;

public class TReservationWrapper {

    public TReservationWrapper(TReservation res, boolean importedFlag) {
        this.reservation = res;
        this.imported = importedFlag;
    }

    /**
     * The reservation
     */
    private TReservation reservation;

    /**
     * true if the booking has been imported as a guest
     */
    private boolean imported;

    public TReservation getReservation() {
        return reservation;
    }

    public void setReservation(TReservation reservation) {
        this.reservation = reservation;
    }

    public boolean isImported() {
        return imported;
    }

    public void setImported(boolean imported) {
        this.imported = imported;
    }

    /**
     * Delegates to the wrapped reservation, so a null reservation makes this and getComponents
     * throw NullPointerException.
     */
    public boolean isIsDisrupted() {
        return reservation.isIsDisrupted();
    }

    public List<TAirComponent> getComponents() {
        return reservation.getComponents();
    }

}
