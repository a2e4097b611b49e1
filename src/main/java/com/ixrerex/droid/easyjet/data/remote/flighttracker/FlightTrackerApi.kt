/*
 * Declares the Retrofit POST endpoints for flight tracker search and the live blog, each sending
 * its request object as the body. Search is offered three ways and the blog two ways: as RxJava
 * Observable or Single, and as suspend functions that return the raw Response. The Rx variants
 * accept a nullable body; the suspend variants do not.
 */
package com.ixrerex.droid.easyjet.data.remote.flighttracker

import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerBlogPO
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult
import com.ixrerex.droid.easyjet.data.model.flighttracker.FlightTrackerLiveBlogRequest
import com.ixrerex.droid.easyjet.data.model.flighttracker.SearchFormFTRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Observable
import io.reactivex.Single

interface FlightTrackerApi {

    @POST(FLIGHT_TRACKER_FLIGHTS)
    fun getFlights(@Body searchForm: SearchFormFTRequest?): Observable<List<EJFlightTrackerResult>>

    /**
     * Returning Response rather than the body means HTTP error statuses arrive as a Response whose
     * isSuccessful is false, not as an exception, so callers must check it.
     */
    @POST(FLIGHT_TRACKER_FLIGHTS)
    suspend fun getFlightsDetailsCoroutines(@Body searchForm: SearchFormFTRequest): Response<List<EJFlightTrackerResult>>

    @POST(FLIGHT_TRACKER_FLIGHTS)
    fun getFlightsSync(@Body searchForm: SearchFormFTRequest?): Single<List<EJFlightTrackerResult>>

    @POST(FLIGHT_TRACKER_BLOG)
    fun getFlightTrackerLiveBlog(@Body request: FlightTrackerLiveBlogRequest?): Observable<EJFlightTrackerBlogPO>

    @POST(FLIGHT_TRACKER_BLOG)
    suspend fun getFlightTrackerLiveBlogCoroutines(@Body request: FlightTrackerLiveBlogRequest): Response<EJFlightTrackerBlogPO>

    companion object {
        // Both paths start with a slash, so Retrofit resolves them against the host of the base
        // URL and drops any path segment the base URL carries.
        const val FLIGHT_TRACKER_FLIGHTS = "/m2p-ej/s/rest/flighttracker/flights"
        const val FLIGHT_TRACKER_BLOG = "/m2p-ej/s/rest/flighttracker/blog"
    }
}
