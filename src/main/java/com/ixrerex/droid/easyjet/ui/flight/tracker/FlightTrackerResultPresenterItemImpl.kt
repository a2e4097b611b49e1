/*
 * Drives a flight tracker result screen through a nullable view. init stores the search form and,
 * when online, shows loading and fetches matching flights, bundling them with CMS disruption and
 * free accommodation links before presenting them. getFlightUpdates fetches updates for one chosen
 * flight and opens its details. Every subscription joins one CompositeDisposable, which onDestroy
 * disposes before dropping the view, so later callbacks reach no view.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.common.utils.NetworkUtils
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.cms.DisruptionLinks
import com.ixrerex.droid.easyjet.data.model.cms.FreeAccommodationLinks
import com.ixrerex.easyjet.domain.model.PortalLink
import com.ixrerex.droid.easyjet.ui.flight.radar.FlightStatusDecorator
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.FlightTrackerDetailsMapper
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.repository.FlightsTrackerRepository
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.plusAssign
import com.ixrerex.droid.easyjet.util.RxUtil

import io.reactivex.disposables.CompositeDisposable

class FlightTrackerResultPresenterItemImpl(
    private val flightsTrackerRepository: FlightsTrackerRepository,
    private var view: FlightTrackerResultView?
) :
    FlightTrackerResultPresenter {

    private val rxSchedulers = DefaultRx2Schedulers()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Set by init and read by loadResults; while null, loadResults starts no request.
     */
    private var searchForm: FlightInfoSearchForm? = null

    override fun getFlightUpdates(flight: FlightStatusDecorator) {
        val flightTrackerResult = flight.flightTrackerResult
        // A result with no flight starts no update request.
        flightTrackerResult.flight?.run {
            // When the flight has no scheduled departure time, a new Date() is used as the date
            // for the update query.
            val disposable = RxUtil(rxSchedulers)
                .observe(
                    flightsTrackerRepository.getUpdates(
                        number,
                        flightStatus?.scheduledDepartureTime?.date ?: Date()
                    )
                )
                .subscribe({ flightUpdatesItems ->
                    FlightTrackerDetailsMapper.map(flight).also {
                        // The mapped details and the fetched updates are opened together, so the
                        // details screen only opens once updates arrive.
                        view?.openFTDetails(it, flightUpdatesItems)
                    }
                }, {
                    Logger.logException(it)
                    // Update failures are logged and shown as a common error string, but the
                    // screen stays open, unlike a failed initial load.
                    errorHandler()
                })
            // Tracked so that onDestroy cancels a pending update request.
            compositeDisposable += disposable
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        // Cleared after disposal; the safe calls on view make any remaining view calls no-ops.
        this.view = null
    }

    private fun errorHandler() {
        view?.showError(R.string.common_error)
    }

    override fun init(searchForm: FlightInfoSearchForm?) {
        this.searchForm = searchForm
        // Offline, no request is made: the offline error is shown and the screen closes.
        if (NetworkUtils.isOnline()) {
            view?.showLoading()
            loadResults()
        } else {
            offlineHandler()
        }
    }

    private fun loadResults() {
        searchForm?.let { searchFormNonNull ->
            compositeDisposable += RxUtil(rxSchedulers)
                .observe(flightsTrackerRepository.getFlightDetailsInfo(searchFormNonNull))
                .subscribe(
                    { resultList ->
                        val pack = FlightTrackerResultPack(
                            resultList,
                            getDisruptionPage(),
                            getFreeAccommodationPage()
                        )
                        // Loading is hidden before presenting, whether results are present or
                        // empty.
                        view?.hideLoading()
                        presentResults(pack)
                    },
                    {
                        // A failed search shows a generic error and closes the screen instead of
                        // leaving it empty.
                        view?.showGenericError()
                        view?.closeScreen()
                    }
                )
        }
    }

    private fun offlineHandler() {
        view?.showOfflineError()
        view?.closeScreen()
    }

    private fun presentResults(flightTrackerResultPack: FlightTrackerResultPack?) {
        // A null result list in the pack presents nothing.
        flightTrackerResultPack?.tejFlightTrackerResults?.let { results ->
            if (results.isEmpty()) {
                // An empty list is reported as no matching flights and the screen closes.
                view?.showErrorNoFlights()
                view?.closeScreen()
            } else {
                view?.presentResults(results)
            }
        }
    }

    private fun getDisruptionPage(): PortalLink? {
        // The app language selects which locale's disruption link is returned.
        val language = MainApplication.getApplicationInstance().language()
        return Cms.getInstance()
            .get<DisruptionLinks>(DisruptionLinks::class.java)
            .getLinkByLocale(language)
    }

    private fun getFreeAccommodationPage(): PortalLink? {
        val language = MainApplication.getApplicationInstance().language()
        return Cms.getInstance()
            .get<FreeAccommodationLinks>(FreeAccommodationLinks::class.java)
            .getLinkByLocale(language)
    }
}
