/*
 * Loads the insurance quote, builds the options and exposes them as LiveData state, and reports
 * navigation through a buffered action channel. loadInsuranceOptions first sets Loading, then
 * stores or clears the premium quote in the session. It builds each provider's option off the main
 * thread and maps the results to the Axa or Awn page data. Each selection handler writes the
 * choice to the session through the use case before sending Continue; the premium and zero excess
 * handlers also track an add-to-cart. onMoreInfoClick turns an option type into the data its
 * explanation screen needs.
 */
package garnofen.core.ui.modules.insurance.options.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.SelfDescribingEvent
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedUIData
import garnofen.core.ui.modules.insurance.options.model.InsuranceUIDataMapper
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.options.usecase.InsuranceOptionsUseCase
import garnofen.core.ui.modules.insurance.premium.PremiumInsuranceUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The insurance options screen: asks for the premium quote (when the car offers an upsell),
 * builds the options the insurance providers give for the session, and stores the driver's
 * choice in the session before the booking goes on.
 */
class InsuranceOptionsViewModel @Inject internal constructor(
    private val useCase: InsuranceOptionsUseCase,
    private val insuranceUseCase: PremiumInsuranceUseCase,
    private val inPathPayloadUseCase: InpathPayloadUseCase,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val mapper: InsuranceUIDataMapper,
    private val sessionData: SessionData
) : ViewModel() {

    /**
     * Holds the last state, so an observer attached after a view recreation receives it at once.
     */
    private val _uiState = MutableLiveData<InsuranceOptionsUiState>()
    val uiState: LiveData<InsuranceOptionsUiState> = _uiState

    /**
     * Buffered, so that send does not wait for a collector; receiveAsFlow hands each action to a
     * single collector, once.
     */
    private val _actions = Channel<InsuranceOptionsAction>(Channel.BUFFERED)
    val actions: Flow<InsuranceOptionsAction> = _actions.receiveAsFlow()

    /**
     * Returns the use case itself; the fragment passes it to closeWithPayload in the in-path flow.
     */
    fun payload(): InpathPayloadUseCase = inPathPayloadUseCase

    fun loadInsuranceOptions() {
        // Set before the coroutine starts, so the progress bar shows at once.
        _uiState.value = InsuranceOptionsUiState.Loading
        viewModelScope.launch {
            // Null when the car offers no upsell; in that case the session's insurance is neither
            // initialised nor cleared.
            val quote = insuranceUseCase.insuranceQuote()
            if (quote is Result.Success) useCase.initPremiumInsurance(quote.data)
            else if (quote is Result.Error) useCase.insurance().clearInsurance()
            // Building runs on the computation dispatcher; the list holds each provider's built
            // option, not the providers themselves.
            val providers = withContext(dispatchers.computation) { useCase.buildInsuranceBundles().map { it.build() } }
            // The premium option's type names the insurer's page (1 Axa, 3 Axa Swiss, 4 Awn).
            val premiumType = providers.firstOrNull { it.type in PREMIUM_TYPES }?.type ?: PREMIUM_TYPES.first()
            // A failed or missing quote passes null as the quote data.
            val uiData = mapper.mapToInsuranceUIData(
                providers,
                sessionData.transport().rentalItem(),
                (quote as? Result.Success)?.data,
                premiumType
            )
            // No options, or no page data, means the screen moves on with Continue without storing
            // any choice.
            if (providers.isEmpty() || uiData == null) onSkipInsurance()
            else _uiState.value = InsuranceOptionsUiState.Options(uiData)
        }
    }

    fun axaDutyMessage(): String? = useCase.insurance().axaDutyMessage()

    fun onSkipInsurance() = sendAction(InsuranceOptionsAction.Continue)

    /**
     * The choice is stored before Continue is sent, so whatever the fragment opens next reads it
     * from the session.
     */
    fun onLimitedInsuranceSelected() {
        useCase.setLimitedCover()
        sendAction(InsuranceOptionsAction.Continue)
    }

    fun onPremiumInsuranceSelected() {
        useCase.setPremiumInsurance()
        // Tracked with the quote's price and its plan currency.
        trackAddToCart(useCase.insurance().amount, useCase.insurance().planCostCurrencyCode)
        sendAction(InsuranceOptionsAction.Continue)
    }

    fun onZeroExcessSelected() {
        useCase.setZeroExcess()
        val zeroExcessItem = sessionData.transport().rentalItemByType("ZERO_EXCESS_CAR")
        // Tracked with the zero excess total and the currency of the ZERO_EXCESS_CAR item, which
        // is null if that item is absent.
        trackAddToCart(sessionData.transport().zeroExcessTotalPrice, zeroExcessItem?.totalPriceCurrency())
        sendAction(InsuranceOptionsAction.Continue)
    }

    /**
     * The explanation of the option of this type (0 limited, 2 zero excess, 1/3/4 premium; an
     * AWN quote that carries its own explanation is the dynamic one).
     */
    fun onMoreInfoClick(insuranceId: Int) {
        val insurance = useCase.insurance()
        // The cases are checked in order: ids 0 and 2 first, then a dynamic quote takes any other
        // id, and otherwise premium data is built. For a non-dynamic quote, id 3 gives
        // isSwissPremiumType true and id 4 gives false.
        val explainedUIData = when {
            insuranceId == 0 -> InsuranceExplainedUIData.LimitedInsuranceUIData(
                useCase.insuranceExcessAmount(),
                useCase.insuranceExcessCurrencyCode()
            )
            insuranceId == 2 -> InsuranceExplainedUIData.ZeroExcessInsuranceUIData(
                sessionData.transport().rentalItemByType("ZERO_EXCESS_CAR")?.totalPriceCurrency().orEmpty()
            )
            useCase.isDynamicInsurance() -> InsuranceExplainedUIData.DynamicInsuranceUIData
            else -> InsuranceExplainedUIData.PremiumInsuranceUIData(
                isSwissPremiumType = insuranceId == 3,
                urlIPID = insurance.urlIPID,
                termsAndConditionsUrlKey = insurance.termsAndConditionsUrl,
                insurancePrice = insurance.formattedTotalPrice(),
                excessAmount = useCase.insuranceExcessAmount(),
                excessCurrencyCode = useCase.insuranceExcessCurrencyCode(),
                isUKDisclaimerVisible = useCase.isUKDisclaimerVisible()
            )
        }
        sendAction(InsuranceOptionsAction.MoreInfo(explainedUIData))
    }

    fun onIPIDLinkClick(url: String) = sendAction(InsuranceOptionsAction.OpenUrl(url))

    private fun sendAction(action: InsuranceOptionsAction) {
        // Launched in viewModelScope, so callers need not suspend; with the buffered channel the
        // send returns at once.
        viewModelScope.launch { _actions.send(action) }
    }

    /**
     * The cover added to the basket, as the vehicle screen tracks the car.
     */
    private fun trackAddToCart(price: Double, currency: String?) {
        // A missing id or title becomes an empty string, and a missing currency becomes EUR. The
        // price uses Double.toString, so 12.5 is sent as "12.5".
        analyticsTracker.trackSelfDescribing(
            SelfDescribingEvent(
                schema = "iglu:com.garnofen.ctiglu/add_to_cart/jsonschema/1-0-0",
                code = useCase.insurance().id ?: "",
                description = useCase.insurance().title ?: "",
                category = "insurance",
                price = price.toString(),
                quantity = "1",
                currency = currency ?: "EUR",
            )
        )
    }

    companion object {
        /**
         * The first entry, 1, is the page type used when no option carries a premium type.
         */
        private val PREMIUM_TYPES = listOf(1, 3, 4)
    }
}
