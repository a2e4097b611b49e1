/*
 * Fetches the accepted-currencies data through the request handler. It caches the data under a
 * static key that each call re-checks against the current language before building the request.
 * The result reaches the caller's callback unchanged. The shorter overload passes false for
 * suppressError, so its request is not marked as background.
 */
package com.ixrerex.droid.common.service;

import android.content.Context;

import com.google.inject.Inject;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.m2plane.api.TAcceptedCurrenciesPO;
import com.ixrerex.m2plane.api.TOperationService;

public class CurrencyService extends AbstractService {

	public static CacheKey CACHE_KEY;

	/**
	 * Hides AbstractService's injected field of the same name, so this class's requests use this
	 * instance.
	 */
	@Inject
	protected RequestHandler requestHandler;

	@Inject
	TOperationService.Client operationClient;

	protected class SupportedCurrenciesRequest extends Request<TAcceptedCurrenciesPO> {

		public SupportedCurrenciesRequest(Context context, boolean suppressError) {
			super(CACHE_KEY, 0, true);
			backgroundRequest = suppressError;
		}

		/**
		 * Ignores the service argument and builds the request exactly as the two-argument
		 * constructor does.
		 */
		public SupportedCurrenciesRequest(CurrencyService service, Context context, boolean suppressError) {
			this(context, suppressError);
		}

		@Override
		public TAcceptedCurrenciesPO execute() throws Exception {
			return operationClient.getAcceptedCurrenciesPO();
		}

	}

	public void getSupportedCurrencies(final Context context,AsyncCallback<TAcceptedCurrenciesPO> callback, 
	        boolean suppressError) {
		CACHE_KEY = handleUpdatedLanguage(CACHE_KEY);
		requestHandler.execute(new SupportedCurrenciesRequest(context, suppressError),
				new AsyncCallbackAdapter<TAcceptedCurrenciesPO>(callback) {

					@Override
					public void onSuccess(TAcceptedCurrenciesPO result) {
						handleCurrencies(result);
					}

					public void handleCurrencies(TAcceptedCurrenciesPO result) {
						super.onSuccess(result);
					}
				});
	}

	public void getSupportedCurrencies(final Context context, 
	        AsyncCallback<TAcceptedCurrenciesPO> callback) {
		getSupportedCurrencies(context, callback, false);
	}
	
	/**
	 * Resets the shared static key to the bare name each time an instance is created.
	 */
	public CurrencyService() {
		CACHE_KEY = new CacheKey(getCacheKeyName());
	}

	@Override
	protected String getCacheKeyName() {
		return "currencies";
	}

}
