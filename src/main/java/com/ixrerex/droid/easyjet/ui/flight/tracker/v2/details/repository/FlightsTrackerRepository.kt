/*
 * Loads the tracker details for one flight number and date, and opens the details screen with
 * them. getFlightTrackerDetails combines two calls to the injected FlightTrackerRepository: a
 * BY_FLIGHT search turned into a FightTrackerDetailsInfo, and live updates turned into items by
 * FlightUpdatesMapper. goToFlightDetails subscribes to that result through RxUtil with the
 * schedulers field. It then either launches FlightTrackerDetailsActivity or shows a toast.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchMode
import com.ixrerex.droid.easyjet.domain.repository.FlightTrackerRepository
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FightTrackerDetailsInfo
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FlightTrackerDetailsMapper
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity
import com.ixrerex.droid.easyjet.util.RxUtil

import io.reactivex.Observable
import io.reactivex.Single

import io.reactivex.functions.BiFunction

class FlightsTrackerRepository(private val flightTrackerRepository: FlightTrackerRepository) {
    /**
     * This is handed to RxUtil in goToFlightDetails, so a replacement must be set before that call
     * to take effect.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    /**
     * Each blog result that is emitted becomes a list of updates; the date passed on is a new Date
     * built from date.date.
     */
    fun getUpdates(flightNumber: String, date: Date): Observable<List<FlightUpdatesItem>> =
        flightTrackerRepository.flightTrackerLiveUpdate(flightNumber, Date(date.date))
            .map { FlightUpdatesMapper.map(it) }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    fun goToFlightDetails(flightNumber: String, flightDate: Date, view: Context, toLiveUpdates: Boolean) {
        // On failure (no answer, or no flight found) no screen is started and an error toast is shown.
        RxUtil(schedulers).observe(getFlightTrackerDetails(flightNumber, flightDate))
            .subscribe(
                { details -> FlightTrackerDetailsActivity.launch(view, details.info, details.updates, toLiveUpdates) },
                { Toast.makeText(view, view.getString(R.string.error_unknown), Toast.LENGTH_LONG).show() }
            )
    }

    fun getFlightDetailsInfo(flightNumber: String, flightDate: Date): Observable<FightTrackerDetailsInfo> {
        val searchForm = FlightInfoSearchForm().apply {
            this.date = flightDate
            this.flightNumber = flightNumber
            this.mode = FlightInfoSearchMode.BY_FLIGHT
        }
        return flightTrackerRepository.getFlights(FlightTrackerDetailsMapper.map(searchForm))
            .map {
                // Only the first decorator for the search becomes the details info; an empty list
                // makes first() throw, which errors the stream.
                val flightStatusDecorators = FlightTrackerDetailsMapper.map(it)
                FlightTrackerDetailsMapper.map(flightStatusDecorators.first())
            }
    }


    /**
     * The caller builds the form; it is only mapped before being sent to getFlightsSync, and no
     * result is reshaped.
     */
    fun getFlightDetailsInfo(searchForm: FlightInfoSearchForm): Single<List<EJFlightTrackerResult>> {
         return flightTrackerRepository.getFlightsSync(FlightTrackerDetailsMapper.map(searchForm))
    }

    fun getFlightTrackerDetails(
        flightNumber: String,
        flightDate: Date
    ): Observable<FlightDetails> {
        // zip emits only once both sources have emitted, pairing their emissions in order; an
        // error from either source ends the result with that error.
        return Observable.zip(
            getFlightDetailsInfo(flightNumber, flightDate),
            getUpdates(flightNumber, flightDate),
            BiFunction { info: FightTrackerDetailsInfo, updates: List<FlightUpdatesItem> -> FlightDetails(info, updates) }
        )
    }
}
