/*
 * Drives a rental booking payment through two paths: an HTML payment page in a WebView that posts
 * the booking request and reports back over a JavaScript bridge, and a card presenter that sends
 * the request itself and reports through CreditCardEventListener. Both paths end in
 * processPaymentResponse, which turns an OTA booking reply into success or error calls on the
 * presenter interface. A presenter must be set through setPresenters or addOnPaymentListener
 * before any reply arrives, and addOnPaymentListener needs the card presenter added first.
 * Bookings with nothing to pay now go through the repository instead, and syncBooking stores a
 * confirmed one.
 */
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
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.payment.model.BookingPaymentState
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.presenter.PaymentHandler
import garnofen.core.ui.modules.payment.presenter.PaymentInterface
import garnofen.core.ui.modules.payment.presenter.PaymentListener
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface
import garnofen.core.utils.Languages
import garnofen.core.utils.NetworkUtils
import garnofen.core.utils.ThemeUtil
import com.google.gson.Gson
import com.garnofen.pay.CreditCardEventType
import com.garnofen.pay.CreditCardPresenter
import creditcard.CreditCardListener
import creditcard.CreditCardResponse

class PaymentInteractor(
    private val languages: Languages,
    private val paymentEnabledVehResRQString: String,
    private val environment: String,
    private val sessionData: SessionData
    ) : PaymentInteractorInterface {

    /**
     * Set only by setPresenters, which addOnPaymentListener also calls; every reply, page state
     * change and booking method reads it, so none of them may run before it is set.
     */
    private lateinit var mPaymentPresenterInterface: PaymentPresenterInterface
    /**
     * Set by setPresenters or addCreditCardPresenter; the card booking requests and
     * addOnPaymentListener read it.
     */
    private lateinit var mCreditCardPresenter: CreditCardPresenter

    private val tag = "PaymentInteractor"

    // Set when the interactor is built from the booking request object; its JSON is taken at each
    // booking, so the pay later qualifier set just before is sent.
    private var vehicleReservationRQ: VehicleReservationRQ? = null
    /**
     * Only the secondary constructor sets it, so executePostPayBooking and syncBooking need an
     * instance built that way.
     */
    private lateinit var repositoryPostPay: BookingRepository
    private var gson: Gson = GsonHelper.getGson()

    /**
     * Built from the booking request itself (PaymentInteractor_Factory, PaymentModule): pay now and
     * pay later set its pay later qualifier before it is sent, and a booking with nothing to pay now
     * goes through [repositoryPostPay].
     */
    constructor(
        languages: Languages,
        vehicleReservationRQ: VehicleReservationRQ,
        sessionData: SessionData,
        repositoryPostPay: BookingRepository,
        environment: String,
        gson: Gson
    ) : this(languages, gson.toJson(vehicleReservationRQ), environment, sessionData) {
        this.vehicleReservationRQ = vehicleReservationRQ
        this.repositoryPostPay = repositoryPostPay
        this.gson = gson
    }

    /**
     * True for any environment but the exact string "PRODUCTION"; only then does
     * processPaymentResponse show the OTA error text instead of the generic message.
     */
    private fun notProduction(): Boolean {
        return "PRODUCTION" != environment
    }

    /**
     * Installs a client that, each time a page finishes loading, calls the page's post function
     * with the request as one string argument; setupWebView calls this right after starting the
     * load, which is how the request reaches the frame.
     */
    private fun passRequest(request: String, paymentWebview: WebView) {
        paymentWebview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Escape the payload so it stays a single JavaScript string literal
                val escapedRequest = request.replace("\\", "\\\\").replace("'", "\\'")
                // Backslashes are doubled before quotes are escaped, so the added ones stay
                // single: it's becomes it\'s, and a\b becomes a\\b.
                paymentWebview.loadUrl("javascript:post('$escapedRequest')")
            }
        }
    }

    /**
     * A reply counts as failed when success is null; the message is the generic connection error
     * unless an OTA error message is found and the environment is not production.
     */
    private fun processPaymentResponse(response: OTABookingResponse) {
        if (response.success == null) {
            var errorMessage = languages[R.string.simple_connection_error]
            val hasOtaError = OtaErrorHandling.hasOtaErrorMessage(response)
            if (hasOtaError.first && notProduction()) {
                errorMessage = hasOtaError.second
            }
            mPaymentPresenterInterface.paymentError(errorMessage)
        } else {
            // An exception thrown by the presenter while it handles the success is turned into the
            // generic error.
            try {
                mPaymentPresenterInterface.paymentSuccess(response)
            } catch (e: Exception) {
                try {
                    mPaymentPresenterInterface.paymentError(R.string.simple_connection_error)
                } catch (ex: Exception) {
                    mPaymentPresenterInterface.paymentError(R.string.simple_connection_error)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setPayment(html: String, paymentWebview: WebView) {
        // JavaScript must be on for the page functions called from here and for the bridge calls
        // back.
        with(paymentWebview) {
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportZoom(true)
            }
            // The bridge is added before the load so page scripts can reach it once the page is
            // loaded.
            setupWebViewCallback(this)
            // No base or history URL is given; the HTML arrives from setupWebView with the payment
            // URL already put in.
            loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    private fun setupWebViewCallback(paymentWebview: WebView) {
        // Exposes the handler to page scripts as the object Android; its calls are posted to the
        // web view, so the presenter and the page are handled on the web view's thread.
        paymentWebview.addJavascriptInterface(PaymentInterface(object : PaymentHandler {
            // Every "@ in the JSON becomes ", so a key written as "@Id" is read as "Id"; the two
            // posts run in order, so the reply is handled before the page's responses are reset.
            override fun paymentResponse(json: String) {
                val response = GsonHelper.getGson()
                    .fromJson(json.replace("\"@", "\""), OTABookingResponse::class.java)
                paymentWebview.post { processPaymentResponse(response) }
                paymentWebview.post { paymentWebview.loadUrl("javascript:resetResponses()") }
            }

            // Maps the page's state names to presenter calls, and any other value is ignored:
            // onLoad shrinks the frame, startSCA shows it full screen, sendMessage and sendAuth
            // show the spinner.
            override fun paymentState(value: String) {
                paymentWebview.post {
                    when (value) {
                        "onLoad" -> {
                            mPaymentPresenterInterface.minimizePayment()
                            Log.e(tag, "on load")
                        }
                        "validation" -> mPaymentPresenterInterface.showPaymentContainer()
                        "sendError" -> {
                            mPaymentPresenterInterface.showPaymentContainer()
                            mPaymentPresenterInterface.paymentError(R.string.simple_connection_error)
                        }
                        "sendMessage" -> {
                            mPaymentPresenterInterface.showSpinner()
                            Log.e(tag, "Message sent")
                        }
                        "sendAuth" -> {
                            mPaymentPresenterInterface.showSpinner()
                        }
                        "startSCA" -> {
                            mPaymentPresenterInterface.showPaymentContainer()
                            mPaymentPresenterInterface.fullScreenPayment()
                        }
                    }
                }
            }
        }), "Android")
    }

    /**
     * The JSON fixed at construction; with the secondary constructor it is the request as it was
     * before any pay later change.
     */
    override fun getPayload(): String = paymentEnabledVehResRQString

    /**
     * Pay-now price plus insurance when the insurance is selected: nowPrice 120.0 and insurance
     * 15.0 give 135.0. A missing rental item or nowPrice gives a null amount with no insurance
     * added, and a missing first fee gives an empty currency code.
     */
    override fun paymentTotal(): PaymentTotal {
        val transport = sessionData.transport()
        val insurance: Insurance = sessionData.insurance()
        var amount: Double? = transport.rentalItem()?.nowPrice
        if (amount != null && insurance.insuranceObservable.value == true) {
            amount += insurance.amount
        }
        val currencyCode: String = transport.rentalItem()?.fees?.feesList?.firstOrNull()?.currencyCode ?: ""
        return PaymentTotal(amount, currencyCode)
    }

    /**
     * Starts the page's own validation and booking; the outcome comes back through the bridge as
     * paymentState and paymentResponse calls.
     */
    override fun processPayment(paymentWebView: WebView) = paymentWebView.loadUrl("javascript:validateAndBook()")

    /**
     * Sends the construction-time JSON, so unlike executePrePayBooking it carries no later change
     * to the pay later qualifier.
     */
    override fun requestPaymentBooking() = mCreditCardPresenter.requestBooking(paymentEnabledVehResRQString)

    override fun setPresenters(paymentPresenterInterface: PaymentPresenterInterface, creditCardPresenter: CreditCardPresenter ) {
        mPaymentPresenterInterface = paymentPresenterInterface
        mCreditCardPresenter = creditCardPresenter
        // The new event listener holds this presenter, so card events after each call go to the
        // presenter last given.
        mCreditCardPresenter.setEventListener(CreditCardEventListener(mPaymentPresenterInterface, this))
    }

    /**
     * Reads the payment frame HTML, puts the environment's base URL plus parameters formatted with
     * the amount and currency (a dark variant in dark mode) in place of the [url] placeholder,
     * loads it, then arranges for the payload to be posted once the page finishes.
     */
    override fun setupWebView(context: Context, paymentWebView: WebView, totalAmount: String, totalCurrency: String) {
        val stream = context.resources.openRawResource(R.raw.payment_frame)
        var paymentPageString = stream.bufferedReader().use { it.readText() }
        val baseUrl =
            if ("PRODUCTION" == environment) context.getString(R.string.payment_url_for_psd2_production) else context.getString(
                R.string.payment_url_for_psd2_external
            )
        val extension = if (ThemeUtil.isDarkMode(context)) {
            context.getString(R.string.psd2_params_dark, totalAmount, totalCurrency)
        } else {
            context.getString(R.string.psd2_params, totalAmount, totalCurrency)
        }
        paymentPageString = paymentPageString.replace("[url]", baseUrl + extension)
        setPayment(paymentPageString, paymentWebView)
        passRequest(getPayload(), paymentWebView)
    }

    /**
     * Only sets the card presenter; no event listener is attached until addOnPaymentListener or
     * setPresenters runs.
     */
    override fun addCreditCardPresenter(creditCardPresenter: CreditCardPresenter) {
        mCreditCardPresenter = creditCardPresenter
    }

    /** The card presenter's events and the booking results go to [paymentListener]. */
    override fun addOnPaymentListener(paymentListener: PaymentListener) {
        setPresenters(ListenerPresenter(paymentListener), mCreditCardPresenter)
    }

    /** Paid now: the request without the pay later qualifier. */
    override fun executePrePayBooking() {
        vehicleReservationRQ?.vehResRQCore?.removePayLaterFromRequestObject()
        requestCurrentBooking()
    }

    /** Pay later: the deposit paid now by card, the request with the PREPAID_DEPOSIT qualifier. */
    override fun executePayLaterBooking() {
        vehicleReservationRQ?.vehResRQCore?.addPayLaterInRequestObject()
        requestCurrentBooking()
    }

    /**
     * Serializes the request object at each call so a qualifier just added or removed is sent; an
     * instance built by the primary constructor sends its fixed string instead.
     */
    private fun requestCurrentBooking() =
        mCreditCardPresenter.requestBooking(vehicleReservationRQ?.let { gson.toJson(it) } ?: paymentEnabledVehResRQString)

    /** Nothing to pay now: the booking goes without a card, and is paid at the desk. */
    override suspend fun executePostPayBooking() {
        mPaymentPresenterInterface.showSpinner()
        // dataOrErrorMessage yields the parsed reply or an error value whose text is passed on;
        // the reply is wrapped so it reaches paymentSuccess the same way a card booking does.
        when (val result = NetworkUtils.dataOrErrorMessage(repositoryPostPay.makeBooking(), languages, environment)) {
            is OTA_VehResRS -> mPaymentPresenterInterface.paymentSuccess(OTABookingResponse(vehResRSCore = result.vehResRSCore))
            else -> mPaymentPresenterInterface.paymentError(result.toString())
        }
    }

    /**
     * Stores the confirmed booking under its booking id and reservation id, and gives the state
     * that opens its confirmation; a reply without both ids is an error.
     */
    override suspend fun syncBooking(response: OTABookingResponse): PaymentUiState {
        val bookingId = BookingHelper.bookingIdOrNull(response)
        val resId = BookingHelper.resIdOrNull(response)
        if (bookingId.isNullOrBlank() || resId.isNullOrBlank()) {
            return PaymentUiState.Error("Could not get booking details")
        }
        // The stored booking is built from its id and the session, with the reservation id set
        // through copy.
        repositoryPostPay.saveBooking(Booking(bookingId, sessionData).copy(resId = resId))
        // The total in the confirmed state is read from the session at the time of this call.
        return PaymentUiState.BookingConfirmed(
            BookingLocators(bookingId, resId), OTA_VehResRS(response.vehResRSCore), paymentTotal()
        )
    }

    /**
     * No booking is sent with an alternative payment (a Google Pay token or a PayPal transaction):
     * the listener is told of the connection error.
     */
    override suspend fun executePrePayBookingWithAlternativePayment(alternativePaymentData: Map<String, String>) {
        mPaymentPresenterInterface.paymentError(R.string.simple_connection_error)
    }

    /**
     * The payment steps as the payment screen's listener takes them: the spinner is loading, then
     * an error, the booking reply or a lost connection. The screen has no web view container to
     * show, enlarge or shrink.
     */
    private inner class ListenerPresenter(private val listener: PaymentListener) : PaymentPresenterInterface {
        override fun init(paymentFragment: PaymentFragment, bookingPaymentCallback: (BookingPaymentState) -> Unit) = Unit
        override fun showSpinner() = listener.onLoading()
        override fun showPaymentContainer() = Unit
        override fun paymentTotal(): PaymentTotal = this@PaymentInteractor.paymentTotal()
        override fun paymentError(errorStringId: Int) = listener.onError(errorStringId)
        override fun paymentError(error: String) = listener.onError(error)
        override fun paymentSuccess(response: OTABookingResponse) = listener.onSuccess(response)
        override fun connectionError() = listener.onConnectionError()
        override fun fullScreenPayment() = Unit
        override fun minimizePayment() = Unit
        override fun onBackPressed() = Unit
    }

    /**
     * Turns card presenter events into presenter calls: validation events are only logged, an
     * in-progress request shows the spinner, and a completed one goes through the same reply
     * handling as the web view path.
     */
    class CreditCardEventListener(var mPaymentPresenterInterface: PaymentPresenterInterface, var mPaymentInteractor: PaymentInteractor): CreditCardListener {
        override fun onConnectionError() {
            mPaymentPresenterInterface.connectionError()
        }

        override fun onNext(creditCardResponse: CreditCardResponse) {
            when (creditCardResponse.type) {
                CreditCardEventType.VALIDATION_ERROR -> Log.e("CreditCardEvent", "VALIDATION_ERROR")
                CreditCardEventType.VALIDATION_COMPLETE -> Log.e("CreditCardEvent", "VALIDATION_COMPLETE") 
                CreditCardEventType.BOOKING_REQUEST_IN_PROGRESS -> mPaymentPresenterInterface.showSpinner()
                CreditCardEventType.BOOKING_REQUEST_COMPLETE -> {
                    // A successful request's body gets the same "@ stripping as the web view
                    // bridge; a failed one shows the container again with the generic error.
                    if (creditCardResponse.success) {
                        val response = GsonHelper.getGson()
                            .fromJson(creditCardResponse.responseBody.replace("\"@", "\""), OTABookingResponse::class.java)
                        mPaymentInteractor.processPaymentResponse(response)
                    } else {
                        mPaymentPresenterInterface.showPaymentContainer()
                        mPaymentPresenterInterface.paymentError(R.string.simple_connection_error)
                    }
                }
            }
        }
    }
}
