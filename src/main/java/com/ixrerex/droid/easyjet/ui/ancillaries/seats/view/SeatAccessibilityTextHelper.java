/*
 * Builds spoken seat descriptions from string resources. A seat's base description is its number
 * when available, or the unavailable-seat text around its number otherwise, and extra-legroom
 * seats wrap that once more. Selected and unselected announcements wrap the base description, and
 * the selected form also adds the passenger name. Example: an unavailable extra-legroom seat
 * yields the legroom text around the unavailable text around the seat number.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.view;

import android.content.Context;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.model.Seat;

class SeatAccessibilityTextHelper {

    private Context context;

    SeatAccessibilityTextHelper(Context context) {
        this.context = context;
    }

    String getSeatNumberContentDescription(Seat seat) {
        String seatNumberAndAvailability = getSeatNumberAndAvailability(seat);
        return (isExtraLegroom(seat)) ? getTextForExtraLegroom(seatNumberAndAvailability) : seatNumberAndAvailability;
    }

    String getSeatNumberForSelectedOrUnselected(Seat seat, String passengerName, boolean selected) {
        return (selected) ? getTextForSelectedSeat(seat, passengerName) : getTextForUnselectedSeat(seat);
    }

    private String getSeatNumberAndAvailability(Seat seat) {
        return (seat.getAvailable()) ? seat.getNumber() : getTextForUnavailableSeat(seat);
    }

    private String getTextForExtraLegroom(String seatNumberAndAvailability) {
        return context.getString(R.string.accessibility_seatmap_number_extralegroom, seatNumberAndAvailability);
    }

    private String getTextForUnavailableSeat(Seat seat) {
        return context.getString(R.string.accessibility_seatmap_number_unavailable, seat.getNumber());
    }

    private String getTextForSelectedSeat(Seat seat, String passengerName) {
        return context.getString(R.string.accessibility_seatmap_number_selected, getSeatNumberContentDescription(seat), passengerName);
    }

    private String getTextForUnselectedSeat(Seat seat) {
        return context.getString(R.string.accessibility_seatmap_number_unselected, getSeatNumberContentDescription(seat));
    }

    private boolean isExtraLegroom(Seat seat) {
        // The band is compared to SeatBand.EXTRA_LEG_ROOM by string equality, so NONE or any other
        // band gives the plain description.
        return seat.getSeatBand().equals(SeatBand.EXTRA_LEG_ROOM);
    }
}
