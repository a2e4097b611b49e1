package garnofen.core.ui.modules.payment.interactor

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.errorhandling.OtaErrorHandling
import garnofen.core.R
import garnofen.core.data.helpers.BookingHelper
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.repositories.BookingRepository
import garnofen.core.data.scope.Insurance
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.presenter.PaymentListener
import garnofen.core.utils.Languages
import garnofen.core.utils.NetworkUtils
import garnofen.core.utils.ThemeUtil
import com.google.gson.Gson
import com.garnofen.pay.CreditCardEventType
import com.garnofen.pay.CreditCardPresenter
import creditcard.CreditCardListener
import creditcard.CreditCardResponse

/**
 * Books the car: through the card presenter (paid now, or in part with pay later), at the desk
 * (post-pay, no card), and routes the results to the payment listener. addCreditCardPresenter and
 * addOnPaymentListener must run before any booking call, because both fields are lateinit.
 */
class PaymentInteractor(
    private val languages: Languages,
    private val vehicleReservationRQ: VehicleReservationRQ,
    private val sessionData: SessionData,
    private val repositoryPostPay: BookingRepository,
    private val environment: String,
    private val gson: Gson
    ) : PaymentInteractorInterface {

    private lateinit var mPaymentPresenterInterface: PaymentListener
    private lateinit var mCreditCardPresenter: CreditCardPresenter

    /** The booking request the card form sends with the card, as JSON. */
    private val paymentEnabledVehResRQString: String
        get() = gson.toJson(vehicleReservationRQ)

    private val tag = "PaymentInteractor"

    /**
     * The comparison is exact and case-sensitive, so any other value, including "production",
     * counts as non-production.
     */
    private fun notProduction(): Boolean {
        return "PRODUCTION" != environment
    }

    private fun processPaymentResponse(response: OTABookingResponse) {
        // A null success marks a failed booking. The OTA error text is shown only outside
        // production; otherwise the generic message is used.
        if (response.success == null) {
            var errorMessage = languages[R.string.simple_connection_error]
            val hasOtaError = OtaErrorHandling.hasOtaErrorMessage(response)
            if (hasOtaError.first && notProduction()) {
                errorMessage = hasOtaError.second
            }
            mPaymentPresenterInterface.onError(errorMessage)
        } else {
            // An exception thrown while handling success is reported as the generic connection
            // error.
            try {
                mPaymentPresenterInterface.onSuccess(response)
            } catch (e: Exception) {
                try {
                    mPaymentPresenterInterface.onError(R.string.simple_connection_error)
                } catch (ex: Exception) {
                    mPaymentPresenterInterface.onError(R.string.simple_connection_error)
                }
            }
        }
    }

    override fun getPayload(): String = paymentEnabledVehResRQString

    override fun paymentTotal(): PaymentTotal {
        val transport = sessionData.transport()
        val insurance: Insurance = sessionData.insurance()
        // The amount is null when there is no rental item. Insurance is added only when its
        // observable is true, for example 100.0 + 12.5 = 112.5.
        var amount: Double? = transport.rentalItem()?.nowPrice
        if (amount != null && insurance.insuranceObservable.value == true) {
            amount += insurance.amount
        }
        // The currency comes from the first fee, and is empty when the rental item or fee list is
        // absent.
        val currencyCode: String = transport.rentalItem()?.fees?.feesList?.get(0)?.currencyCode ?: ""
        return PaymentTotal(amount, currencyCode)
    }

    /** Paid now: the request without the pay later qualifier. */
    override fun executePrePayBooking() {
        vehicleReservationRQ.vehResRQCore?.removePayLaterFromRequestObject()
        requestPaymentBooking()
    }

    /** Pay later: the deposit paid now by card, the request with the PREPAID_DEPOSIT qualifier. */
    override fun executePayLaterBooking() {
        vehicleReservationRQ.vehResRQCore?.addPayLaterInRequestObject()
        requestPaymentBooking()
    }

    private fun requestPaymentBooking() = mCreditCardPresenter.requestBooking(paymentEnabledVehResRQString)

    /** Nothing to pay now: the booking goes without a card, and is paid at the desk. */
    override suspend fun executePostPayBooking() {
        mPaymentPresenterInterface.onLoading()
        when (val result = NetworkUtils.dataOrErrorMessage(repositoryPostPay.makeBooking(), languages, environment)) {
            is OTA_VehResRS -> mPaymentPresenterInterface.onSuccess(OTABookingResponse(vehResRSCore = result.vehResRSCore))
            else -> mPaymentPresenterInterface.onError(result.toString())
        }
    }

    /**
     * Stores the confirmed booking (both its locators are needed, as the older presenter's
     * paymentSuccess asked) and gives the state that opens its confirmation.
     */
    override suspend fun syncBooking(response: OTABookingResponse): PaymentUiState {
        val bookingId = BookingHelper.bookingIdOrNull(response)
        val resId = BookingHelper.resIdOrNull(response)
        if (bookingId.isNullOrBlank() || resId.isNullOrBlank()) {
            return PaymentUiState.Error("Could not get booking details")
        }
        repositoryPostPay.saveBooking(Booking(bookingId, sessionData).copy(resId = resId))
        return PaymentUiState.BookingConfirmed(
            BookingLocators(bookingId, resId), OTA_VehResRS(response.vehResRSCore), paymentTotal()
        )
    }

    /**
     * Google Pay and PayPal are outside payment services that are not rebuilt here, and the payment
     * screen offers neither (it adds no such method), so no booking goes with an alternative payment:
     * the listener is told of the connection error.
     */
    override suspend fun executePrePayBookingWithAlternativePayment(alternativePaymentData: Map<String, String>) {
        mPaymentPresenterInterface.onError(R.string.simple_connection_error)
    }

    override fun addCreditCardPresenter(creditCardPresenter: CreditCardPresenter) {
        mCreditCardPresenter = creditCardPresenter
    }

    override fun addOnPaymentListener(paymentListener: PaymentListener) {
        mPaymentPresenterInterface = paymentListener
        mCreditCardPresenter.setEventListener(CreditCardEventListener(mPaymentPresenterInterface, this))
    }

    /**
     * Only a successful BOOKING_REQUEST_COMPLETE reaches processPaymentResponse. The validation
     * events are only logged.
     */
    class CreditCardEventListener(var mPaymentPresenterInterface: PaymentListener, var mPaymentInteractor: PaymentInteractor): CreditCardListener {
        override fun onConnectionError() {
            mPaymentPresenterInterface.onConnectionError()
        }

        override fun onNext(creditCardResponse: CreditCardResponse) {
            when (creditCardResponse.type) {
                CreditCardEventType.VALIDATION_ERROR -> Log.e("CreditCardEvent", "VALIDATION_ERROR")
                CreditCardEventType.VALIDATION_COMPLETE -> Log.e("CreditCardEvent", "VALIDATION_COMPLETE") 
                CreditCardEventType.BOOKING_REQUEST_IN_PROGRESS -> mPaymentPresenterInterface.onLoading()
                CreditCardEventType.BOOKING_REQUEST_COMPLETE -> {
                    if (creditCardResponse.success) {
                        val response = GsonHelper.getGson()
                            .fromJson(creditCardResponse.responseBody.replace("\"@", "\""), OTABookingResponse::class.java)
                        mPaymentInteractor.processPaymentResponse(response)
                    } else {
                        mPaymentPresenterInterface.onError(R.string.simple_connection_error)
                    }
                }
            }
        }
    }
}
