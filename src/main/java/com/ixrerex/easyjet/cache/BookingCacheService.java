/*
 * Caches bookings, looked up by PNR.
 */
package com.ixrerex.easyjet.cache;

import android.content.Context;

import com.ixrerex.easyjet.domain.model.Booking;

public class BookingCacheService extends AbstractRealmCacheService<Booking> {

    public BookingCacheService(Context context) {
        super(context);
    }

    @Override
    public Booking get(Class serialise, String pnr) {
        // Returns the first booking with a matching pnr, or null when none matches.
        return (Booking) realm.where(serialise).equalTo("pnr", pnr).findFirst();
    }
}
