/*
 * Callback with one method that passes a Booking to its implementer.
 */
package com.ixrerex.droid.easyjet.ui.home;

import com.ixrerex.droid.easyjet.data.model.booking.Booking;

public interface PseudoClickListener {

    void bookingPresent(Booking booking);
}
