/*
 * Declares the single GET request for tour listings and maps each argument to a named query
 * parameter. Retrofit leaves out any parameter whose value is null, so a null caller value drops
 * that parameter from the request.
 */
package com.ixrerex.droid.easyjet.data.remote.gyg;

import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetYourGuideRemoteService {
  @GET("ancillary/list/tours")
  Call<GetYourGuideRestObject> retrieveGetYourGuideTours(@Query("language") String language,
      @Query("location") String location, @Query("numberOfPax") String number_of_pax,
      @Query("startDate") String start_date, @Query("endDate") String end_date,
      @Query("currency") String currency, @Query("type") String type,
      @Query("partner") String partner);
}
