/*
 * Retrieves a booking from the server using a details form, updates BookingModel and the
 * BookingCache with it, and falls back to the cache when the call fails or the manager is offline.
 * request sends the form only when the caller is online and offlineMode is off. Otherwise, and on
 * every network error, it goes through processError, which turns the error into a cancellation, an
 * authentication failure, a cached booking or a BookingRetrieveException. Results and errors reach
 * the caller only through the CacheCallback.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

import android.annotation.SuppressLint;

import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.mapper.BookingMapper;
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm;
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.ErrorResponse;
import com.ixrerex.droid.easyjet.data.model.ErrorType;
import com.ixrerex.droid.easyjet.data.model.Reservation;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.search.BookingCancellationChecker;

import com.ixrerex.droid.easyjet.util.RxUtil;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;

import java.util.ArrayList;
import java.util.Collection;

import com.ixrerex.droid.easyjet.util.exception.DefaultExceptionHandler;

import ok.StringUtils2;

import retrofit2.HttpException;

public class BookingManager {
    /**
     * Package-visible and not final, so code in this package can swap the schedulers that RxUtil
     * observes on.
     */
    Rx2Schedulers schedulers = new DefaultRx2Schedulers();
    /**
     * When true, request skips the network even if the caller reports being online.
     */
    private boolean offlineMode = false;
    private final BookingCache bookingCache;
    /**
     * The second constructor leaves this null, so setBookingDetailsForm must be called before an
     * online request, which reads the last name from it.
     */
    private EJBookingDetailsForm form;

    private final ChangeBookingRepository changeBookingRepo;
    private final BookingModel bookingModel;
    private final MyFlightManager myFlightManager;
    private final DefaultExceptionHandler exceptionHandler;

    public BookingManager(final ChangeBookingRepository changeBookingRepo, EJBookingDetailsForm form, BookingModel bookingModel, BookingCache bookingCache, MyFlightManager myFlightManager, DefaultExceptionHandler exceptionHandler) {
        this.changeBookingRepo = changeBookingRepo;
        this.form = form;
        this.bookingCache = bookingCache;
        this.bookingModel = bookingModel;
        this.myFlightManager = myFlightManager;
        this.exceptionHandler = exceptionHandler;
    }

    public BookingManager(final ChangeBookingRepository changeBookingRepo, BookingModel bookingModel, BookingCache bookingCache, MyFlightManager myFlightManager, DefaultExceptionHandler exceptionHandler) {
        this.changeBookingRepo = changeBookingRepo;
        this.bookingCache = bookingCache;
        this.bookingModel = bookingModel;
        this.myFlightManager = myFlightManager;
        this.exceptionHandler = exceptionHandler;
    }

    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
    }

    /**
     * Checks run in order: cancellation, then authentication error, then a cache fallback. For
     * example, a timeout with a fully cached, not yet departed booking reports success with that
     * single booking and a null error. An authentication error passes the parsed ErrorResponse
     * itself as the failure object.
     */
    private void processError(Throwable error, CacheCallback<Booking> callback, final String pnr, final boolean onLine) {
        ErrorResponse errorResponse = exceptionHandler.parseError(error);

        if (ErrorType.BOOKING_CANCELLED_ERROR.equals(errorResponse.getErrorType())) {
            BookingRetrieveException bookingRetrieveException = new BookingRetrieveException(error.getMessage(), BookingRetrieveException.Error.BOOKING_CANCELED);
            // A cancelled booking has its cached data cleared through MyFlightManager before the
            // caller is told.
            removeBookingFromCache(pnr);
            callback.failure(bookingRetrieveException);
        } else if (exceptionHandler.isAuthError(errorResponse.getErrorCode())) {
            callback.failure(errorResponse);
        } else {
            Booking booking = bookingCache.get(pnr);
            if (booking != null && bookingCache.isBookingCachedWithAllParameters(pnr)) {
                Collection<Booking> bks = new ArrayList<>();
                // A booking departed for a full day is removed from the cache and reported as
                // UNKNOWN instead of being returned.
                if (BookingHelper.isDepartedForFullDay(booking)) {
                    BookingRetrieveException bookingRetrieveException = new BookingRetrieveException(BookingRetrieveException.Error.UNKNOWN);
                    removeDepartedFlightsFromList(booking);
                    callback.failure(bookingRetrieveException);
                } else {
                    bks.add(booking);
                    callback.success(bks, null);
                }
            } else {
                // With nothing usable cached, an HTTP error becomes SERVER carrying the parsed
                // error message.
                if (error instanceof HttpException) {
                    BookingRetrieveException bookingRetrieveException = new BookingRetrieveException(errorResponse.getErrorMessage(), BookingRetrieveException.Error.SERVER);
                    callback.failure(bookingRetrieveException);
                } else {
                    // From request's own offline branch this always yields NO_CACHE_VERSION. From
                    // the network error handler onLine is true, so the original error passes
                    // through unless offlineMode has been set since.
                    Throwable failure = !onLine || offlineMode ? new BookingRetrieveException(BookingRetrieveException.Error.NO_CACHE_VERSION) : error;
                    callback.failure(failure);
                }
            }
        }
    }

    private void removeBookingFromCache(String Pnr) {
        // Without a MyFlightManager nothing is cleared.
        if (myFlightManager != null) {
            myFlightManager.clearAllCacheForPnr(Pnr);
        }
    }

    private void removeDepartedFlightsFromList(Booking booking) {
        // Removes the whole booking from the cache, not individual flights.
        bookingCache.remove(booking);
    }


    @SuppressLint("CheckResult")
    public void request(CacheCallback<Booking> callback, String pnr, boolean onLine, final String departureDate) {
        // pnr must be non-null, because isEmpty is called on it before any other check.
        if (onLine && !offlineMode) {

            // trim the last name before sending the request
            form.setLastName(form.getLastName().trim());

            // a valid pnr with a departure date also sends that date
            if (!pnr.isEmpty()
                    && StringUtils2.isValidPnr(pnr)
                    && departureDate != null
                    && !departureDate.isEmpty()) {
                form.setDepartureDate(departureDate);
            }

            new RxUtil(schedulers)
                    .observe(changeBookingRepo.manageReservationDetailsWithApis(form))
                    .subscribe(ejReservationDetailsPO -> {

                        // A null response is reported as UNKNOWN.
                        if (ejReservationDetailsPO == null) {
                            callback.failure(new BookingRetrieveException(BookingRetrieveException.Error.UNKNOWN));
                        } else {
                            // checks if the booking is cancelled
                            boolean excludeFlown = (departureDate == null || departureDate.isEmpty()) ? false : true;
                            if (BookingCancellationChecker.isBookingCancelled(ejReservationDetailsPO.getTReservationDetailsPO(), excludeFlown)) {
                                // The failure is sent first, then the booking is removed by its
                                // locator, and the return skips updating the model and the cache.
                                callback.failure(new BookingRetrieveException(BookingRetrieveException.Error.HOLIDAYS_BOOKING_CANCELED));
                                Reservation reservation = ejReservationDetailsPO.getTReservationDetailsPO().getReservation().getReservation();
                                bookingCache.remove(reservation.getPnr().getLocator());
                                return;
                            }

                            // The model is filled before the cache update and the success call, so
                            // the callback can read the new reservation from it.
                            bookingModel.setReservationDetails(ejReservationDetailsPO.getTReservationDetailsPO());
                            bookingModel.setTejReservationDetailsPO(ejReservationDetailsPO);
                            bookingModel.setExternalAncillaries(ejReservationDetailsPO.getExternalAncillaries());

                            com.ixrerex.droid.easyjet.data.model.booking.Booking booking;
                            booking = BookingMapper.convertEJReservationDetailsPO(ejReservationDetailsPO);

                            Collection<Booking> bks = new ArrayList<>();
                            bks.add(booking);
                            bookingCache.updateCachedBooking(booking);
                            callback.success(bks, null);
                        }
                    }, error -> {
                        // onLine is passed as true because this path was reached online.
                        processError(error, callback, pnr, true);
                    });
        } else {
            // The synthetic UNKNOWN error only routes processError to the cache fallback or to
            // NO_CACHE_VERSION.
            processError(new BookingRetrieveException(BookingRetrieveException.Error.UNKNOWN), callback, pnr, onLine);
        }
    }

    public void setBookingDetailsForm(EJBookingDetailsForm form) {
        this.form = form;
    }
}
