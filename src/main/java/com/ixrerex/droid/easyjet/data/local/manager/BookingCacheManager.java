/*
 * Adapts a BookingCache to the EntityManager interface and can refresh a single cached booking
 * from the server. getBooking uses the repository, which only the two-argument constructor sets,
 * so on an instance built with the one-argument constructor that field stays null.
 */
package com.ixrerex.droid.easyjet.data.local.manager;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.mapper.BookingMapper;
import com.ixrerex.droid.easyjet.data.model.EJBookingDetailsForm;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.util.Logger;
import com.ixrerex.droid.easyjet.util.RxUtil;

public class BookingCacheManager implements EntityManager<Booking> {
	private final BookingCache cacheService;
	private ChangeBookingRepository changeBookingRepository;

	public BookingCacheManager(Context context) {
		cacheService = new BookingCache(context);
	}

	public BookingCacheManager(Context context, ChangeBookingRepository changeBookingRepository) {
		this(context);
		this.changeBookingRepository = changeBookingRepository;
	}

	/** Whether the booking is cached with all its parameters. */
	public boolean isBookingCached(String pnr) {
		return cacheService.isBookingCachedWithAllParameters(pnr);
	}

	/** Fetches the booking by PNR and last name and caches it; a failure is logged. */
	public void getBooking(String pnr, String lastName) {
		// Runs asynchronously and returns nothing. The last name must be non-null because it is
		// trimmed, a successful response is mapped to a Booking and written with
		// updateCachedBooking, and an error is only passed to Logger.logError.
		EJBookingDetailsForm form = new EJBookingDetailsForm();
		form.setPnr(pnr);
		form.setLastName(lastName.trim());
		new RxUtil(new DefaultRx2Schedulers())
				.observe(changeBookingRepository.manageReservationDetailsWithApis(form))
				.subscribe(reservationDetails -> cacheService.updateCachedBooking(BookingMapper.convertEJReservationDetailsPO(reservationDetails)),
						Logger::logError);
	}

	@Override
	public void get(CacheCallback<Booking> callback, Booking arg) {

	}

	@Override
	public void getAll(CacheCallback<Booking> callback, boolean shouldRefresh, boolean isOnline) {

		// Hands every cached booking to the callback synchronously with a null error and ignores
		// shouldRefresh and isOnline.
		callback.success(cacheService.getAll(),
						 null);

	}

	@Override
	public void remove(Booking arg) {

	}
}
