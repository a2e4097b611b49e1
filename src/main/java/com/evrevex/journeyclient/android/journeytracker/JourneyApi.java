/*
 * Declares a Retrofit endpoint that posts ExternalDetails as the request body and returns a Widget
 * result.
 */
package com.evrevex.journeyclient.android.journeytracker;

import com.evrevex.journeytracker.domain.ExternalDetails;
import com.evrevex.journeytracker.domain.Widget;
import com.evrevex.journeytracker.transport.Result;

import retrofit2.http.Body;
import retrofit2.http.POST;

import wp.c;

public interface JourneyApi {
    /**
     * The path has no leading slash, so it resolves against the Retrofit base URL.
     */
    @POST("timeline/widget")
    c<Result<Widget>> getWidget(@Body ExternalDetails externalDetails);
}
