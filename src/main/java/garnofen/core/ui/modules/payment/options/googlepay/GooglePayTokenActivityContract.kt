/*
 * Lets a caller launch GooglePayTokenActivity through the Activity Result API: the request data
 * goes in as an Intent extra, and the GooglePayResponse comes back out of the result Intent.
 */
package garnofen.core.ui.modules.payment.options.googlepay

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayRequestData
import garnofen.core.ui.modules.payment.options.googlepay.model.GooglePayResponse

internal class GooglePayTokenActivityContract : ActivityResultContract<GooglePayRequestData, GooglePayResponse?>() {

    override fun createIntent(context: Context, input: GooglePayRequestData): Intent =
        Intent(context, GooglePayTokenActivity::class.java)
            .apply { putExtra(GooglePayTokenActivity.GOOGLE_PAY_REQUEST_DATA, input) }

    /**
     * A cancel, or a finish with no result Intent, yields null; otherwise the stored response may
     * be either payment data or an error.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = if (resultCode == Activity.RESULT_OK && intent != null)
        intent.getParcelableExtra<GooglePayResponse>(GooglePayTokenActivity.GOOGLE_PAY_RESULT_KEY)
    else null
}
