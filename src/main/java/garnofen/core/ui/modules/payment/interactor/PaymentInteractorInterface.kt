package garnofen.core.ui.modules.payment.interactor

import android.content.Context
import android.webkit.WebView
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.presenter.PaymentListener
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface
import com.garnofen.pay.CreditCardPresenter

/**
 * Payment steps for the payment screen's view model. Add the card presenter and the listener before
 * any booking is requested.
 */
interface PaymentInteractorInterface {

    fun getPayload(): String

    fun paymentTotal(): PaymentTotal

    fun addCreditCardPresenter(creditCardPresenter: CreditCardPresenter)

    fun addOnPaymentListener(paymentListener: PaymentListener)

    fun executePrePayBooking()

    fun executePayLaterBooking()

    suspend fun executePostPayBooking()

    suspend fun executePrePayBookingWithAlternativePayment(alternativePaymentData: Map<String, String>)

    suspend fun syncBooking(response: OTABookingResponse): PaymentUiState

}
