package com.ixrerex.droid.easyjet.network.response;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit-specific callback result
 *
 * @param <T> type of the response object
 */
public interface RetrofitCallbackResult<T> extends CallbackResult<T, Response, RetrofitError> {

    /**
     * Retrofit fixes R to Response and E to RetrofitError; only the tag is added here.
     */
    String getTag();

}
