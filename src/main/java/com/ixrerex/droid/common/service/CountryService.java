/*
 * Fetches the country list through the request handler and hands it to the caller's callback
 * unchanged. The list is cached under a static key that is checked against the current language.
 * getCountries refreshes the key before building each request, and the constructor resets it, so
 * all instances share one key.
 */
package com.ixrerex.droid.common.service;

import android.content.Context;

import com.google.inject.Inject;
import com.ixrerex.common.api.TCountry;
import com.ixrerex.common.api.TCountryService;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.store.CacheKey;

import java.util.List;

public class CountryService extends AbstractService {

	public static CacheKey CACHE_KEY;

	/**
	 * Hides the injected field of the same name in AbstractService; requests made here go through
	 * this one.
	 */
	@Inject
	protected RequestHandler requestHandler;

	@Inject
	protected TCountryService.Client countryClient;

	public CountryService() {
		CACHE_KEY = new CacheKey(getCacheKeyName());
	}

	protected class CountriesRequest extends Request<List<TCountry>> {

		public CountriesRequest(Context context, boolean suppressError) {
			// Reads the shared key at construction, which is why getCountries refreshes it first;
			// suppressError marks the request as a background one.
			super(CACHE_KEY, 0, true);
			backgroundRequest = suppressError;
		}

		@Override
		public List<TCountry> execute() throws Exception {
			return countryClient.getCountries();
		}

	}

	public void getCountries(final Context context,
			AsyncCallbackAdapter<List<TCountry>> callback, boolean suppressError) {
		CACHE_KEY = handleUpdatedLanguage(CACHE_KEY);
		requestHandler.execute(new CountriesRequest(context, suppressError),
				new AsyncCallbackAdapter<List<TCountry>>(callback) {

					@Override
					public void onSuccess(List<TCountry> result) {
						handleCountries(result);
					}

					public void handleCountries(List<TCountry> result) {
						super.onSuccess(result);
					}
				});
	}

	public void getCountries(final Context context,
			AsyncCallbackAdapter<List<TCountry>> callback) {
		getCountries(context, callback, false);
	}

	@Override
	protected String getCacheKeyName() {
		return "countries";
	}
}
