/*
 * Serves as the base for confirmation screens. Each screen finishes with a result code that tells
 * the caller how it ended: RESULT_CANCELED, a custom success code, or a custom error code with the
 * throwable attached. Subclasses supply payment details and handle challenge outcomes. The
 * two-variant runs inside a ThreeDSTwoView. The one-variant launches ThreeDSOneActivity for a
 * result, and onActivityResult either forwards that result to onChallengeResult or cancels.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.common

import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.Challenge
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView
import com.ixrerex.droid.easyjet.ui.utils.EJUtils

abstract class BaseConfirmationActivity : BaseActivity() {

    /**
     * Passed as the last argument when start3dsTwoChallenge starts the ThreeDSTwoView payment; it
     * may be null.
     */
    abstract fun getPaymentDetails(): EJPaymentDetailsPO?

    private fun finishWithCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    fun finishWithSuccess() {
        // A custom code, separate from RESULT_OK and RESULT_CANCELED, so the launching screen can
        // tell success apart from the other outcomes.
        this.setResult(479820)
        finish()
    }

    private fun finishWithError(throwable: Throwable?) {
        val resultIntent = Intent()
        // Throwable is Serializable, so it travels as a Serializable extra under this key with the
        // error code; the caller must read it back with the same key.
        resultIntent.putExtra("commit_error_throwable_extra", throwable)
        this.setResult(828182, resultIntent)
        finish()
    }

    /**
     * A throwable takes precedence. With one, the activity finishes with the error code and the
     * extra. Without one, a toast shows the message and the result is RESULT_CANCELED.
     */
    protected fun handleError(errorMessage: String?, throwable: Throwable?) {
        if (throwable != null) {
            finishWithError(throwable)
        } else {
            showErrorAndFinish(errorMessage)
        }
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // The guard stops a second loading indicator from appearing when one is already
            // visible; dismissal runs whether or not one is showing.
            if (!isLoadingVisible()) showLoading()
        } else {
            dismissLoading()
        }
    }

    fun openNextScreen() {
        startActivity(EJUtils.getHomeIntent(this))
        finish()
    }

    /**
     * A null or empty message falls back to the generic payment error string.
     */
    fun showErrorAndFinish(errorMessage: String?) {
        Toast.makeText(
            context(),
            if (errorMessage != null && errorMessage.isNotEmpty()) errorMessage else getString(R.string.payment_sdk_error_popup_message),
            Toast.LENGTH_LONG,
        ).show()
        finishWithCancel()
    }

    abstract fun onChallengeResult(result: ThreeDsChallengeAuthResult)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_3DS_ONE_AUTH) {
            // A non-OK result, a missing intent or a missing challenge extra all cancel this
            // activity as well, so the caller sees RESULT_CANCELED.
            if (resultCode != RESULT_OK || data == null || data.getParcelableExtra<Parcelable>("ThreeDsChallengeResult") == null) {
                setResult(RESULT_CANCELED)
                finish()
            } else {
                val result: ThreeDsChallengeAuthResult? = data.getParcelableExtra("ThreeDsChallengeResult")
                result?.let {
                    onChallengeResult(it)
                }
            }
        }
    }

    fun start3dsTwoChallenge(
        challenge: Challenge,
        threeDSTwoView: ThreeDSTwoView,
        isChangeOrDisruptFlow: Boolean,
        repository: BookingRepository,
        delegate: ThreeDSTwoView.PaymentCallbacks,
    ) {
        // The first argument is always null here, and the locale string comes from the application
        // instance rather than from this activity's context.
        threeDSTwoView.startPayment(
            null,
            challenge,
            isChangeOrDisruptFlow,
            MainApplication.getInstance().getAppLocale().toString(),
            repository,
            delegate,
            getEjAnalyticsManager(),
            getPaymentDetails(),
        )
    }

    fun start3dsOneChallenge(
        challenge: ThreeDSOneModel,
        activityContext: Context,
        changeOrDisruptedFlow: Boolean,
    ) {
        val intent = ThreeDSOneActivity.newIntent(activityContext, challenge, changeOrDisruptedFlow)
        startActivityForResult(intent, REQUEST_3DS_ONE_AUTH)
    }

    companion object {
        /**
         * The request code that links onActivityResult back to the launch in start3dsOneChallenge;
         * other request codes are ignored there.
         */
        const val REQUEST_3DS_ONE_AUTH = 20190
    }
}
