/*
 * A BookingCache that does nothing: put and remove drop their argument, and get returns null for
 * any id.
 */
package com.ixrerex.easyjet.cache.booking;

import com.ixrerex.droid.easyjet.data.model.booking.Booking;

public class BookingCacheTest implements BookingCache {

  @Override public void put(Booking booking) {

  }

  @Override public Booking get(String bookingId) {
    return null;
  }

  @Override public void remove(Booking booking) {

  }

}
