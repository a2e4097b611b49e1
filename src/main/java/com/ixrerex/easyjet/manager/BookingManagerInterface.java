/*
 * Defines how a booking is fetched synchronously as a booking/error pair, requested asynchronously
 * by PNR through a callback, and switched into offline mode.
 */
package com.ixrerex.easyjet.manager;

import android.util.Pair;

import com.ixrerex.easyjet.cache.booking.Callback;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;

import org.apache.thrift.TException;

public interface BookingManagerInterface {

    Pair<Booking, BookingRetrieveException> fetchAndCache(boolean isOnline) throws TException;

    void request(Callback<Booking> callback, String pnr, boolean isOnline);

    void setOfflineMode(boolean offlineMode);

}
