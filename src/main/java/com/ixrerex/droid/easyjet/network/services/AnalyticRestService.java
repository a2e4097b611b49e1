/*
 * Retrofit service with one call, which posts an advert-analytics request as the body to a path
 * relative to the base URL and reads no response body.
 */
package com.ixrerex.droid.easyjet.network.services;

import com.ixrerex.droid.easyjet.network.requests.SojernRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Advert analytics REST service definition.
 */
public interface AnalyticRestService {

    String SOJERN_ENDPOINT = "advert/sojern/send";

    // Endpoint call.
    @POST(SOJERN_ENDPOINT)
    Call<Void> advertAnalyticEvent(@Body SojernRequest requestObject);

}
