/*
 * Loads a booking either from the network, by running a PnrRequest through the RequestHandler, or
 * from the BookingCacheService when offline. The offline flag forces the cache path even when a
 * connection exists. Network results arrive through BookingRequestCallback, which wraps
 * BookingResultCallback. Cache results are reported to the caller's callback directly.
 */
package com.ixrerex.easyjet.manager;

import android.content.Context;

import com.google.inject.Inject;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.easyjet.cache.BookingCacheService;
import com.ixrerex.easyjet.cache.CacheCallback;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.m2plane.ej.api.TEJBookingChangeService;
import com.ixrerex.m2plane.ej.api.TEJBookingDetailsForm;
import com.ixrerex.m2plane.ej.api.TEJReservationDetailsPO;

import java.util.ArrayList;
import java.util.Collection;

public class BookingManager {

    private final RequestHandler requestHandler;
    private final Context context;
    final TEJBookingDetailsForm bookingDetailsForm;
    final BookingCacheService cacheService;
    final BookingModel bookingModel;
    @Inject
    protected final TEJBookingChangeService.Client changeBookingClient;

    /**
     * Starts false, so the network path is used whenever NetworkUtils reports a connection, until
     * setOfflineMode(true) is called.
     */
    private boolean offlineMode = false;


    public BookingManager(Context context,
                          RequestHandler requestHandler,
                          TEJBookingChangeService.Client changeBookingClient,
                          TEJBookingDetailsForm bookingDetailsForm, BookingModel bM) {
        this.context = context;
        this.requestHandler = requestHandler;
        this.changeBookingClient = changeBookingClient;
        this.bookingDetailsForm = bookingDetailsForm;
        this.cacheService = new BookingCacheService(context);
        this.bookingModel = bM;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    public void getAll(CacheCallback<Booking> stringCacheCallback) {

    }

    /**
     * The online path ignores value and relies on PnrRequest, built from this manager. Only the
     * cache path uses value.getPnr() as the key.
     */
    public void get(final CacheCallback<Booking> callback, final Booking value) {
        Request<TEJReservationDetailsPO> pnrRequest = new PnrRequest(this);
        if (NetworkUtils.isOnline() && !offlineMode) {
            requestHandler.execute(pnrRequest, new BookingRequestCallback(
                    this,
                    new BookingResultCallback(this, callback),
                    callback)
            );
        } else {
            Collection<Booking> bookings = new ArrayList<Booking>();

            Booking booking = this.cacheService.get(Booking.class, value.getPnr());

            if (booking != null) {
                // A cached booking that BookingService judges departed for a full day is reported
                // as a failure with an empty message and then deleted from the cache.
                if (BookingService.isDepartedForFullDay(booking)) {
                    callback.failure("");
                    removeBooking(booking);
                } else {
                    bookings.add(booking);
                    callback.success(bookings);
                }
            } else if (!NetworkUtils.isOnline() || offlineMode) {
                // Reached when no booking is cached for the PNR, so the caller gets the
                // no-connection message.
                callback.failure(context.getString(R.string.booking_manager_no_connection));
            }
        }
    }

    public void remove(Booking key) {
    }

    private void removeBooking(Booking booking) {
        this.cacheService.remove(Booking.class, booking);
    }
}
