package garnofen.core.ui.modules.vehicle.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.Settings
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.VehicleType
import garnofen.core.data.session.SessionData
import garnofen.core.logging.LogsProxy
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.config.AppConfigsRepository
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.search.usecase.SupplierBenefitsUseCase
import garnofen.core.ui.modules.vehicle.list.model.AvailabilityUiState
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.core.ui.modules.payment.options.mapper.OtaPaymentTypesMapper
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.ConnectivityManager
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Reporting
import garnofen.core.utils.Result
import garnofen.core.utils.tagging.Tagging
import garnofen.external.model.CTFlightDetails
import analytics.AnalyticsTracker
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Subscription

/**
 * The results list (availability): loads the offers of the session's search through the filters
 * interactor (AvailabilityRepository), lists them as the filters leave them, and keeps the chosen car.
 */
class AvailabilityViewModel @Inject constructor(
    @param:Named("ImplementationID") private val implementationID: String,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val appConfigsRepository: AppConfigsRepository,
    val filtersInteractor: FiltersInteractor,
    private val addRecentSearchUseCase: AddRecentSearchUseCase,
    private val sessionData: SessionData,
    private val zeroExcessFilterUseCase: ZeroExcessFilterUseCase,
    private val connectivityManager: ConnectivityManager,
    private val logsProxy: LogsProxy,
    private val ctSettings: CTSettings,
    private val analyticsTracker: AnalyticsTracker,
    private val supplierBenefitsUseCase: SupplierBenefitsUseCase,
    private val getLoyaltyUseCase: GetLoyaltyUseCase,
    private val tagging: Tagging,
    private val reporting: Reporting,
    private val appSettings: Settings
) : ViewModel() {

    private val _uiState = MutableLiveData<AvailabilityUiState>()
    val uiState: LiveData<AvailabilityUiState> = _uiState

    /** The payment types that the last availability's suppliers take (cards, Google Pay, PayPal). */
    var paymentTypes: List<PaymentTypesByVendor> = emptyList()
        private set

    /** Set on every successful load, cleared once a zero excess car has been chosen. */
    var shouldShowInsuranceModal = false
        private set

    /** A change of the applied filters lists the cars they leave. */
    private val filtersSubscription: Subscription =
        sessionData.filters().getFiltersObservable().subscribe {
            val rows = adapterRows()
            _uiState.postValue(if (rows.isEmpty()) AvailabilityUiState.EmptyFilteredResult else AvailabilityUiState.Filtered(rows))
        }

    /** The cars the filters leave, preferred suppliers first, under the list's header row; empty without cars. */
    private fun adapterRows(): List<VehicleType> {
        val items = filtersInteractor.getPreferredSupplierComparatorList(filtersInteractor.getAvailabilityItems())
        return if (items.isEmpty()) emptyList() else filtersInteractor.buildAdapterList(items, sessionData.loyalty())
    }

    private fun handleFailure(exception: Exception) {
        reporting.sendReport("error", "data_fetch", "RENTAL_AVAIL", exception.message)
        _uiState.postValue(
            if (exception is IOException) AvailabilityUiState.ErrorNoInternetConnection else AvailabilityUiState.Error
        )
    }

    /**
     * Filters left from an earlier search are cleared first; offline nothing is requested.
     * The configs load first (an implementation id they don't know is told), then the offers; a
     * search with offers is kept as a recent search.
     */
    fun load(flightDetails: CTFlightDetails?) {
        if (!connectivityManager.isConnected) {
            _uiState.value = AvailabilityUiState.ErrorNoInternetConnection
            return
        }
        _uiState.value = AvailabilityUiState.Loading
        filtersInteractor.clearAllFilters()
        sessionData.filters().clear()
        viewModelScope.launch(dispatchers.io) {
            val configsResult = appConfigsRepository.load()
            if (configsResult is Result.Error) {
                handleFailure(configsResult.exception)
                return@launch
            }
            val isInvalidImplementationID = appConfigsRepository.configFile().hasInvalidImplementationID(implementationID)
            // Set, not posted, so the state that follows cannot replace it before it is shown.
            withContext(dispatchers.main) { _uiState.value = AvailabilityUiState.Configuring(isInvalidImplementationID) }
            // The loyalty merchandise decides the list's header row; the list loads without it too.
            getLoyaltyUseCase.fetchLoyaltyMerch()
            when (val result = filtersInteractor.getAvailability(flightDetails)) {
                is Result.Success -> {
                    shouldShowInsuranceModal = true
                    paymentTypes = OtaPaymentTypesMapper.toPaymentTypesByVendor(result.data.vehAvailRSCore?.vehVendorAvails ?: arrayListOf())
                    withContext(dispatchers.main) { filtersInteractor.buildAvail(result.data) }
                    if (filtersInteractor.getAvailabilityItems().isNotEmpty()) addRecentSearchUseCase()
                    tagging.addTag("2", "step", "vehicles")
                    val rows = adapterRows()
                    _uiState.postValue(if (rows.isEmpty()) AvailabilityUiState.EmptyResult else AvailabilityUiState.Success(rows))
                }
                is Result.Error -> handleFailure(result.exception)
            }
        }
    }

    /**
     * Keeps the chosen car (and the offer it upgrades to zero excess, if any) in the session.
     * @return whether the car has a zero excess offer
     */
    fun selectCar(availability: AvailabilityItem): Boolean {
        tagging.addTag("select_car", filtersInteractor.getAvailabilityItems().size.toString())
        val baseAvailabilityItem = zeroExcessFilterUseCase.findCarByZERefId(
            filtersInteractor.getOriginalAvailabilityItems(),
            (availability.extensions?.zeroExcessId ?: 0).toString()
        )
        sessionData.transport().run {
            baseRentalItem(baseAvailabilityItem)
            rentalItem(availability)
        }
        return baseAvailabilityItem != null
    }

    fun onInsuranceModalShown() {
        shouldShowInsuranceModal = false
    }

    override fun onCleared() {
        filtersSubscription.unsubscribe()
        super.onCleared()
    }
}
