/*
 * Declares what the payment screen asks of the interactor: a web view path that loads the frame,
 * posts the payload and triggers validateAndBook, a card presenter path, and the booking calls.
 * The presenters must be set before any booking or reply, since replies are reported to them.
 */
package garnofen.core.ui.modules.payment.interactor

import android.content.Context
import android.webkit.WebView
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.presenter.PaymentListener
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface
import com.garnofen.pay.CreditCardPresenter

interface PaymentInteractorInterface {

    fun getPayload(): String

    fun paymentTotal(): PaymentTotal

    fun setupWebView(context: Context, paymentWebView: WebView, totalAmount: String, totalCurrency: String)

    fun processPayment(paymentWebView: WebView)

    fun requestPaymentBooking()

    fun setPresenters(paymentPresenterInterface: PaymentPresenterInterface, creditCardPresenter: CreditCardPresenter )

    // The payment screen's view model: the card presenter first, then its listener, then a booking.

    fun addCreditCardPresenter(creditCardPresenter: CreditCardPresenter)

    fun addOnPaymentListener(paymentListener: PaymentListener)

    fun executePrePayBooking()

    fun executePayLaterBooking()

    /**
     * executePostPayBooking and syncBooking call the repository, so they suspend.
     */
    suspend fun executePostPayBooking()

    suspend fun executePrePayBookingWithAlternativePayment(alternativePaymentData: Map<String, String>)

    suspend fun syncBooking(response: OTABookingResponse): PaymentUiState

}
