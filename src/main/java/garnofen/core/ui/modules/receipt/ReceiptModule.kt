/*
 * Shows the receipt for a finished booking as a support-library fragment. getInstance packs the
 * booking response as a Gson JSON string, the booking id and the payment total into the fragment
 * arguments. onCreateView builds a ReceiptComponent and injects the presenter and view, then
 * returns that view's root. The presenter is started only after the view exists and is stopped
 * when the view goes away.
 */
package garnofen.core.ui.modules.receipt

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.receipt.builder.DaggerReceiptComponent
import garnofen.core.ui.modules.receipt.builder.ReceiptProvider
import garnofen.core.ui.modules.receipt.presenter.ReceiptPresenterInterface
import garnofen.core.ui.modules.receipt.view.ReceiptView

import com.google.gson.Gson

import javax.inject.Inject

class ReceiptModule : Fragment() {

    @Inject lateinit var presenter: ReceiptPresenterInterface
    @Inject lateinit var view: ReceiptView

    companion object {
        /**
         * The response travels as JSON and is parsed back by ReceiptInteractorImpl, which reads
         * the same key strings from its own constants.
         */
        fun getInstance(bookingId: String, response: OTA_VehResRS, paymentTotal: PaymentTotal): ReceiptModule {
            return ReceiptModule().apply {
                arguments = Bundle().apply {
                    putString(BOOKING_RESPONSE_KEY, Gson().toJson(response))
                    putString(BOOKING_ID_KEY, bookingId)
                    putParcelable(PAYMENT_TOTAL_KEY, paymentTotal)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new component is built on every onCreateView, so the presenter and view are recreated
        // with each view. The host activity must be a GarnofenActivity or this cast throws.
        DaggerReceiptComponent.builder()
                .appComponent((activity as GarnofenActivity).appComponent)
                .receiptProvider(ReceiptProvider(this))
                .build()
                .inject(this)
        // This `view` is the injected ReceiptView field, so the layout returned is the one the
        // presenter drives.
        return view.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has injected the lateinit presenter; calling it any earlier
        // would throw UninitializedPropertyAccessException.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each onCreateView builds a new presenter, so each one gets its own onDestroy here.
        presenter.onDestroy()
    }
}
