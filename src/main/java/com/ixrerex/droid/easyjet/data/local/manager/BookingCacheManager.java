package com.ixrerex.droid.easyjet.data.local.manager;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.local.cache.BookingCache;
import com.ixrerex.droid.easyjet.data.local.cache.CacheCallback;
import com.ixrerex.droid.easyjet.data.model.booking.Booking;

public class BookingCacheManager implements EntityManager<Booking> {
	private final BookingCache cacheService;

	public BookingCacheManager(Context context) {
		cacheService = new BookingCache(context);
	}

	@Override
	public void get(CacheCallback<Booking> callback, Booking arg) {

	}

	@Override
	public void getAll(CacheCallback<Booking> callback, boolean shouldRefresh, boolean isOnline) {

		// Reports every cached booking with a null error response. The refresh and online flags
		// are not used.
		callback.success(cacheService.getAll(),
						 null);

	}

	@Override
	public void remove(Booking arg) {

	}
}
