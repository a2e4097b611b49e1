/*
 * Describes the tours endpoint for Retrofit: a GET to ancillary/list/tours, resolved against the
 * Retrofit base URL, with every argument sent as a named query parameter.
 */
package com.ixrerex.droid.easyjet.data.remote.tours;

import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ToursRemoteService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing filter is absent
     * from the URL rather than sent empty. The passenger argument is sent under the name
     * numberOfPax.
     */
    @GET("ancillary/list/tours")
    Call<ToursResponseData> retrieveTours(@Query("language") String language,
                                          @Query("location") String location,
                                          @Query("numberOfPax") String paxTypesAndNumbers,
                                          @Query("startDate") String startDate,
                                          @Query("endDate") String endDate,
                                          @Query("currency") String currencyCode,
                                          @Query("type") String type,
                                          @Query("partner") String partner);
}
