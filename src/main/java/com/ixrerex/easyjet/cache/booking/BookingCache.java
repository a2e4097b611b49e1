/*
 * Declares storing a Booking, finding one by an id string, and removing a Booking.
 */
package com.ixrerex.easyjet.cache.booking;

import com.ixrerex.droid.easyjet.data.model.booking.Booking;

public interface BookingCache {

  void put(Booking booking);

  Booking get(String bookingId);

  void remove(Booking booking);

}
