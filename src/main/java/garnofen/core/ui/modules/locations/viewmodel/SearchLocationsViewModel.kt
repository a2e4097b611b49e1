/*
 * Drives a location search screen through three independent paths. Typed query text goes through
 * searchByQuery to the use case and out through uiState. A device fix from fetchCurrentLocation is
 * reverse geocoded and published through uiCurrentLocationState. A chosen location is written into
 * the session's rental core by setLocationDetails. Nothing is searched until searchByQuery is
 * called with a query flow, and each call starts another collector in viewModelScope.
 */
package garnofen.core.ui.modules.locations.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.annotation.VisibleForTesting.Companion.PRIVATE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEvent
import analytics.AnalyticsTracker

import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.locations.model.CurrentLocationUiState
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.locations.model.SearchLocationsUiState
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.location.GeocoderWrapper
import garnofen.core.utils.location.LocationWrapper

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest

internal class SearchLocationsViewModel @Inject constructor(
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val useCase: SearchLocationsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val locationWrapper: LocationWrapper,
    private val geocoderWrapper: GeocoderWrapper,
    private val sessionData: SessionData,
) : ViewModel() {

    /**
     * Written only through emitUiState, from the search pipeline or handleFailure.
     */
    private val _uiState = MutableLiveData<SearchLocationsUiState>()
    private val _uiCurrentLocationState = MutableLiveData<CurrentLocationUiState>()

    val uiCurrentLocationState: LiveData<CurrentLocationUiState>
        get() = _uiCurrentLocationState

    @VisibleForTesting
    val uiState: LiveData<SearchLocationsUiState>
        get() = _uiState

    @Suppress("SpellCheckingInspection")
    private fun actionProperty(isPickup: Boolean): String = if (isPickup) PICK_UP else DROP_OFF

    @VisibleForTesting
    internal fun emitUiState(uiState: SearchLocationsUiState) {
        // postValue works from any thread; if several values are posted before the main thread
        // runs, observers see only the last.
        _uiState.postValue(uiState)
    }

    @VisibleForTesting
    internal fun handleFailure(exception: Exception) {
        // An IOException emits a state built with true as its first argument, and any other
        // exception emits a state with null locations.
        when (exception) {
            is IOException -> emitUiState(SearchLocationsUiState(true))
            else -> emitUiState(SearchLocationsUiState(locations = null))
        }
    }

    private fun reverseGeocoding(latitude: Double, longitude: Double) {
        // Runs on the io dispatcher when called from fetchCurrentLocation, so this blocking lookup
        // stays off the main thread.
        val address = geocoderWrapper.getAddressLineForLatLong(latitude, longitude)
        if (address.isNotBlank()) {
            _uiCurrentLocationState.postValue(
                CurrentLocationUiState.Success(
                    location = toLocation(latitude, longitude, address)
                )
            )
        } else {
            _uiCurrentLocationState.postValue(
                CurrentLocationUiState.ReverseGeocodeError(
                    error = "Error: Reverse geocode failed."
                )
            )
        }
    }

    /**
     * Builds a device-location entry with code 0 and context ID_GGS, storing coordinates as text;
     * latitude 52.5 becomes "52.5".
     */
    private fun toLocation(
        latitude: Double,
        longitude: Double,
        address: String,
    ) = Location(
        address,
        codeContext = ID_GGS,
        code = 0,
        latitude = latitude.toString(),
        longitude = longitude.toString(),
        type = TYPE_GEO
    )

    private fun updateDropOffLocation(location: Location) {
        // Assigns the observable's value directly, while pick-up goes through a setter on the
        // rental core.
        sessionData.rentalCore().dropOffLocationObservable.value = location
    }

    /**
     * Posts Loading first, then either a geocoding result or LatLonNotFound when the wrapper
     * returns no location; the returned Job lets callers cancel or await it.
     */
    fun fetchCurrentLocation() = viewModelScope.launch(coroutinesDispatcherProvider.io) {
        _uiCurrentLocationState.postValue(CurrentLocationUiState.Loading)
        val locationState = locationWrapper.getCurrentLocation()
        locationState?.run {
            reverseGeocoding(latitude, longitude)
        } ?: _uiCurrentLocationState.postValue(
            CurrentLocationUiState.LatLonNotFound(error = "Error: Latitude/Longitude not found.")
        )
    }

    override fun onCleared() {
        // Stops any pending location request so it does not outlive the ViewModel.
        locationWrapper.cancelCurrentLocationSearch()
        super.onCleared()
    }

    @VisibleForTesting(otherwise = PRIVATE)
    fun searchByQuery(query: Flow<String>) {
        // Repeated identical text is dropped before filtering, so retyping the same query does not
        // search again.
        query.distinctUntilChanged()
            .filter {
                // Only queries of three or more characters search: "ab" is ignored and "abc"
                // passes.
                it.length > 2
            }.debounce(SEARCH_TIME)
            .mapLatest { keywords ->
                val result = useCase.searchByCoordinates(keywords)

                // The use case call above runs on io through flowOn, and only the state emission
                // switches to main.
                withContext(coroutinesDispatcherProvider.main) {
                    // mapLatest cancels this block when a newer keyword arrives, so results for an
                    // older query are never emitted.
                    when (result) {
                        is Result.Success -> {
                            emitUiState(
                                SearchLocationsUiState(
                                    locations = result.data
                                )
                            )
                        }
                        is Result.Error -> handleFailure(result.exception)
                    }
                }
            }.flowOn(coroutinesDispatcherProvider.io)
            .launchIn(viewModelScope)
    }

    fun setLocationDetails(config: LocationsConfigData, location: Location) {
        // A pick-up in edit mode with returnToSameLocation false leaves the drop-off unchanged.
        // Outside edit mode, the drop-off always follows the pick-up.
        if (config.isPickUp) {
            sessionData.rentalCore().setPickupLocation(location)
            if (config.returnToSameLocation || !config.isEditSearchMode) {
                // when editing planner and return to same location is true, the drop off has to be the
                // same as the pick up
                updateDropOffLocation(location)
            }
        } else {
            // A drop-off choice never touches the pick-up.
            updateDropOffLocation(location)
        }
    }

    /**
     * Builds the same event shape as trackLocationSelected, with the typed keyword as text.
     */
    fun trackLocationKeyword(isPickup: Boolean, keyword: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = actionProperty(isPickup),
                label = "location",
                text = keyword
            )
        )
    }

    /**
     * Identical to trackLocationKeyword except that the text is the chosen location's name.
     */
    fun trackLocationSelected(isPickup: Boolean, locationName: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = "Search",
                action = actionProperty(isPickup),
                label = "location",
                text = locationName
            )
        )
    }

    companion object {
        /**
         * Debounce window in milliseconds; a query is searched only after typing pauses this long.
         */
        private const val SEARCH_TIME = 200L
        private const val PICK_UP = "Pick_up"
        private const val DROP_OFF = "Drop_off"
        const val TYPE_GEO = "GEO"
        const val ID_GGS = "8"
    }
}
