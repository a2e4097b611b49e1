/*
 * Implements FlightTrackerRepository by handing each call to FlightTrackerApi. The search methods
 * pass their argument through unchanged; the two live-update methods build a
 * FlightTrackerLiveBlogRequest from their arguments first. Every parameter here is non-null, so
 * the repository never sends the null body that the Rx API methods would accept.
 */
package com.ixrerex.droid.easyjet.data.remote.flighttracker

import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerBlogPO
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult
import com.ixrerex.droid.easyjet.data.model.flighttracker.FlightTrackerLiveBlogRequest
import com.ixrerex.droid.easyjet.data.model.flighttracker.SearchFormFTRequest
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository

import retrofit2.Response

import io.reactivex.Observable
import io.reactivex.Single

class FlightTrackerRepositoryImpl(
    private val flightTrackerApi: FlightTrackerApi
): FlightTrackerRepository  {

    /**
     * Returns the Observable as Retrofit builds it, so no request is sent until something
     * subscribes.
     */
    override fun getFlights(searchForm: SearchFormFTRequest): Observable<List<EJFlightTrackerResult>> {
        return flightTrackerApi.getFlights(searchForm)
    }

    override suspend fun getFlightsDetailsCoroutines(searchForm: SearchFormFTRequest): Response<List<EJFlightTrackerResult>> {
        return flightTrackerApi.getFlightsDetailsCoroutines(searchForm)
    }

    override  fun getFlightsSync(
        searchForm: SearchFormFTRequest
    ): Single<List<EJFlightTrackerResult>> {
        return flightTrackerApi.getFlightsSync(searchForm)
    }

    /**
     * The request gets a fresh Date built from date.date alone, not the caller's object. The first
     * argument is named pnr here but flightNumber in the coroutine variant; both fill the same
     * first position of the request.
     */
    override fun flightTrackerLiveUpdate(pnr: String, date: Date): Observable<EJFlightTrackerBlogPO> {
        return flightTrackerApi.getFlightTrackerLiveBlog(
            FlightTrackerLiveBlogRequest(
                pnr,
                Date(date.date)
            )
        )
    }

    /**
     * Builds the same request as flightTrackerLiveUpdate and returns the Response without checking
     * it, leaving error statuses to the caller.
     */
    override suspend fun flightTrackerLiveUpdateCoroutines(
        flightNumber: String,
        date: Date
    ): Response<EJFlightTrackerBlogPO> {
        return flightTrackerApi.getFlightTrackerLiveBlogCoroutines(
            FlightTrackerLiveBlogRequest(flightNumber, Date(date.date))
        )
    }
}
