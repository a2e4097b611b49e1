/*
 * Declares the flight-tracker endpoints: a flights search and a live blog, each offered in several
 * return shapes over one POST path. The flights call returns d, RxSingle, or a suspending result
 * wrapped in Response. The blog call returns d or a suspending Response. Each call sends its
 * request object as the body and holds no state.
 */
package com.ixrerex.droid.easyjet.data.remote.flighttracker;

import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerBlogPO;
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult;
import com.ixrerex.droid.easyjet.data.model.flighttracker.FlightTrackerLiveBlogRequest;
import com.ixrerex.droid.easyjet.data.model.flighttracker.SearchFormFTRequest;

import io.reactivex.d;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FlightTrackerApi {
    /**
     * The leading slash makes Retrofit resolve these paths from the host root and drop any path in
     * the base URL, unlike the relative booking paths.
     */
    String FLIGHT_TRACKER_FLIGHTS = "/m2p-ej/s/rest/flighttracker/flights";
    String FLIGHT_TRACKER_BLOG = "/m2p-ej/s/rest/flighttracker/blog";

    @POST(FLIGHT_TRACKER_FLIGHTS)
    d<List<EJFlightTrackerResult>> getFlights(@Body SearchFormFTRequest searchFormFTRequest);

    /**
     * Response keeps HTTP failures as values, so the caller checks isSuccessful() instead of
     * catching HttpException.
     */
    @POST(FLIGHT_TRACKER_FLIGHTS)
    Object getFlightsDetailsCoroutines(@Body SearchFormFTRequest searchFormFTRequest, Continuation<? super Response<List<EJFlightTrackerResult>>> continuation);

    @POST(FLIGHT_TRACKER_FLIGHTS)
    RxSingle<List<EJFlightTrackerResult>> getFlightsSync(@Body SearchFormFTRequest searchFormFTRequest);

    @POST(FLIGHT_TRACKER_BLOG)
    d<EJFlightTrackerBlogPO> getFlightTrackerLiveBlog(@Body FlightTrackerLiveBlogRequest flightTrackerLiveBlogRequest);

    @POST(FLIGHT_TRACKER_BLOG)
    Object getFlightTrackerLiveBlogCoroutines(@Body FlightTrackerLiveBlogRequest flightTrackerLiveBlogRequest, Continuation<? super Response<EJFlightTrackerBlogPO>> continuation);

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        public static final String FLIGHT_TRACKER_FLIGHTS = "/m2p-ej/s/rest/flighttracker/flights";
        public static final String FLIGHT_TRACKER_BLOG = "/m2p-ej/s/rest/flighttracker/blog";

        private Companion() {
        }
    }
}
