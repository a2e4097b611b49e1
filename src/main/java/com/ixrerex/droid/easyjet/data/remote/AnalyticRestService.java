/*
 * Declares one Retrofit POST that sends an advertising analytics request body and expects no
 * response content.
 */
package com.ixrerex.droid.easyjet.data.remote;

import com.ixrerex.droid.easyjet.data.model.analytics.SojernRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalyticRestService {
  String SOJERN_ENDPOINT = "advert/sojern/send";

  @POST(SOJERN_ENDPOINT)
  Call<Void> advertAnalyticEvent(@Body SojernRequest sojernRequest);
}
