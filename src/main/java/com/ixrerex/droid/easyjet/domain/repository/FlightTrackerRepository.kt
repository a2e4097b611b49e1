/*
 * Declares flight tracker searches by form and live updates by date. The suspending forms return
 * the raw Retrofit Response, so callers check the status and body themselves.
 */
package com.ixrerex.droid.easyjet.domain.repository

import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerBlogPO
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult
import com.ixrerex.droid.easyjet.data.model.flighttracker.SearchFormFTRequest

import retrofit2.Response

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Flight tracker lookups, offered in Observable, Single and suspending forms.
 */
interface FlightTrackerRepository {
    fun flightTrackerLiveUpdate(pnr: String, date: Date): Observable<EJFlightTrackerBlogPO>
    fun getFlights(searchForm: SearchFormFTRequest): Observable<List<EJFlightTrackerResult>>
    /**
     * The Single form emits one result list, unlike the Observable form of getFlights.
     */
    fun getFlightsSync(searchForm: SearchFormFTRequest): Single<List<EJFlightTrackerResult>>
    suspend fun getFlightsDetailsCoroutines(searchForm: SearchFormFTRequest): Response<List<EJFlightTrackerResult>>
    /**
     * Keyed by flight number, where the Rx form takes a pnr.
     */
    suspend fun flightTrackerLiveUpdateCoroutines(flightNumber: String, date: Date): Response<EJFlightTrackerBlogPO>
}
