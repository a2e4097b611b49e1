/*
 * Imports one booking by PNR, last name and an optional departure date, and reports the outcome to
 * a CacheCallback. A recall form is built and sent to the check-in repository through RxUtil; the
 * response goes to handleReservationDetails and any error goes to handleImportError. A non-null
 * departure date marks the import as a holiday and picks the holiday wording for "cannot find"
 * messages. A successful response is mapped twice, into a booking and a my-flight entry, both
 * flagged as imported, and they are stored one after the other. The EntityManager get, getAll and
 * remove methods do nothing here.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.local.cache.AsyncCallback;
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.mapper.BookingMapper;
import com.ixrerex.droid.easyjet.data.mapper.MyFlightMapper;
import com.ixrerex.droid.easyjet.data.model.RecallCriteriaForm;
import com.ixrerex.droid.easyjet.data.model.Reservation;
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO;
import com.ixrerex.droid.easyjet.data.model.ReservationWrapper;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.CheckInRepository;
import com.ixrerex.droid.easyjet.ui.booking.search.BookingCancellationChecker;

import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.RxUtil;

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;

import com.ixrerex.droid.easyjet.util.TimeUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.HttpException;

import io.reactivex.disposables.Disposable;

public class ImportedBookingManager implements EntityManager<Booking> {

    /**
     * Package-private and not final, so other schedulers can be assigned before getImportedBooking
     * builds its RxUtil from this field.
     */
    Rx2Schedulers schedulers = new DefaultRx2Schedulers();
    /**
     * Holds only the latest import subscription; each getImportedBooking call overwrites it, so
     * dispose() cancels only the most recent request.
     */
    private Disposable disposable;

    private final Context context;
    private final EJUserService userService;
    private final CheckInRepository checkInRepo;
    private final BookingCache bookingCache;

    public ImportedBookingManager(Context context, EJUserService userService, CheckInRepository checkInRepo) {
        this.context = context;
        this.checkInRepo = checkInRepo;
        this.userService = userService;
        this.bookingCache = new BookingCache(context);
    }
    
    /**
     * On success the callback gets a one-element list with the booking entry; on failure it gets a
     * message string, or an empty list if the second cache write fails.
     */
    public void getImportedBooking(CacheCallback cacheCallback, String pnr, String lastname, Date departureDate) {
        RecallCriteriaForm form = new RecallCriteriaForm();
        form.setPnr(pnr);
        if (lastname != null) {
            // Only the last name is trimmed; the PNR goes into the form as given.
            form.setLastName(lastname.trim());
        }
        if (departureDate != null) {
            // The Date passes through a Calendar so that TimeUtils.toDate can produce the form's
            // date value.
            Calendar departure = Calendar.getInstance();
            departure.setTime(departureDate);
            form.setDepartureDate(TimeUtils.toDate(departure));
        }

        final boolean holiday = departureDate != null;
        disposable = new RxUtil(schedulers).observe(checkInRepo.checkInBookingDetails(form, holiday))
                .subscribe(response -> handleReservationDetails(holiday, cacheCallback, response),
                        error -> handleImportError(cacheCallback, departureDate, error));
    }

    private void handleReservationDetails(boolean isHoliday, CacheCallback cacheCallback, ReservationDetailsPO response) throws Exception {
        // The cancelled case reports failure and then removes any cached copy under the
        // reservation's locator, so an earlier import of a now-cancelled booking is dropped.
        if (BookingCancellationChecker.isCancelled(response, isHoliday)) {
            cacheCallback.failure(context.getString(isHoliday ? R.string.mybookings_import_cannotFind_holidays : R.string.mybookings_import_cannotFind));
            Reservation reservationExisting = response.getReservation().getReservation();
            bookingCache.remove(reservationExisting.getPnr().getLocator());
        } else {
            Booking importedBooking = BookingMapper.convertCompletedReservation(response.getReservation());
            importedBooking.setImported(true);

            // The my-flight entry takes standby, divergent and components from the booking
            // mapping, so both entries agree on these fields.
            Booking importedMyFlight = MyFlightMapper.convertReservation(new ReservationWrapper(response.getReservation().getReservation(), false));
            importedMyFlight.setImported(true);
            importedMyFlight.setStandBy(importedBooking.isStandby());
            importedMyFlight.setDivergent(importedBooking.isDivergent());
            importedMyFlight.setComponents(importedBooking.getComponents());
            // The PNR becomes the holiday ID only when both mappings see a holiday trip, and this
            // happens before the duplicate check, so that check and the cache keys use the holiday
            // ID.
            if (importedMyFlight.isHolidayTrip() && importedBooking.isHolidayTrip()) {
                setHolidayIdAsPnr(importedMyFlight);
                setHolidayIdAsPnr(importedBooking);
            }

            // The duplicate check comes after mapping but before any write, so an import that
            // already exists stores nothing.
            if (bookingCache.get(importedBooking.getPnr()) != null) {
                cacheCallback.failure(context.getString(R.string.mybookings_import_alreadyExists));
                return;
            }

            // Only the my-flight entry gets a username; it is empty when no one is logged in.
            importedMyFlight.setUsername(userService.getCurrentCredentials() != null ? userService.getCurrentCredentials().getUsername() : "");

            // The writes are nested, so the my-flight entry is stored only after the booking entry
            // succeeds. If the second write fails, the booking entry stays cached.
            bookingCache.put(importedBooking, new AsyncCallback<Booking>() {
                @Override
                public void success(@NonNull List<? extends Booking> bookings) {
                     bookingCache.put(importedMyFlight, new AsyncCallback<Booking>() {
                                    @Override
                                    public void success(List<? extends Booking> putBookings) {
                                        cacheCallback.success(Collections.singletonList(importedBooking), null);
                                    }

                                    @Override
                                    public void failure(List<? extends Booking> putBookings) {
                                        cacheCallback.failure(Collections.emptyList());
                                        Logger.logError(new Throwable("Failure on bookingCache put entry."));
                                    }
                                });
                    
                }

                @Override
                public void failure(@NonNull List<? extends Booking> bookings) {
                    cacheCallback.failure(context.getString(R.string.mybookings_import_cannotFind));
                }
            });
        }
    }

    /**
     * HTTP errors use the holiday message when a departure date was given; every other error uses
     * the standard "cannot find" text.
     */
    private void handleImportError(CacheCallback cacheCallback, Date departureDate, Throwable error) throws Exception {
        if (error instanceof BookingAlreadyExistsException) {
            cacheCallback.failure(context.getString(R.string.mybookings_import_alreadyExists));
        } else if (error instanceof HttpException) {
            if (departureDate != null) {
                cacheCallback.failure(context.getString(R.string.mybookings_import_cannotFind_holidays));
            } else {
                cacheCallback.failure(context.getString(R.string.mybookings_import_cannotFind));
            }
        } else {
            cacheCallback.failure(context.getString(R.string.mybookings_import_cannotFind));
        }
    }

    /**
     * Overwrites the booking's PNR with its holiday ID in place.
     */
    private void setHolidayIdAsPnr(Booking booking){
        booking.setPnr(booking.getHolidayID());
    }

    /**
     * Safe to call before any import has started, because the field is still null then.
     */
    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void get(CacheCallback<Booking> callback, Booking booking) {

    }

    @Override
    public void getAll(CacheCallback<Booking> callback, boolean showOverlay, boolean isRefresh) {
    }

    @Override
    public void remove(Booking entity) {
    }

    private static class BookingAlreadyExistsException extends Exception {}
}
