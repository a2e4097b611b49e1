package com.ixrerex.easyjet.manager;

import android.util.Pair;

import com.ixrerex.easyjet.cache.booking.Callback;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;

import remote.RemoteServiceException;

/**
 * fetchAndCache blocks and may throw; request hands its result to a callback.
 */
public interface BookingManagerInterface {

    Pair<Booking, BookingRetrieveException> fetchAndCache(boolean isOnline) throws RemoteServiceException;

    void request(Callback<Booking> callback, String pnr, boolean isOnline);

    void setOfflineMode(boolean offlineMode);

}
