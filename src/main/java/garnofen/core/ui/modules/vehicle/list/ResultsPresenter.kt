/*
 * Loads rental vehicle availability and drives a ResultsView through loading, results, no-results
 * and no-internet states. init must run first, because it sets the lateinit view and wires the
 * click handlers before the first load. load fetches app configs and then availability, and only
 * asks for availability once configs succeed. A successful load runs loadAvailabilitiesFunc and
 * then handleResult; every failure goes through handleFailure. The session filters observable
 * re-renders the list on each emission, and shouldShowInsuranceModal is shared between
 * handleResult and the car click handler.
 */
package garnofen.core.ui.modules.vehicle.list

import androidx.annotation.VisibleForTesting
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.pojo.Partner
import garnofen.core.data.session.SessionData
import garnofen.core.logging.LogsProxy
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.vehicle.list.ui.ResultsView
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.FeatureToggle
import garnofen.core.utils.Languages
import garnofen.core.utils.Result
import if_.b
import java.io.IOException
import kotlinx.coroutines.f
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.u1_2
import kotlinx.coroutines.v_2
import kotlinx.coroutines.y1_2
import re.k

class ResultsPresenter(
    private val filtersInteractor: FiltersInteractor,
    private val router: VehicleListRouterInterface,
    private val partner: Partner,
    private val sessionData: SessionData,
    private val languages: Languages,
    private val logsProxy: LogsProxy,
    private val appConfigsRepository: AppConfigsRepository,
    private val connectivityManager: ConnectivityManager,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
    private val featureToggle: FeatureToggle
) {
    /**
     * Any method that touches view before init has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ResultsView

    @VisibleForTesting
    internal val subscriptions: b by lazy { b() }

    /**
     * Runs only after availability succeeds, and before handleResult, so the filters subscription
     * is set up again on every successful load, including retries from the no-internet view.
     */
    private val loadAvailabilitiesFunc: () -> Unit = {
        subscriptions.c()
        subscriptions.b(filtersSubscription())
    }

    /**
     * onResultsChange is called even when the list is empty, so the view always gets the current
     * router, interactor and session before visibility is toggled.
     */
    private fun filterResults() {
        val availabilities = filtersInteractor.getAvailabilityItems()

        view.run {
            onResultsChange(router, filtersInteractor, sessionData)

            if (availabilities.isNotEmpty()) {
                showRecyclerView()
                showNoResultsView(false)
            } else {
                showRecyclerView(false)
                showLoading(false, false)
                showNoResultsView()
            }
        }
    }

    /**
     * Each filters emission re-renders the list and scrolls to the top; an error from the
     * observable only shows the no-results view.
     */
    private fun filtersSubscription(): k = sessionData.filters().getFiltersObservable().t(
        {
            filterResults()
            view.scrollRecyclerViewToTop()
        },
        {
            view.showNoResultsView()
        }
    )

    /**
     * Every failure is reported, with a null message if the throwable is null. An IOException, for
     * example a failed configs fetch, shows a retry widget that re-enters load; any other error
     * shows the plain no-results view.
     */
    private fun handleFailure(it: Throwable?) {
        logsProxy.reporting.sendReport("error", "data_fetch", "RENTAL_AVAIL", it?.message)
        if (it is IOException) {
            view.run {
                showLoading(false, true)
                showRecyclerView(false)
                showNoResultsView(false)
                showNoInternetConnectionView { load(loadAvailabilitiesFunc) }
            }
        } else {
            view.run {
                showLoading(false, true)
                showNoResultsView()
            }
        }
    }

    @VisibleForTesting
    internal val job: v_2 = y1_2.b(null)

    private var shouldShowInsuranceModal: Boolean = false

    private fun handleResult(vehAvailRateRS: VehAvailRateRS) {
        // Set on each successful response, so every new search re-arms the insurance modal.
        shouldShowInsuranceModal = true
        filtersInteractor.buildAvail(vehAvailRateRS)

        view.run {
            bindSearchModalHeader(sessionData, languages)
            showHeader()
            bindToolbar(languages, router, false)

            if (filtersInteractor.getAvailabilityItems().isNotEmpty()) {
                // A recent search is recorded only when the new response yields at least one item.
                filtersInteractor.addRecentSearch(sessionData.rentalCore())

                onResultsChange(router, filtersInteractor, sessionData)

                showLoading(false, false)
                showNoResultsView(false)
                showRecyclerView()

            } else {
                showLoading(false, true)
                showRecyclerView(false)
                showNoResultsView(true, true) // show EditSearch button config on No Results view
            }
        }
    }

    /**
     * When offline, only the no-internet widget is shown and showLoading is never called. Any
     * result that is not Result.Success is cast to Result.Error.
     */
    private fun load(callback: () -> Unit) {
        if (connectivityManager.isConnected.not()) {
            showNoInternetWidget()
        } else {
            view.showLoading()

            f.b(k0_2.a(coroutinesDispatcherProvider.io + job)) {
                val configsResult = appConfigsRepository.load()

                if (configsResult is Result.Success) {
                    val availabilityResult = filtersInteractor.getAvailability()

                    f.e(coroutinesDispatcherProvider.main) {
                        when (availabilityResult) {
                            is Result.Success -> {
                                // The callback runs before handleResult, so the subscription
                                // exists before the new items are rendered.
                                callback()
                                handleResult(availabilityResult.data)
                            }
                            else -> handleFailure((availabilityResult as Result.Error).exception)
                        }
                    }
                } else {
                    f.e(coroutinesDispatcherProvider.main) {
                        handleFailure((configsResult as Result.Error).exception)
                    }
                }
            }
        }
    }

    /**
     * Called once from init after load, it tags the vehicles step and reports the time returned by
     * endTimer on rentalCore.
     */
    private fun log() {
        logsProxy.tagging.run {
            addTag("2", "step", "vehicles")
        }
        logsProxy.reporting.run {
            sendReport("info", "data_fetch", "AVAIL TIME: ${sessionData.rentalCore().endTimer()}", "timeslot")
        }
    }

    private fun showNoInternetWidget() {
        view.run {
            // The toolbar flag is true here, the same value init passes when no pickup location is
            // set.
            bindToolbar(languages, router, true)
            this.showNoInternetConnectionView { load(loadAvailabilitiesFunc) }
        }
    }

    /**
     * Order matters: bind the view and handlers, clear both filter stores, load, then log.
     */
    fun init(resultsView: ResultsView) {
        view = resultsView

        view.run {
            bindView(sessionData, languages, logsProxy.abandonTagging, partner, featureToggle)

            val isPickUpLocationDefined = sessionData.rentalCore().mPickupLocation != null

            // The toolbar flag is the inverse of whether a pickup location exists, and header
            // visibility follows that same value.
            bindToolbar(languages, router, !isPickUpLocationDefined)
            showHeader(isPickUpLocationDefined)

            onEditSearchClick {
                router.navigateToEditSearchScreen()
            }

            onSortClick(languages, logsProxy.tagging) {
                view.run {
                    onResultsChange(router, filtersInteractor, sessionData)
                    scrollRecyclerViewToTop()
                }
            }
            onCarClick { availability ->
                // tagging
                logsProxy.tagging.addTag("select_car", availabilitySize().toString())
                // A missing extensions or zeroExcessId becomes the string "0". With extensions
                // null, the original items are searched for "0".
                val baseAvailabilityItem = zeroExcessFilterUseCase.findCarByZERefId(
                    filtersInteractor.getOriginalAvailabilityItems(),
                    (availability.extensions?.zeroExcessId ?: 0).toString()
                )
                sessionData.transport().run {
                    baseRentalItem(baseAvailabilityItem)
                    rentalItem(availability)
                }
                // The first argument is true only when a base item was found.
                // shouldShowInsuranceModal is passed as it stands and cleared only in that case,
                // so it stays set until such a selection or the next successful load.
                router.resultSelected(
                    baseAvailabilityItem != null,
                    shouldShowInsuranceModal
                )
                if (baseAvailabilityItem != null) {
                    shouldShowInsuranceModal = false
                }
            }
        }

        // Both the interactor filters and the session filters are cleared before the first load,
        // so a new search starts unfiltered.
        filtersInteractor.clearAllFilters()
        sessionData.filters().clear()

        load(loadAvailabilitiesFunc)

        log()
    }

    fun onBackPressed() {
        router.navigateBackFromSearchResults()
    }

    fun onDestroy() {
        // This is the same job that load combines with coroutinesDispatcherProvider.io, and the
        // same subscriptions that loadAvailabilitiesFunc fills.
        u1_2.a.a(job)
        subscriptions.c()
    }

    fun tagOnVisible() {
        logsProxy.abandonTagging.run {
            // Reads the adapter items from view, so this needs init to have run first.
            logLandingOnResultsPage(view.adapterItems())
        }
    }
}
