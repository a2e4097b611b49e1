/*
 * Looks up imported bookings by PNR and last name. Each lookup runs an ImportedBookingRequest
 * through a RequestHandler supplied by the caller and reports through ImportedBookingCallback.
 * Both helpers receive this manager, so they can use its package-private check-in client, user
 * service and the flight and booking caches. Those caches are built from the context in the
 * constructor.
 */
package com.ixrerex.easyjet.manager;

import android.content.Context;

import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.easyjet.cache.BookingCacheService;
import com.ixrerex.easyjet.cache.CacheCallback;
import com.ixrerex.easyjet.cache.MyFlightCacheService;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.m2plane.ej.api.TEJCheckinService;

public class ImportedBookingManager {
    final MyFlightCacheService myFlightCache;
    final Context context;
    final TEJCheckinService.Client checkinClient;
    final EJUserService userService;
    final BookingCacheService bookingCache;

    public ImportedBookingManager(Context context, TEJCheckinService.Client checkinClient,
                                  EJUserService userService) {

        this.context = context;
        this.checkinClient = checkinClient;
        this.userService = userService;
        this.myFlightCache = new MyFlightCacheService(context);
        this.bookingCache = new BookingCacheService(context);
    }

    public void getAll(CacheCallback<Booking> stringCacheCallback) {

    }

    public void get(CacheCallback<Booking> stringCacheCallback, Booking key) {

    }

    public void remove(Booking key) {

    }

    /**
     * The request handler comes from the caller on each call rather than being kept as a field.
     */
    public void getImportedBooking(CacheCallback callback,
                                   RequestHandler requestHandler,
                                   String pnr,
                                   String lastName) {
        ImportedBookingRequest importedBookingRequest = new ImportedBookingRequest(this, pnr, lastName);
        requestHandler.execute(importedBookingRequest, new ImportedBookingCallback(this, callback));
    }
}
