/*
 * Drives a payment screen: it picks one of three payment flows (pre-pay, pay-later, post-pay) from
 * the basket totals, publishes screen state through LiveData, and sends the pay action to the
 * interactor or to an alternative payment (a Google Pay token or a PayPal transaction). setup()
 * must run before most other calls, because it builds the lateinit basketCalculator that the
 * call-to-action text, the Google Pay request and the PayPal request all read.
 * initPaymentLibrary() registers the PaymentListener that turns the interactor's loading, error
 * and success callbacks into uiState values. The stored Google Pay response, the chosen payment
 * method and the current flow are shared state: they are read together when the pay button is
 * pressed.
 */
package garnofen.core.ui.modules.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.R.string
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.data.mapper.AlternativePaymentMapper
import garnofen.core.data.pojo.AlternativePayment
import garnofen.core.data.pojo.EngineSettings
import garnofen.core.data.pojo.PassengerDetails
import garnofen.core.data.repositories.AlternativePaymentRepository
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.basketSummary.model.BasketCalculator
import garnofen.core.ui.modules.basketSummary.model.PayLaterBasketCalculator
import garnofen.core.ui.modules.basketSummary.model.PaymentSummaryInteractor
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface
import garnofen.core.ui.modules.payment.model.PaymentUiFlows
import garnofen.core.ui.modules.payment.model.PaymentUiFlows.PayLaterFlow
import garnofen.core.ui.modules.payment.model.PaymentUiFlows.PostPayFlow
import garnofen.core.ui.modules.payment.model.PaymentUiFlows.PrePayFlow
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.model.PaymentUiState.PayPalURLError
import garnofen.core.ui.modules.payment.model.SdkPaymentFlow
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.PaymentMethodType.CARD
import garnofen.core.ui.modules.payment.options.PaymentMethodType.GOOGLE_PAY
import garnofen.core.ui.modules.payment.options.PaymentMethodType.NONE
import garnofen.core.ui.modules.payment.options.PaymentMethodType.PAYPAL
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse.GooglePayResponseData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse.GooglePayResponseError
import garnofen.core.ui.modules.payment.options.googlepay.model.MerchantInfo
import garnofen.core.ui.modules.payment.options.googlepay.model.PaymentGatewayData
import garnofen.core.ui.modules.payment.options.mapper.OtaPaymentTypesMapper
import garnofen.core.ui.modules.payment.options.paypal.model.AlternativePaymentRS
import garnofen.core.ui.modules.payment.options.paypal.model.PayPalResponseData
import garnofen.core.ui.modules.payment.options.paypal.model.TransactionStatus
import garnofen.core.ui.modules.payment.presenter.PaymentListener
import garnofen.core.ui.modules.vehicle.list.model.PaymentTypesByVendor
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.Languages
import garnofen.core.utils.NetworkUtils
import garnofen.core.utils.Reporting
import garnofen.core.utils.extensions.replacePlaceholders
import garnofen.core.utils.extensions.toBase64OrNull

import com.garnofen.pay.CreditCardPresenter
import com.garnofen.pay.CreditCardView

import kotlinx.coroutines.launch

import javax.inject.Inject
import javax.inject.Named

import analytics.AnalyticsTracker
import analytics.MapsEvent
import analytics.MapsSelfEvent

/**
 * The named string environment, clientId and language feed the engine settings sent with the
 * PayPal request, and the named isCustomCashTreatment flag decides whether the cash banner is
 * built at all.
 */
