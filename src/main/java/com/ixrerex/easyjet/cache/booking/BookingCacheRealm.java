/*
 * Caches Booking objects in Realm: storing and removal go to BaseRealmCache, and lookups find the
 * first record whose "pnr" field matches the given string.
 */
package com.ixrerex.easyjet.cache.booking;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.local.cache.BaseRealmCache;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;

public class BookingCacheRealm extends BaseRealmCache<Booking> implements BookingCache {

  public BookingCacheRealm(Context context) {
    super(context);
  }

  /**
   * Takes the first match of the Realm query on findClass, and casts it to Booking, so findClass
   * must map to Booking.
   */
  @Override public Booking get(Class findClass, String pnr) {
    return (Booking) realm.where(findClass).equalTo("pnr", pnr).findFirst();
  }

  /**
   * The interface's bookingId is used as the pnr value here.
   */
  @Override public Booking get(String pnr) {
    return get(Booking.class, pnr);
  }

  @Override public void put(Booking object) {
    super.put(object);
  }

  @Override public void remove(Booking object) {
    super.remove(Booking.class, object);
  }


}
