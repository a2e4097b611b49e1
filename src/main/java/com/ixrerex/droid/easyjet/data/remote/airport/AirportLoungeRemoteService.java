/*
 * Retrofit GET for lounge content. The boolean is sent as the changeBooking query value, true or
 * false.
 */
package com.ixrerex.droid.easyjet.data.remote.airport;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

interface AirportLoungeRemoteService {
  @GET("partner/lounge")
  Call<String> retrieveAirportLounge(@Query("changeBooking") boolean changeBooking);

}