class PaymentViewModel @Inject constructor(
    private val sessionData: SessionData,
    private val paymentSummaryInteractor: PaymentSummaryInteractor,
    private val creditCardPresenter: CreditCardPresenter,
    private val interactor: PaymentInteractorInterface,
    private val cancellationPolicyUseCase: CancellationPolicyUseCase,
    val languages: Languages,
    private val analyticsTracker: AnalyticsTracker,
    private val reporting: Reporting,
    @Named("SdkCustomCash")
    private val isCustomCashTreatment: Boolean,
    private val alternativePaymentRepository: AlternativePaymentRepository,
    @Named("Environment")
    private val environment: String,
    @Named("ClientId")
    private val clientId: String,
    @Named("localeLanguage")
    private val language: String,
    private val engine: Engine,
    private val ctSettings: CTSettings
) : ViewModel() {

    /**
     * Assigned only by createBasketCalculator(isPayLater), which runs from setup() and from
     * updatePaymentOptionSelected; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var basketCalculator: BasketCalculator
    private val _uiState: MutableLiveData<PaymentUiState> = MutableLiveData()
    private val _paymentFlow: MutableLiveData<PaymentUiFlows> = MutableLiveData()
    private val _paymentOptions: MutableLiveData<PaymentOptionsData> = MutableLiveData()
    private val _cashBannerContent: MutableLiveData<CashBannerData> = MutableLiveData()
    /**
     * Starts as null and only ever holds a GooglePayResponseData, never an error; a non-null value
     * sends processPayment down the Google Pay path and stops fallbackToDefaultPaymentMethod from
     * switching to CARD.
     */
    private val _googlePayResponse: MutableLiveData<GooglePayResponse?> = MutableLiveData(null)
    /**
     * updateFlow replaces this set with {CARD} or {NONE}, and addPaymentMethod then grows it.
     */
    private val _paymentMethods: MutableLiveData<Set<PaymentMethodType>> = MutableLiveData()
    private val _chosenPaymentMethod: MutableLiveData<PaymentMethodType> = MutableLiveData()

    val uiState: LiveData<PaymentUiState> get() = _uiState
    val paymentFlow: LiveData<PaymentUiFlows> get() = _paymentFlow
    val paymentOptions: LiveData<PaymentOptionsData> get() = _paymentOptions
    val cashBannerContent: LiveData<CashBannerData> get() = _cashBannerContent
    val googlePayResponse: LiveData<GooglePayResponse?> get() = _googlePayResponse
    val paymentMethods: LiveData<Set<PaymentMethodType>> get() = _paymentMethods
    val chosenPaymentMethod: LiveData<PaymentMethodType> get() = _chosenPaymentMethod

    /**
     * The presenter is handed to the interactor before the view is attached, and the listener
     * registered here is the only path by which booking results reach uiState.
     */
    fun initPaymentLibrary(creditCardView: CreditCardView) {
        interactor.addCreditCardPresenter(creditCardPresenter)
        creditCardPresenter.attachView(creditCardView)
        interactor.addOnPaymentListener(paymentListener())
    }

    fun moveToIdleState() {
        _uiState.value = PaymentUiState.Idle
    }

    /**
     * initialPaymentFlow() is evaluated as the argument before updateFlow runs, so the basket
     * calculator exists by the time updateFlow reads payNow.
     */
    fun setup() {
        initialiseCashBannerContentIfFeatureIsEnabled()
        initialisePaymentOptionsIfPayLaterFeatureIsEnabled()
        updateFlow(initialPaymentFlow())
    }

    /**
     * The click is tracked first, so it is recorded even if the flow is still null and the !!
     * below throws because setup() has not run.
     */
    fun processPayment() {
        trackPayButtonClick()
        when (paymentFlow.value!!) {
            is PrePayFlow -> {
                // A stored Google Pay result takes priority over the card pre-pay booking;
                // choosing any other method clears it, so a stale token is not reused.
                val googlePayData = googlePayResponse.value
                if (googlePayData is GooglePayResponseData) {
                    executeGooglePayPayment(googlePayData)
                } else {
                    interactor.executePrePayBooking()
                }
            }
            is PayLaterFlow -> {
                interactor.executePayLaterBooking()
            }
            is PostPayFlow -> {
                // The post-pay booking runs in viewModelScope, so it is cancelled if the ViewModel
                // is cleared.
                viewModelScope.launch {
                    interactor.executePostPayBooking()
                }
            }
        }
    }

    /**
     * Text depends on the current flow and payNow; for example, PayLaterFlow with payNow 0.0 gives
     * the plain confirm-booking text, and a null flow also falls back to it.
     */
    fun ctaBookingText() = with(basketCalculator.payNow) {
        val hasPrice = (this > 0.0)
        when (paymentFlow.value) {
            is PrePayFlow -> ctaBookingTextForPrePay(this)
            is PayLaterFlow -> ctaBookingTextForPayLater(hasPrice, this)
            is PostPayFlow -> languages[string.CTA_Confirm_booking]
            else -> languages[string.CTA_Confirm_booking]
        }
    }

    /**
     * An error response leaves any earlier successful response in place, so the fallback to CARD
     * only happens when nothing was stored; a null response (no result) also falls back only in
     * that case.
     */
    fun onGooglePayResponseReceived(googlePayResponse: GooglePayResponse?) {
        if (googlePayResponse is GooglePayResponseData) {
            _googlePayResponse.value = googlePayResponse
        } else if (googlePayResponse is GooglePayResponseError) {
            _uiState.value = PaymentUiState.GooglePayGenericError
            fallbackToDefaultPaymentMethod()
            trackAnalyticsError(
                googlePayResponse.statusCode.toString(),
                googlePayResponse.errorMessage
            )
        } else if (googlePayResponse == null) {
            fallbackToDefaultPaymentMethod()
        }
    }

    /**
     * Any choice other than GOOGLE_PAY drops the stored Google Pay data, so processPayment goes
     * back to the card pre-pay booking.
     */
    fun updatePaymentMethodSelected(paymentMethod: PaymentMethodType) {
        _chosenPaymentMethod.value = paymentMethod
        if (paymentMethod != GOOGLE_PAY) {
            clearGooglePayResponse()
        }
    }

    /**
     * Order matters: the option is saved to the session first, then the method may fall back to
     * CARD, and the calculator is rebuilt before updateFlow reads payNow. For example, PAY_TODAY
     * with payNow 0.0 yields POST_PAY_FLOW.
     */
    fun updatePaymentOptionSelected(option: PaymentOptions) {
        sessionData.rentalCore().updatePayLaterOptionSelected(option)
        fallbackToDefaultPaymentMethod()
        val flow = when (option) {
            PaymentOptions.PAY_LATER -> {
                createBasketCalculator(isPayLater = true)
                SdkPaymentFlow.PAY_LATER_FLOW
            }
            PaymentOptions.PAY_TODAY -> {
                createBasketCalculator(isPayLater = false)
                if (basketCalculator.payNow > 0.0) SdkPaymentFlow.PRE_PAY_FLOW else SdkPaymentFlow.POST_PAY_FLOW
            }
        }
        updateFlow(flow)
    }

    /**
     * union keeps the set free of duplicates, so adding CARD to {CARD} leaves {CARD}; with no set
     * yet, the result holds just the new method.
     */
    fun addPaymentMethod(paymentMethod: PaymentMethodType) {
        val updatedSet = _paymentMethods.value?.union(setOf(paymentMethod)) ?: setOf(paymentMethod)
        _paymentMethods.value = updatedSet
    }

    /**
     * Returns null when the mapper finds no Google alternative payment type among paymentTypes.
     * The gateway uses the mapper's merchantId, MerchantInfo uses the merchantId parameter, and
     * the amount is basketCalculator.payNow, so setup() must have run.
     */
    fun googlePayRequestData(
        paymentTypes: List<PaymentTypesByVendor>,
        merchantId: String,
        ctSdkEnvironment: String
    ): GooglePayRequestData? {
        val googleAlternativePaymentTypes =
            OtaPaymentTypesMapper.toGoogleAlternativePaymentType(paymentTypes)
        val googleCardNetworksData =
            OtaPaymentTypesMapper.toGoogleCardNetworksData(paymentTypes)

        return googleAlternativePaymentTypes?.let {
            GooglePayRequestData(
                PaymentGatewayData(googleAlternativePaymentTypes.merchantId),
                googleCardNetworksData,
                MerchantInfo(
                    merchantId,
                    googleAlternativePaymentTypes.descriptor
                ),
                basketCalculator.payNow,
                sessionData.settings().country,
                googleAlternativePaymentTypes.currency,
                ctSdkEnvironment
            )
        }
    }

    fun isAbleToCheckGooglePayAvailability(
        ctSdkEnvironment: String,
        googleMerchantId: String?,
        paymentTypes: List<PaymentTypesByVendor>
    ): Boolean {
        // Checks run in order: the feature flag, then a non-blank merchant id (required only when
        // the environment string is exactly "PRODUCTION"). For example, any other environment with
        // a null merchant id passes this step.
        if (!paymentSummaryInteractor.isGooglePayEnabled() ||
            (ctSdkEnvironment == "PRODUCTION" && googleMerchantId.isNullOrBlank())
        ) {
            return false
        }
        val googleAlternativePaymentTypes =
            OtaPaymentTypesMapper.toGoogleAlternativePaymentType(paymentTypes) ?: return false

        // Availability also requires the Google payment type's currency to equal the session
        // currency; a mismatch returns false.
        if (googleAlternativePaymentTypes.currency != sessionData.settings().currency) {
            return false
        }
        return true
    }

    fun isPayPalEnabled(): Boolean {
        // No partner found gives false.
        return ctSettings.findPartner()?.enablePayPal ?: false
    }

    /**
     * Missing or blank merchant reference or transaction id gives a generic connection error
     * before the status is looked at. AUTHORISED books with the PayPal fields, DECLINED shows the
     * PayPal error state, and any other status shows the generic error and is reported.
     */
    fun processPayPal(transactionData: PayPalResponseData) {
        val merchantReference = transactionData.merchantId
        val transactionId = transactionData.transactionId

        if (merchantReference.isNullOrBlank() || transactionId.isNullOrBlank()) {
            _uiState.value =
                PaymentUiState.Error(languages[garnofen.core.R.string.simple_connection_error])
            return
        }

        val status = transactionData.status
        when (status) {
            TransactionStatus.AUTHORISED -> executePrePayBookingWithAlternativePayment(
                mapOf(
                    "@Type" to PAYPAL.name,
                    "MerchantReference" to merchantReference,
                    "TransactionId" to transactionId
                )
            )

            TransactionStatus.DECLINED -> {
                _uiState.value = PaymentUiState.PayPalPaymentError
            }

            else -> {
                _uiState.value =
                    PaymentUiState.Error(languages[garnofen.core.R.string.simple_connection_error])
                // The escaped \${x} and \${y} are literal placeholder tokens, replaced by the
                // merchant reference and the transaction id before the message is sent to
                // analytics and reporting.
                val errorMessage =
                    "processPayPal: Unknown transaction status, MerchantReference: \${x}, TransactionId: \${y}".replacePlaceholders(
                        mapOf("\${x}" to merchantReference, "\${y}" to transactionId)
                    )
                trackAnalyticsError(PayPalResponseData::class.java.name, errorMessage)
            }
        }
    }

    /**
     * The request is built from the current basket calculator. NetworkUtils.dataOrErrorMessage
     * returns either the parsed response or a message, and every non-AlternativePaymentRS result,
     * including the String message, becomes PayPalURLError, so the message text is not shown.
     */
    fun retrievePayPalPaymentURL() {
        viewModelScope.launch {
            val alternativePayment = alternativePaymentRepository.requestAlternativePaymentData(
                alternativePaymentRQ()
            )
            val alternativePaymentLeak =
                NetworkUtils.dataOrErrorMessage(alternativePayment, languages, environment)

            _uiState.value =
                when (alternativePaymentLeak) {
                    is AlternativePaymentRS -> PaymentUiState.PayPalURLRetrieved(
                        alternativePaymentLeak.alternativePayment.paymentForm.url
                    )

                    is String -> PayPalURLError
                    else -> PayPalURLError
                }
        }
    }

    fun trackPaymentMethodSelected(action: String) {
        val paymentMethodEvent = paymentMethodEvent(action)
        analyticsTracker.trackEvent(paymentMethodEvent)
    }

    fun trackNavigationTo(action: String) {
        val event = navigationEvent(action)
        analyticsTracker.trackEvent(event)
    }

    /**
     * Each error goes to two places: an analytics self event built by errorEvent, and a report
     * tagged "error".
     */
    fun trackAnalyticsError(errorCode: String, errorMessage: String) {
        val ctErrorEvent = errorEvent(
            errorCode,
            errorMessage
        )
        analyticsTracker.trackSelfEvent(ctErrorEvent)
        reporting.sendReport("error", "data_tag", errorMessage, errorCode)
    }

    /**
     * insuranceTotal and payNowTotal are Double.toString text of insurance and rentalPrice; for
     * example, 12.5 becomes "12.5". The payment type is always PAYPAL.
     */
    private fun alternativePaymentRQ() = AlternativePaymentMapper.toAlternativePaymentRequest(
        AlternativePayment(
            paymentType = PAYPAL,
            insuranceTotal = basketCalculator.insurance.toString(),
            payNowTotal = basketCalculator.rentalPrice.toString(),
            currency = sessionData.settings().currency,
            engineSettings = engineSettings(),
            passengerDetails = passengerDetails()
        )
    )

    private fun executeGooglePayPayment(googlePayData: GooglePayResponseData) {
        // If the token cannot be base64 encoded, toBase64OrNull gives null and nothing happens: no
        // booking starts and uiState does not change.
        googlePayData.token.toBase64OrNull()?.let { tokenisedPayment ->
            executePrePayBookingWithAlternativePayment(
                mapOf(
                    "@Type" to GOOGLE_PAY.name,
                    "Token" to tokenisedPayment
                )
            )
        }
    }

    private fun executePrePayBookingWithAlternativePayment(alternativePaymentData: Map<String, String>) {
        viewModelScope.launch {
            interactor.executePrePayBookingWithAlternativePayment(alternativePaymentData)
        }
    }

    /**
     * Only switches to CARD when no Google Pay data is stored; going through
     * updatePaymentMethodSelected also clears the (already null) response.
     */
    private fun fallbackToDefaultPaymentMethod() {
        if (googlePayResponse.value == null) {
            updatePaymentMethodSelected(CARD)
        }
    }

    /**
     * With a price, the GDPR template gets \${x}, \${y} and \${z} replaced in turn by three
     * localised strings; with no price, the plain accept-terms text is used.
     */
    private fun getAcceptTermsMessage(hasValue: Boolean): String {
        return if (hasValue) {
            val termsText1 = languages[string.CTA_PayAcceptTermsGDPR]
            val termsText2 = languages[string.payment_conditions_2]
            val withFirstTerm = termsText1.replace("\${x}", termsText2)
            val termsText3 = languages[string.payment_text_2]
            val withSecondTerm = withFirstTerm.replace("\${y}", termsText3)
            val termsText4 = languages[string.Privacy_Policy]
            val withThirdTerm = withSecondTerm.replace("\${z}", termsText4)
            withThirdTerm
        } else {
            languages[string.CTA_Confirm_AcceptTerms]
        }
    }

    /**
     * The message appears only when the use case allows it and the free-cancellation hours are
     * above zero. For example, 48 hours is formatted with toLocalisedString into the template; 0
     * hours gives null.
     */
    private fun getFreeCancellationPolicyMessageOrNull(hasValue: Boolean): String? {
        val freeCancellationHours = cancellationPolicyUseCase.freeCancellationHours()
        val shouldShowFreeCancellation =
            cancellationPolicyUseCase.shouldShowFreeCancellation(hasValue, freeCancellationHours)
        return if (shouldShowFreeCancellation && freeCancellationHours > 0) {
            languages.get(string.Priority_Messaging_Native_Payment, freeCancellationHours.toLocalisedString())
        } else {
            null
        }
    }

    private fun getPaymentOptionSelected() = sessionData.rentalCore().payLaterOptionSelected

    /**
     * The pay-by date is the pickup date-time minus payLaterQtyDaysToDeduct days; for example, a
     * deduction of 3 gives a date three days before pickup.
     */
    private fun getPayByDateText() = languages.get(
        string.Pay_Later_Pay_By,
        DateTimeUtils.deductDaysAndFormat(
            DateTimeUtils.toLocalDateTime(sessionData.rentalCore().pickupDateTime),
            sessionData.rentalCore().payLaterQtyDaysToDeduct
        )
    )

    private fun initialiseCashBannerContentIfFeatureIsEnabled() {
        if (isCustomCashTreatment) {
            // Only the first offer of type "garnofen_cash" is used. A missing or non-numeric
            // discountAmount becomes 0.0.
            val cashBannerOffer = rentalItem()?.specialOffers()
                ?.firstOrNull { it.type == "garnofen_cash" }
                ?.let { SpecialOfferHelper.toSpecialOfferData(it) }

            // When no offer matches, the banner LiveData is left unset rather than set to a
            // disabled value, so observers receive nothing.
            val isFeatureEnabled = cashBannerOffer != null
            if (isFeatureEnabled) {
                val specialOfferValue =
                    cashBannerOffer?.discountAmount?.toDoubleOrNull() ?: 0.0
                val specialOfferCurrency =
                    cashBannerOffer?.currency
                _cashBannerContent.value = CashBannerData(
                    isFeatureEnabled = true,
                    title = languages[string.cash_widget_payment_title],
                    description = languages[string.cash_widget_payment_subtitle],
                    value = specialOfferValue,
                    currency = specialOfferCurrency
                )
            }
        }
    }

    /**
     * When pay later is off, paymentOptions is never posted.
     */
    private fun initialisePaymentOptionsIfPayLaterFeatureIsEnabled() {
        if (isPayLaterFeatureEnabled()) {
            _paymentOptions.value = PaymentOptionsData(
                payByDateText = getPayByDateText(),
                paymentOptionSelected = getPaymentOptionSelected()
            )
        }
    }

    private fun isPayLaterFeatureEnabled() = sessionData.rentalCore().isPayLaterFeatureEnabled()

    private fun paymentMethodEvent(action: String) = MapsEvent(
        "payment",
        action,
        "selected"
    )

    private fun navigationEvent(action: String) = MapsEvent(
        "Page Action",
        action,
        "open"
    )

    /**
     * The fixed schema string identifies the error event; errorType and errorData fill its two
     * fields.
     */
    private fun errorEvent(errorType: String, errorData: String) = MapsSelfEvent(
        "iglu:com.garnofen.ctiglu/native_payment_errors/jsonschema/1-0-0",
        errorType,
        errorData
    )

    /**
     * Each callback writes uiState on the caller's thread through value, which LiveData requires
     * to be the main thread.
     */
    private fun paymentListener() = object : PaymentListener {

        override fun onError(stringId: Int) {
            // Resolves the resource id to text and delegates to this listener's String overload.
            onError(languages[stringId])
        }

        override fun onError(text: String) {
            _uiState.value = PaymentUiState.Error(text)
        }

        override fun onConnectionError() {
            _uiState.value = PaymentUiState.NoInternetConnection
        }

        override fun onLoading() {
            _uiState.value = PaymentUiState.Loading
        }

        override fun onSuccess(response: OTABookingResponse) {
            // The booking sync runs in a coroutine, and its result becomes the final uiState.
            viewModelScope.launch {
                _uiState.value = interactor.syncBooking(response)
            }
        }
    }

    private fun trackPayButtonClick() {
        analyticsTracker.trackEvent(MapsEvent("Page Action", "pay now", ""))
    }

    /**
     * hasValue comes from the current calculator, so it must be rebuilt before this is called.
     * Each call replaces the payment method set, so methods added earlier through addPaymentMethod
     * are lost on every flow change.
     */
    private fun updateFlow(flow: SdkPaymentFlow) {
        val hasValue = (basketCalculator.payNow > 0.0)
        val acceptTerms = getAcceptTermsMessage(hasValue)
        _paymentFlow.value = when (flow) {
            SdkPaymentFlow.PRE_PAY_FLOW -> {
                // The method set is written before _paymentFlow is assigned, so observers see the
                // new methods first.
                _paymentMethods.value = setOf(CARD)
                PrePayFlow(
                    getFreeCancellationPolicyMessageOrNull(hasValue),
                    ctaBookingTextForPrePay(basketCalculator.payNow),
                    acceptTerms
                )
            }
            SdkPaymentFlow.PAY_LATER_FLOW -> {
                _paymentMethods.value = setOf(CARD)
                PayLaterFlow(
                    getFreeCancellationPolicyMessageOrNull(hasValue),
                    ctaBookingTextForPayLater(hasValue, basketCalculator.payNow),
                    acceptTerms
                )
            }
            SdkPaymentFlow.POST_PAY_FLOW -> {
                _paymentMethods.value = setOf(NONE)
                PostPayFlow(languages[string.CTA_Confirm_booking], acceptTerms)
            }
        }
    }

    /**
     * Pay later comes from the interactor; otherwise payNow decides. For example, 45.0 gives
     * PRE_PAY_FLOW and 0.0 gives POST_PAY_FLOW.
     */
    private fun initialPaymentFlow(): SdkPaymentFlow {
        return if (paymentSummaryInteractor.isPayLater()) {
            createBasketCalculator(isPayLater = true)
            SdkPaymentFlow.PAY_LATER_FLOW
        } else {
            createBasketCalculator(isPayLater = false)
            if (basketCalculator.payNow > 0.0) SdkPaymentFlow.PRE_PAY_FLOW else SdkPaymentFlow.POST_PAY_FLOW
        }
    }

    private fun createBasketCalculator(isPayLater: Boolean) {
        // The no-argument createBasketCalculator() is a separate overload that builds the standard
        // calculator.
        basketCalculator = if (isPayLater) createPayLaterBasketCalculator()
        else createBasketCalculator()
    }

    /**
     * Null extra lists from the interactor become empty lists.
     */
    private fun createPayLaterBasketCalculator() =
        PayLaterBasketCalculator(
            insurance = paymentSummaryInteractor.insuranceAmount(),
            payNow = paymentSummaryInteractor.payNowPrice,
            payAtDesk = paymentSummaryInteractor.deskPrice,
            isPrePaidEnabled = paymentSummaryInteractor.isPrePaidExtrasEnabled(),
            prePayExtras = paymentSummaryInteractor.prePayExtras() ?: emptyList(),
            postPayExtras = paymentSummaryInteractor.postPayExtras() ?: emptyList()
        )

    /**
     * Same inputs as the pay-later calculator, passed as base pay-now and base pay-at-desk
     * amounts.
     */
    private fun createBasketCalculator() =
        BasketCalculator(
            insurance = paymentSummaryInteractor.insuranceAmount(),
            basePayNow = paymentSummaryInteractor.payNowPrice,
            basePayAtDesk = paymentSummaryInteractor.deskPrice,
            isPrePaidEnabled = paymentSummaryInteractor.isPrePaidExtrasEnabled(),
            prePayExtras = paymentSummaryInteractor.prePayExtras() ?: emptyList(),
            postPayExtras = paymentSummaryInteractor.postPayExtras() ?: emptyList()
        )

    /**
     * When PayPal is chosen, the PayPal title is put into the PayPal button template. Otherwise
     * the text is the localised pay label, a space and the formatted amount, such as the label
     * followed by 45.0 in the rental currency.
     */
    private fun ctaBookingTextForPrePay(payNow: Double) =
        if (_chosenPaymentMethod.value == PAYPAL) {
            languages[garnofen.core.R.string.payment_options_paypal_button].replacePlaceholders(
                mapOf("\${x}" to languages[garnofen.core.R.string.payment_options_paypal_title])
            )
        } else {
            "${languages[string.booking_pay]} ${inCurrencyFormat(payNow)}"
        }

    /**
     * With no amount to pay now, the button reads as a booking confirmation.
     */
    private fun ctaBookingTextForPayLater(hasValue: Boolean, payNow: Double) =
        if (hasValue) {
            "${
                languages[string.Pay_Later_Pay_Now]
            } ${inCurrencyFormat(payNow)}"
        } else {
            languages[string.CTA_Confirm_booking]
        }

    // The currency is taken from the first fee of the selected rental item.
    private fun inCurrencyFormat(amount: Double) =
        UnitsConverter.doubleToMoney(
            amount,
            rentalItem()?.fees?.feesList?.firstOrNull()?.currencyCode
        )

    /**
     * Only GOOGLE_PAY selection and onGooglePayResponseReceived write to this value; this is where
     * it is reset.
     */
    private fun clearGooglePayResponse() {
        _googlePayResponse.value = null
    }

    /**
     * May return null; the cash banner and currency formatting handle this with safe calls.
     */
    private fun rentalItem(): AvailabilityItem? =
        sessionData.transport().rentalItem()

    /**
     * Null engine ids become empty strings.
     */
    private fun engineSettings() = EngineSettings(
        clientId,
        engine.uniqueID.orEmpty(),
        environment,
        engine.engineLoadID.orEmpty(),
        language
    )

    /**
     * The country code comes from the session settings for this passenger, not directly from the
     * passenger.
     */
    private fun passengerDetails(): PassengerDetails {
        val passenger = sessionData.passenger()
        return PassengerDetails(
            passenger.name,
            passenger.surname,
            passenger.email,
            sessionData.settings().getPassengerCountryCode(passenger)
        )
    }

    /**
     * Built only when pay later is enabled; it pairs the pay-by text with the option currently
     * stored in the session.
     */
    data class PaymentOptionsData(
        val payByDateText: String,
        val paymentOptionSelected: PaymentOptions
    )

}
