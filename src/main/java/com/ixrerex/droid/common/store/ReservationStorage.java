/*
 * Keeps a persistent list of completed reservations under the key "bookings" with a limit value of
 * 50. Its comparator treats two reservations as the same when their PNR locators match.
 */
package com.ixrerex.droid.common.store;

import com.google.inject.Inject;
import com.ixrerex.m2plane.api.TCompletedReservation;

import java.util.Comparator;

public class ReservationStorage extends PersistentList<TCompletedReservation> {

    @Inject
    public ReservationStorage(CacheStorage storage) {
        // The key, the number and the comparator are passed to PersistentList together, so
        // changing the key stores the list under a different entry.
        super(storage, "bookings", 50, COMPARATOR);
    }

    public static Comparator<TCompletedReservation> COMPARATOR = new Comparator<TCompletedReservation>() {
        @Override
        public int compare(TCompletedReservation one, TCompletedReservation two) {
            return comparePnrLocator(one, two);
        }

        // Returns 0 only when both sides have a reservation and a PNR and their locators match
        // ignoring case, so "abc12" and "ABC12" give 0. Any other case gives -1, which tests
        // sameness, not order.
        public int comparePnrLocator(TCompletedReservation one, TCompletedReservation two) {
            if (one != null && one.getReservation() != null && one.getReservation().getPnr() != null
                    && two != null && two.getReservation() != null && two.getReservation().getPnr() != null) {
                return one.getReservation().getPnr().getLocator().equalsIgnoreCase(two.getReservation().getPnr().getLocator()) ? 0 : -1;
            } else {
                return -1;
            }
        }
    };
}
