/*
 * Keeps the cached "my flights" for the current user in step with the server. getAll returns
 * cached flights unless the device is online, the user is logged in and fresh data is wanted. In
 * that case it sends the PNR/last-name pairs of the user's cached bookings, plus credentials, to
 * the holidays or bookings repository. The response is cleaned of cancelled reservations, mapped,
 * saved, then read back from the cache and filtered. Filtering deletes from the cache flights that
 * departed more than 48 hours ago and flights with incomplete data. A running flag stops
 * overlapping requests: subscription sets it, and the success and error handlers clear it.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrerex.droid.easyjet.data.local.cache.BoardingPassCache;
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.mapper.ImportedBookingMapper;
import com.ixrerex.droid.easyjet.data.mapper.MyFlightMapper;
import com.ixrerex.droid.easyjet.data.model.ErrorResponse;
import com.ixrerex.droid.easyjet.data.model.Reservation;
import com.ixrerex.droid.easyjet.data.model.ReservationWrapper;
import com.ixrerex.droid.easyjet.data.model.UserCredentials;
import com.ixrerex.droid.easyjet.data.model.ViewBookingsPO;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.model.Credentials;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.HolidaysRepository;

import com.ixrerex.droid.common.utils.NetworkUtils;

import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.RxUtil;

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.app.Rx2Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ixrerex.droid.easyjet.util.exception.ErrorHandler;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

public class MyFlightManager implements EntityManager<Booking> {

    Rx2Schedulers schedulers = new DefaultRx2Schedulers();

    /**
     * Compared with each reservation's payment status details; a match purges that PNR's bookings
     * and boarding passes and drops the reservation from the response.
     */
    public static final String CANCELLED_PAYMENT_STATUS = "CANCELLED";

    /**
     * While true, getAll returns without calling its callback at all, so a caller that arrives
     * during a request gets no result.
     */
    private boolean isBookingsRequestRunning = false;

    private final Context context;
    private final BookingCache bookingCache;
    private final BoardingPassCache boardingPassCache;
    private final EJUserService userService;
    private final BookingRepository bookingRepository;
    private final HolidaysRepository holidaysRepository;

    public MyFlightManager(Context context, EJUserService userService, BookingRepository bookingRepository, HolidaysRepository holidaysRepository) {
        this.userService = userService;
        this.context = context;
        this.bookingCache = new BookingCache(context);
        this.boardingPassCache = new BoardingPassCache(context);
        this.bookingRepository = bookingRepository;
        this.holidaysRepository = holidaysRepository;
    }

    //fetch Bookings based on the filtering flag -> "Holiday/Booking"
    //true - Holiday | false - Booking
    @Override
    @SuppressLint("CheckResult")
    public void getAll(CacheCallback<Booking> callback, boolean fetchHoliday, boolean fetchLastKnownData) {
        if (!isBookingsRequestRunning) {

            // Read before the network call so it can serve as the fallback on error; this read
            // also deletes departed and incomplete flights from the cache.
            Collection<Booking> cachedMyFlights = getCachedAndFilteredFlights(null);

            if (NetworkUtils.isOnline() && userService.isLoggedIn() && !fetchLastKnownData) {
                // The String map is copied into an Object map so the credentials object can be
                // added under the "credentials" key next to the PNR entries.
                Map<String, String> params = getPnrsFromCachedFlights(fetchHoliday);
                Map<String, Object> queryMap = new HashMap<>(params);
                Credentials credentials = getUserCredentials();
                if (credentials != null) {
                    queryMap.put("credentials", credentials);
                }

                Single<ViewBookingsPO> request;

                if (fetchHoliday) {
                    request = holidaysRepository.getViewHolidays(queryMap);
                } else {
                    request = bookingRepository.getViewBookings(queryMap);
                }

                // The Disposable from subscribe is not kept, so this request cannot be cancelled
                // from here.
                new RxUtil(schedulers).observe(request)
                        .doOnSubscribe(disposableHandle -> markRequestRunning(disposableHandle))
                        .subscribe(responsePO -> handleViewBookings(fetchHoliday, callback, responsePO),
                                error -> handleViewBookingsError(callback, cachedMyFlights, error));
            } else {
                // Offline, logged out, or last-known data requested: the filtered cache goes back
                // with a null error response.
                callback.success(cachedMyFlights, null);
            }
        }
    }

    @Override
    public void get(CacheCallback<Booking> callback, Booking booking) {
        // no need
    }

    @Override
    public void remove(Booking booking) {
        bookingCache.remove(booking);
    }

    /**
     * @return cached Bookings of the current user, plus those stored without a username
     */
    public Collection<Booking> retrieveMyFlightsDatabase() {
        String username = getUsername();
        Collection<Booking> myFlights  =  bookingCache.getAllForUser(username);

        // With an empty username the first query already covers entries stored without a user, so
        // they are added only for a logged-in user and never twice.
        if (!TextUtils.isEmpty(username)) {
            Collection<Booking> unknownUserFlights = bookingCache.getAllForUser("");
            if (unknownUserFlights != null && !unknownUserFlights.isEmpty()) {
                myFlights.addAll(unknownUserFlights);
            }
        }

        return myFlights;
    }

    // Remove the cached flight with the given pnr
    public void remove(String pnr){
        bookingCache.removeFlightByPnr(pnr,true);
    }

    private Map<String, String> getPnrsFromCachedFlights(boolean fetchHolidays) {
        final Map<String, String> contactsInputs = new HashMap<>();

        // The map is returned as soon as getAll returns, so it holds only the entries added by
        // then.
        new BookingCacheManager(context).getAll(new CacheCallback<Booking>() {
            @Override
            public void success(@NonNull Collection<Booking> data, ErrorResponse errorResponse) {
                for (Booking bookingPassenger : data) {
                    // Only bookings whose email equals the current username are sent. The map is
                    // keyed by PNR, so a repeated PNR keeps the last name seen last.
                    if (bookingPassenger.getEmail() != null && bookingPassenger.getEmail().equals(userService.getUsername())) {
                        contactsInputs.put(bookingPassenger.getPnr(), bookingPassenger.getLastName());
                    }
                }
            }

            @Override
            public void failure(Object errorResponse) {
            }
        }, fetchHolidays, false);
        return contactsInputs;
    }

    /**
     * A null list means there is no server response, so only the date and completeness filters
     * apply.
     */
    private Collection<Booking> getCachedAndFilteredFlights(List<Reservation> reservations) {
        Collection<Booking> bookings = retrieveMyFlightsDatabase();
        Collection<Booking> filteredBookings;

        if (reservations == null) {
            filteredBookings = applyFilters(bookings);
        } else {
            filteredBookings = applyFilters(bookings, reservations);
        }

        return ImportedBookingMapper.convertImportedBookings(filteredBookings);
    }

    private Collection<Booking> applyFilters(Collection<Booking> bookings) {
        // Departed flights are removed first, then flights with incomplete data; both steps also
        // delete what they drop from the cache.
        return removeIncompleteFlightsFromList(removeDepartedFlightsFromList(bookings));
    }

    private Collection<Booking> applyFilters(Collection<Booking> bookings, List<Reservation> reservations) {
        return removeIncompleteFlightsFromList(removeDepartedFlightsFromList(bookings, reservations));
    }

    private Collection<Booking> removeDepartedFlightsFromList(Collection<Booking> input) {
        List<Booking> filteredMyFlights = new ArrayList<>();

        for (Booking myFlight : input) {

            if (myFlight.isDeparted48Hours()) {
                bookingCache.remove(myFlight);
            } else {
                filteredMyFlights.add(myFlight);
            }

        }
        return filteredMyFlights;
    }

    private Collection<Booking> removeDepartedFlightsFromList(Collection<Booking> input, List<Reservation> reservations) {
        List<Booking> filteredMyFlights = new ArrayList<>();

        for (Booking flight : input) {
            //imported flights
            if (flight.isImported()) {

                if (flight.isDeparted48Hours()) {
                    bookingCache.remove(flight);
                } else {
                    filteredMyFlights.add(flight);
                }

            } else {
                // A non-imported flight still returned by the server is kept even if it departed
                // over 48 hours ago.
                if (isMyFlightPresentInTReservations(flight, reservations)) {
                    filteredMyFlights.add(flight);
                } else if (flight.isDeparted48Hours()) {
                    bookingCache.remove(flight);
                } else {
                    filteredMyFlights.add(flight);
                }
            }


        }

        return filteredMyFlights;
    }

    private Collection<Booking> removeIncompleteFlightsFromList(Collection<Booking> input) {
        List<Booking> filteredMyFlights = new ArrayList<>();

        for (Booking myFlight : input) {
            if (myFlight.hasIncompleteFlightData()) {
                bookingCache.remove(myFlight);
            } else {
                filteredMyFlights.add(myFlight);
            }
        }

        return filteredMyFlights;
    }

    /**
     * Matches a reservation locator to the booking's PNR. The loop keeps scanning after a match,
     * and a null list gives false.
     */
    private boolean isMyFlightPresentInTReservations(Booking myFlight, List<Reservation> reservations) {
        boolean result = false;

        if (reservations != null) {
            for (Reservation flight : reservations) {
                if (flight.getPnr().getLocator().equals(myFlight.getPnr())) {
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * The disposable parameter is ignored; it is there only to fit doOnSubscribe.
     */
    private void markRequestRunning(Disposable disposable) throws Exception {
        isBookingsRequestRunning = true;
    }

    private void handleViewBookings(final boolean fetchHolidays, CacheCallback<Booking> cacheCallback, ViewBookingsPO response) throws Exception {
        List<Reservation> reservations = response.getReservations();
        Collection<Booking> bookingCollection = new ArrayList<>();

        try {
            Iterator<Reservation> iterator = reservations.iterator();
            while (iterator.hasNext()) {
                Reservation reservation = iterator.next();

                // Runs before the cancellation check, so a series-seating reservation is purged
                // under its holiday PNR.
                validateIfSeriesSeatingType(reservation);

                if (CANCELLED_PAYMENT_STATUS.equals(reservation.getPaymentStatusDetails())) {
                    clearAllCacheForPnr(reservation.getPnr().getLocator());
                    // Removing through the iterator also changes the response list, so the later
                    // filter does not count a cancelled PNR as present on the server.
                    iterator.remove();
                } else {
                    Booking booking = MyFlightMapper.convertReservationBooking(new ReservationWrapper(reservation, false));
                    // Stamped with the current username so retrieveMyFlightsDatabase finds these
                    // entries under getAllForUser.
                    booking.setUsername(getUsername());
                    bookingCollection.add(booking);
                }

            }

            // If mapping or saving throws, the error is logged and passed to failure, and finally
            // still clears the running flag.
            bookingCache.putAllBookings(bookingCollection, fetchHolidays);

            //after saving, return the cached and filtered flights
            Collection<Booking> cachedMyFlights = getCachedAndFilteredFlights(reservations);
            cacheCallback.success(cachedMyFlights, null);
        } catch (Exception e) {
            Logger.logError(e);
            cacheCallback.failure(e);
        } finally {
            isBookingsRequestRunning = false;
        }
    }

    /**
     * Errors still end in success with the cached flights; the parsed ErrorResponse in the second
     * argument is how callers see that the request failed.
     */
    private void handleViewBookingsError(CacheCallback<Booking> cacheCallback, Collection<Booking> cachedMyFlights, Throwable error) throws Exception {
        Logger.logError(error);

        ErrorHandler errorHandler = new ErrorHandler(context);
        errorHandler.process(error, false);
        ErrorResponse errorResponse = errorHandler.parseError(error);

        cacheCallback.success(cachedMyFlights, errorResponse);
        isBookingsRequestRunning = false;
    }

    private Credentials getUserCredentials() {
        UserCredentials credentials = userService.getCurrentCredentials();
        if (credentials == null) {
            return null;
        }

        // The password is copied into the domain Credentials that getAll puts into the query map.
        return new Credentials(credentials.getUsername(), credentials.getPassword());
    }

    private String getUsername() {
        UserCredentials userCredentials = userService.getCurrentCredentials();
        if (userCredentials != null) {
            return userCredentials.getUsername();
        } else {
            return "";
        }
    }

    // When the locator is empty but a holiday locator exists, the reservation is marked as series seating
    // and the holiday locator is used as the PNR.
    private void validateIfSeriesSeatingType(Reservation reservation) {
        String locator = reservation.getPnr().getLocator();
        String holidayPNR = reservation.getPnr().getHoliday();
        // Series seating needs a non-empty holiday PNR and an empty locator; a reservation with
        // both set keeps its own locator and is marked false.
        if (holidayPNR != null && !holidayPNR.isEmpty() && locator.isEmpty()) {
            reservation.setSeriesSeating(true);
            reservation.getPnr().setLocator(holidayPNR);
        } else {
            reservation.setSeriesSeating(false);
            reservation.getPnr().setLocator(locator);
        }
    }

    // remove the existing myflight with booking ref
    public void clearAllCacheForPnr(String pnr) {
        // Clears the entry by PNR, then the boarding passes for that PNR, then any flight entry
        // through remove(String).
        bookingCache.remove(pnr);
        boardingPassCache.removeAllBoardingPassesFor(BoardingPass.class, pnr);
        remove(pnr);
    }

    public void clearCache(){
        bookingCache.clearFlightCache();
    }

    /**
     * Returns the first flight in list order that is not flown, or null for an empty list or one
     * where every flight is flown; the result depends on how the caller ordered the list.
     */
    public Booking nextFlight(List<Booking> flightList){
        Booking flight = null;
        for(Booking b: flightList){
            if(!b.isFlown()) {
                flight = b;
                break;
            }
        }
        return flight;
    }

    //Get myFlight stored in the cache based on the given pnr
    public Booking returnFlight(String pnr){

       return bookingCache.getMyFlight(pnr);
    }
}
