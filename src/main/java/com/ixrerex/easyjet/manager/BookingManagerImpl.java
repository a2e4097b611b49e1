/*
 * Fetches a booking synchronously through the booking-change client and also starts asynchronous
 * PNR requests through a RequestHandler. fetchAndCache stores the raw reservation details in the
 * shared BookingModel before mapping them to a Booking. request wires a BookingRequest and a
 * PnrResponseHandler, both given this manager, to the caller's callback. The offline flag makes
 * fetchAndCache skip the remote call.
 */
package com.ixrerex.easyjet.manager;

import android.util.Pair;

import com.google.inject.Inject;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;
import com.ixrerex.easyjet.cache.booking.BookingCache;
import com.ixrerex.easyjet.cache.booking.Callback;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.utils.mapper.BookingMapper;
import com.ixrerex.m2plane.ej.api.TEJBookingChangeService;
import com.ixrerex.m2plane.ej.api.TEJBookingDetailsForm;
import com.ixrerex.m2plane.ej.api.TEJReservationDetailsPO;

import remote.RemoteServiceException;

public class BookingManagerImpl implements BookingManagerInterface {

    private final RequestHandler requestHandler;
    private final TEJBookingDetailsForm bookingDetailsForm;
    private final BookingModel bookingModel;
    @Inject
    protected final TEJBookingChangeService.Client changeBookingClient;
    final BookingCache bookingCache;


    /**
     * Package-private, so the request and handler classes given this manager can read it.
     */
    boolean offlineMode = false;


    public BookingManagerImpl(RequestHandler requestHandler,
                              TEJBookingChangeService.Client changeBookingClient,
                              TEJBookingDetailsForm bookingDetailsForm,
                              BookingModel bM,
                              BookingCache bookingCache) {
        this.requestHandler = requestHandler;
        this.changeBookingClient = changeBookingClient;
        this.bookingDetailsForm = bookingDetailsForm;
        this.bookingCache = bookingCache;
        this.bookingModel = bM;
    }

    /**
     * Returns a pair in which at most one side is set. Online with a non-null response gives
     * (booking, null), and a null response gives (null, UNKNOWN error).
     */
    @Override
    public Pair<Booking, BookingRetrieveException> fetchAndCache(boolean isOnline) throws RemoteServiceException {

        Booking booking = null;
        BookingRetrieveException error = null;

        // Only fetch from the API when online and not in offline mode
        if (!isOnline || offlineMode) {
            // Offline yields (null, null), which callers can tell apart from a failed fetch
            // because the error is also null.
            return new Pair<>(booking, error);
        }

        TEJReservationDetailsPO tejReservationDetails = changeBookingClient.getManageTEJReservationDetailsPO(bookingDetailsForm);

        if (tejReservationDetails != null) {
            // Both the nested reservation details and the full response are stored on the model
            // before mapping, so other users of the model see this fetch.
            bookingModel.setReservationDetails(tejReservationDetails.getTReservationDetailsPO());
            bookingModel.setTejReservationDetailsPO(tejReservationDetails);
            booking = BookingMapper.convertReservation(tejReservationDetails);
        } else {
            error = new BookingRetrieveException(BookingRetrieveException.Error.UNKNOWN);
        }

        return new Pair<>(booking, error);
    }

    /**
     * The isOnline value reaches both the request and the response handler. The PNR is given only
     * to the handler.
     */
    @Override
    public void request(final Callback<Booking> callback, String pnr, boolean isOnline) {

        Request<Booking> pnrRequest = new BookingRequest(this, isOnline);
        requestHandler.execute(pnrRequest, new PnrResponseHandler(
                this,
                new BookingCallbackAdapter(this, callback),
                pnr,
                callback,
                isOnline)
        );
    }

    @Override
    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    /**
     * Package-private so the helper classes given this manager can evict a booking.
     */
    final void removeBooking(Booking booking) {
        this.bookingCache.remove(booking);
    }
}
