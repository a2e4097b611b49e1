/*
 * Runs one Google Pay payment sheet and returns its outcome to the launching screen as a result
 * Intent. onCreate reads the GooglePayRequestData extra and injects the GooglePayWrapper. The
 * wrapper then builds the JSON request and a PaymentsClient, and AutoResolveHelper shows the
 * sheet. The sheet's answer comes back through onActivityResult, which turns it into a
 * GooglePayResponse (data or error) stored under GOOGLE_PAY_RESULT_KEY, or into a plain cancel.
 * gPay must be injected before initGooglePay runs.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import garnofen.core.databinding.ActivityGooglePayTokenBinding
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper.Companion.CT_GOOGLE_PAY_ERROR_RESULT_INTENT
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper.Companion.CT_GOOGLE_PAY_ERROR_STATUS_INTENT
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper.Companion.GOOGLE_PAY_ERROR_ON_ACTIVITY_RESULT_MESSAGE
import garnofen.core.ui.modules.payment.options.googlepay.di.DaggerGooglePayTokenComponent
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import javax.inject.Inject

internal class GooglePayTokenActivity : AppCompatActivity() {

    private var binding: ActivityGooglePayTokenBinding? = null

    @Inject
    lateinit var gPay: GooglePayWrapper

    /**
     * Every outcome that carries a GooglePayResponse, errors included, is returned with RESULT_OK
     * so the caller can read the extra; only a user cancel uses RESULT_CANCELED.
     */
    private fun close(intent: Intent) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun handleErrorAndFinish(statusCode: Int, errorMessage: String) {
        val error = GooglePayResponse.GooglePayResponseError(statusCode, errorMessage)
        Intent().apply { putExtra(GOOGLE_PAY_RESULT_KEY, error) }
            .also { intent -> close(intent) }
    }

    /**
     * Keeps the platform status code as the error code and builds the text as the generic
     * onActivityResult error message, then " | ", then the status message.
     */
    private fun handlePaymentError(status: Status) =
        handleErrorAndFinish(
            status.statusCode,
            GOOGLE_PAY_ERROR_ON_ACTIVITY_RESULT_MESSAGE + " | " + status.statusMessage,
        )

    /**
     * The wrapper returns a GooglePayResponseError when the PaymentData JSON can't be parsed, so
     * this path can still deliver an error to the caller.
     */
    private fun handlePaymentSuccess(paymentData: PaymentData) {
        val googlePayData = gPay.fromPaymentDataToGooglePayResponse(paymentData)
        Intent().apply { putExtra(GOOGLE_PAY_RESULT_KEY, googlePayData) }
            .also { intent -> close(intent) }
    }

    private fun handleStatusFromIntentError() {
        val error = GooglePayResponse.GooglePayResponseError(
            CT_GOOGLE_PAY_ERROR_STATUS_INTENT,
            GooglePayWrapper.GOOGLE_PAY_ERROR_AUTO_RESOLVER_MESSAGE,
        )

        Intent().apply { putExtra(GOOGLE_PAY_RESULT_KEY, error) }
            .also { intent -> close(intent) }
    }

    /**
     * The wrapper builds the request as JSON, which PaymentDataRequest.fromJson parses into the
     * Wallet request type; resolveTask shows the sheet and routes the answer to onActivityResult
     * under PAYMENT_DATA_RC.
     */
    private fun initGooglePay(requestData: GooglePayRequestData) {
        val paymentDataRequest = gPay.getPaymentDataRequest(requestData)
            .toString()
        val paymentsClient = gPay.createPaymentsClient(this, requestData.ctSdkEnvironment)
        val request = PaymentDataRequest.fromJson(paymentDataRequest)
        val task = paymentsClient.loadPaymentData(request)
        AutoResolveHelper.resolveTask(task, this, PAYMENT_DATA_RC)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == PAYMENT_DATA_RC) {
            when (resultCode) {
                // A RESULT_OK with no Intent, or with no PaymentData inside it, is reported as
                // error code 2 rather than a success.
                Activity.RESULT_OK ->
                    data?.let { PaymentData.getFromIntent(it) }?.let { handlePaymentSuccess(it) }
                        ?: handleErrorAndFinish(
                            CT_GOOGLE_PAY_ERROR_RESULT_INTENT,
                            GooglePayWrapper.GOOGLE_PAY_ERROR_RESULT_INTENT_MESSAGE,
                        )

                Activity.RESULT_CANCELED ->
                    setResult(Activity.RESULT_CANCELED)
                        .also { finish() }

                // RESULT_ERROR carries a Status in the Intent; if none can be read, error code 3
                // is returned instead.
                AutoResolveHelper.RESULT_ERROR ->
                    AutoResolveHelper.getStatusFromIntent(data)?.let { handlePaymentError(it) }
                        ?: handleStatusFromIntentError()

                else -> null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGooglePayTokenBinding.inflate(layoutInflater)
        setContentView(binding?.root ?: return)

        val graph = DaggerGooglePayTokenComponent.builder().build()
        graph.inject(this)

        // Without request data the activity finishes with no result set, which the caller sees as
        // a cancel. The request is only started on a fresh launch, so a recreated activity does
        // not open a second sheet while the first is pending.
        val requestData = intent.getParcelableExtra<GooglePayRequestData>(GOOGLE_PAY_REQUEST_DATA)
        if (requestData == null) finish()
        else if (savedInstanceState == null) initGooglePay(requestData)
    }

    internal companion object {

        const val GOOGLE_PAY_RESULT_KEY = "gpay_key"
        const val GOOGLE_PAY_REQUEST_DATA = "request_data_key"
        private const val PAYMENT_DATA_RC = 999
    }
}
