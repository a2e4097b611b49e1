/*
 * Callback for moving the user to bookings and for handing over a found booking as a MyFlight.
 */
package com.ixrerex.easyjet.ui;

import com.ixrerex.easyjet.domain.model.MyFlight;

public interface PseudoClickListener {	
	public void moveToBookings();
	
	public void bookingPresent(MyFlight result);
}
