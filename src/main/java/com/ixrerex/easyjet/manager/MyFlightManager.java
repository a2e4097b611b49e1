/*
 * Bridges the user service and two local caches to give the current user's flights. getAll starts
 * a remote bookings fetch through BookingsCallback only when online and logged in, then always
 * delivers the cached flights for the current username straight away. Before delivery, flights
 * more than 48 hours past departure are dropped from the result and removed from the booking
 * cache. putMany maps reservation wrappers into MyFlight entries stamped with the username and
 * stores them in the flight cache. The flight cache and getCurrentUsername are package-visible, so
 * other classes in this package can use them.
 */
package com.ixrerex.easyjet.manager;

import android.content.Context;

import com.ixrerex.common.api.TUserCredentials;
import com.ixrerex.droid.common.utils.NetworkUtils;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.droid.easyjet.ui.mybookings.TReservationWrapper;
import com.ixrerex.easyjet.cache.BookingCacheService;
import com.ixrerex.easyjet.cache.CacheCallback;
import com.ixrerex.easyjet.cache.MyFlightCacheService;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.MyFlight;
import com.ixrerex.easyjet.domain.utils.mapper.MyFlightMapper;
import com.ixrerex.m2plane.api.TReservation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyFlightManager {

	private final EJUserService userService;
	private final Context context;
	private final BookingCacheService bookingCache;
	/**
	 * Package-visible, unlike the other fields, so classes in the same package can reach the
	 * flight cache.
	 */
	final MyFlightCacheService flightCache;

	public MyFlightManager(final Context context, final EJUserService userService) {
		this.userService = userService;
		this.context = context;
		this.flightCache = new MyFlightCacheService(context);
		this.bookingCache = new BookingCacheService(context);
	}

	/**
	 * Takes an existing flight cache instead of building one from the context, but still builds
	 * its own booking cache.
	 */
	public MyFlightManager(final Context context, EJUserService userService, MyFlightCacheService flightCache) {
		this.userService = userService;
		this.context = context;
		this.flightCache = flightCache;
		this.bookingCache = new BookingCacheService(context);
	}

	/**
	 * An empty list still calls putAll with an empty collection and still reports success; the
	 * callback gets null rather than the stored flights.
	 */
	public void putMany(final CacheCallback<MyFlight> callback, final List<TReservationWrapper> mappedBookings) {
		Collection<MyFlight> mappedMyFlights = new ArrayList<MyFlight>();

		for (TReservationWrapper reservation: mappedBookings) {
			MyFlight mappedFlight = MyFlightMapper.convertReservation(reservation);
			mappedFlight.setUsername(userService.getUsername());

			mappedMyFlights.add(mappedFlight);
		}

		flightCache.putAll(mappedMyFlights);

		callback.success(null);
	}

	public void get(final CacheCallback callback, MyFlight index) {
	}

	public void getAll(final CacheCallback<MyFlight> callback) {
		if (NetworkUtils.isOnline() && userService.isLoggedIn()) {
			userService.getBookings(context, false, new BookingsCallback(this, callback));
		}
		// Runs whether or not the remote fetch was started, so cached data is delivered even
		// offline or logged out.
		deliverUserFlights(callback);
	}

	final String getCurrentUsername() {
		TUserCredentials credentials = userService.getCurrentCredentials();
		// Missing credentials give an empty username, so getAllForUser is queried with "" rather
		// than null.
		return credentials != null ? credentials.getUsername() : "";
	}

	public void remove(MyFlight res) {
		// Any failure from the cache is printed and swallowed, so callers never see it.
		try {
			flightCache.remove(MyFlight.class, res);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void deliverUserFlights(final CacheCallback callback) {
		Collection<MyFlight> reservations = flightCache.getAllForUser(getCurrentUsername());
		callback.success(filterFlights(reservations));
	}

	private void deliverWebFlights(final CacheCallback callback, final List<TReservation> webFlights) {
		String username = "";
		// The username is read only when logged in, and otherwise stays "".
		if (userService.isLoggedIn()) {
			username = userService.getCurrentCredentials().getUsername();
		}
		Collection<MyFlight> reservations = flightCache.getAllForUser(username);
		// A null web list falls back to the plain 48-hour filter.
		if (webFlights != null) {
			callback.success(filterFlights(reservations,webFlights));
		} else {
			callback.success(filterFlights(reservations));
		}
	}

	/**
	 * Returns the first flight in list order that is not flown, or null for an empty list or one
	 * where all are flown.
	 */
	public MyFlight nextFlight(final List<MyFlight> myFlights){
		MyFlight nextFlight = null;
		for (MyFlight flight : myFlights){
			if (!flight.isFlown()){
				nextFlight = flight;
				break;
			}
		}
		return nextFlight;
	}

	private Collection<MyFlight> filterFlights(final Collection<MyFlight> myFlights, final List<TReservation> webFlights) {
		return removeDepartedFlights(myFlights, webFlights);
	}

	private Collection<MyFlight> filterFlights(final Collection<MyFlight> myFlights) {
		return removeDepartedFlights(myFlights);
	}

	/**
	 * Imported flights are kept until 48 hours after departure. Non-imported flights still in the
	 * web list are kept however long ago they departed. The rest are kept only if not yet 48 hours
	 * past departure. For example, a non-imported flight that departed three days ago but still
	 * appears in the web list stays.
	 */
	private Collection<MyFlight> removeDepartedFlights(final Collection<MyFlight> myFlights, final List<TReservation> webFlights) {
		final List<MyFlight> cleanedList = new ArrayList<MyFlight>();
		for (MyFlight res : myFlights) {
			if (res.isImported()) {
				if (res.isDeparted48Hours()) {
					bookingCache.remove(Booking.class, res);
				} else {
					cleanedList.add(res);
				}

			} else if (isInWebFlights(res, webFlights)) {
				cleanedList.add(res);

			} else if (res.isDeparted48Hours()) {
				bookingCache.remove(Booking.class, res);

			} else {
				cleanedList.add(res);
			}
		}
		return cleanedList;
	}

	private Collection<MyFlight> removeDepartedFlights(final Collection<MyFlight> myFlights) {
		final List<MyFlight> cleanedList = new ArrayList<MyFlight>();
		for (MyFlight res : myFlights) {
			if (res.isDeparted48Hours()) {
				bookingCache.remove(MyFlight.class, res);
			} else {
				cleanedList.add(res);
			}
		}
		return cleanedList;
	}

	/**
	 * Compares each reservation's PNR locator with the flight's PNR and keeps scanning after a
	 * match. A null list gives false.
	 */
	private boolean isInWebFlights(MyFlight myFlight, List<TReservation> webFlights) {
		boolean exists = false;
		if (webFlights !=null) {
			for(TReservation res: webFlights){
				if(res.getPnr().getLocator().equals(myFlight.getPnr()))
					exists = true;
			}
		}
		return exists;
	}

}
