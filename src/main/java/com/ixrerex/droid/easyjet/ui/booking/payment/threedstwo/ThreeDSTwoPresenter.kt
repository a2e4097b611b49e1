/*
 * Runs the 3-D Secure 2 step of a booking payment. It creates an SDK transaction, sends the device
 * fingerprint to the booking service, and then hands a challenge to the view, completes the
 * booking, or shows an error. Challenge outcomes come back through onChallengeCompleted,
 * onChallengeCancelled and onChallengeError. Cancellation, challenge errors and failed fingerprint
 * calls post an error report through reportFailure, and the result of that report ends in the
 * view's failPayment. The transaction field is set by createTransaction and read by
 * buildFingerprintRequest, showErrorCheckingTransaction and dispose, so createTransaction must run
 * first.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo

import android.annotation.SuppressLint

import com.adyen.threeds2.ChallengeStatusReceiver
import com.adyen.threeds2.CompletionEvent
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.exception.SDKNotInitializedException
import com.adyen.threeds2.parameters.ChallengeParameters
import com.google.gson.Gson
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.payment.AppData
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.Challenge
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeResult
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingResultStatus
import com.ixrerex.droid.easyjet.data.model.payment.EphemPubKey
import com.ixrerex.droid.easyjet.data.model.payment.ErrorModel
import com.ixrerex.droid.easyjet.data.model.payment.FingerprintData
import com.ixrerex.droid.easyjet.data.model.payment.FingerprintResult
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSTwoErrorRequest
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.BookingConfirmationInteractor
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.RxUtil

/**
 * Compared with the result status name to decide that the shopper must complete a challenge.
 */
const val CHALLENGE_SHOPPER = "THREE_DS2_CHALLENGE_REQUIRED"

class ThreeDSTwoPresenter(
        val view: ThreeDSTwoContract.View,
        private val bookingConfirmationInteractor: BookingConfirmationInteractor
) : ThreeDSTwoContract.Presenter {

    lateinit var transaction: Transaction
    /**
     * Each RxUtil built in commitBooking and reportFailure reads this anew, so replacing it
     * affects only later requests.
     */
    var rx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    @Throws(SDKNotInitializedException::class)
    override fun createTransaction(
            service: ThreeDS2Service,
            challenge: Challenge,
            carHireBookingDetails: CarHireBookingDetails?,
            paymentDetails: EJPaymentDetailsPO?
    ) {
        // Must be assigned before buildFingerprintRequest, which reads the authentication
        // parameters from this transaction. If the SDK is not initialised, the exception leaves
        // the field unset, and dispose() and showErrorCheckingTransaction() check for that.
        transaction = service.createTransaction(challenge.params?.directoryServerId.orEmpty(), challenge.params?.messageVersion.orEmpty())

        // Progress is shown before the network call, and every error path hides it again through
        // showError.
        view.setProgressVisible(true, transaction)

        val fingerprintRequest = buildFingerprintRequest(challenge, carHireBookingDetails, paymentDetails)
        // The current transaction is passed as an argument, so the callbacks use the transaction
        // that started this request.
        commitBooking(fingerprintRequest, transaction, carHireBookingDetails)
    }

    @SuppressLint("CheckResult")
    fun commitBooking(
            fingerprintRequest: FingerprintData,
            transaction: Transaction,
            carHireBookingDetails: CarHireBookingDetails?
    ) {
        RxUtil(rx2Schedulers)
                .observe(bookingConfirmationInteractor.commitBookingThreeDSTwoFingerprint(fingerprintRequest))
                .subscribe({
                    // A challenge-required status goes to the view with the request's payment
                    // details, and SUCCESS completes the booking. Any other status, or a null
                    // response, fails the payment with no message.
                    when {
                        CHALLENGE_SHOPPER == it?.resultStatus?.name -> view.initiateChallenge(it, transaction, carHireBookingDetails, fingerprintRequest.paymentDetails)
                        CommitBookingResultStatus.SUCCESS.name == it?.resultStatus?.name -> view.completeBooking(it, transaction)
                        else -> showError(transaction = transaction)
                    }
                }, {
                    // A failed fingerprint call is reported as FINGERPRINT_FAILURE with the
                    // request's secureId and ptr, and the view's error comes from the result of
                    // that report.
                    fingerprintError(
                            fingerprintRequest.threeDsTwoFingerprintResult.secureId,
                            fingerprintRequest.threeDsTwoFingerprintResult.ptr,
                            carHireBookingDetails
                    )
                    Logger.logException(it)
                })
    }

    override fun startChallenge(
            confirmationDetails: BookingConfirmationDetails,
            receiver: ChallengeStatusReceiver,
            transaction: Transaction) {

        // Copies the ACS and 3DS server identifiers from the challenge returned by the fingerprint
        // step; if params is null, every value is null.
        val challengeParameters = ChallengeParameters()
        challengeParameters.acsTransactionID = confirmationDetails.threeDsTwoChallenge.params?.acsTransID
        challengeParameters.acsRefNumber = confirmationDetails.threeDsTwoChallenge.params?.acsReferenceNumber
        challengeParameters.acsSignedContent = confirmationDetails.threeDsTwoChallenge.params?.acsSignedContent
        challengeParameters.set3DSServerTransactionID(confirmationDetails.threeDsTwoChallenge.params?.threeDSServerTransID)

        // The view runs the SDK challenge, and its outcome returns through the onChallenge
        // callbacks.
        view.runChallenge(challengeParameters, receiver, transaction, confirmationDetails)
    }

    @SuppressLint("CheckResult")
    override fun onChallengeCompleted(it: BookingConfirmationDetails, completeEvent: CompletionEvent?, transaction: Transaction, paymentDetails: EJPaymentDetailsPO?) {
        val threeDsTwoChallenge = it.threeDsTwoChallenge
        // Only a present transactionStatus is forwarded; a null event or a null status fails the
        // payment with no message.
        val result = completeEvent?.transactionStatus
        if (result != null) {
            // The status is paired with the challenge's secureId and ptr.
            view.finishPayment(ChallengeData(
                    ChallengeResult(
                            secureId = threeDsTwoChallenge.secureId,
                            ptr = threeDsTwoChallenge.ptr,
                            transactionStatus = result
                    ),
                    paymentDetails = paymentDetails
            ))
        } else {
            view.failPayment(null)
            Logger.logException("", Throwable("no transactionStatus returned"))
        }
    }

    override fun onChallengeCancelled(secureId: String, ptr: String, carHireBookingDetails: CarHireBookingDetails?) {
            // The view learns of the cancellation at once, and reportFailure later also calls
            // failPayment when the report returns.
            view.cancelPayment()
            reportFailure(secureId, ptr, "CUSTOMER_CANCELLATION", carHireBookingDetails)
    }


    /**
     * Unlike cancellation, the view is not updated here until the error report returns.
     */
    override fun onChallengeError(
            secureId: String,
            ptr: String,
            carHireBookingDetails: CarHireBookingDetails?
    ) = reportFailure(secureId, ptr, "CHALLENGE_FAILURE", carHireBookingDetails)

    override fun fingerprintError(
            secureId: String,
            ptr: String,
            carHireBookingDetails: CarHireBookingDetails?
    ) = reportFailure(secureId, ptr, "FINGERPRINT_FAILURE", carHireBookingDetails)

    override fun dispose() {
        if (::transaction.isInitialized) {
            // Only this method closes the SDK transaction.
            transaction.close()
        }
    }

    @SuppressLint("CheckResult")
    fun reportFailure(
            secureId: String,
            ptr: String,
            sdkErrorType: String,
            carHireBookingDetails: CarHireBookingDetails? = null
    ) {
        // Both outcomes end in failure. A response shows its errorMessage and a transport error
        // shows the exception message, and either way progress is hidden and the payment fails.
        RxUtil(rx2Schedulers).observe(
                bookingConfirmationInteractor.commitBookingThreeDSTwoError(
                        ThreeDSTwoErrorRequest(
                                ErrorModel(
                                        secureId,
                                        ptr,
                                        sdkErrorType
                                ), carHireBookingDetails
                        )
                )
        ).subscribe({
            showErrorCheckingTransaction(it?.errorMessage)
            Logger.logAdyenSDKError(Throwable(it.errorMessage))
        }, {
            showErrorCheckingTransaction(it?.message)
            Logger.logException(it)
        })
    }

    private fun showErrorCheckingTransaction(message: String?) {
        // If createTransaction threw before assigning the field, progress is hidden with a null
        // transaction.
        if (::transaction.isInitialized) {
            showError(transaction = transaction, message = message)
        } else {
            showError(message = message)
        }
    }

    /**
     * Hides progress before failing the payment; message is null for unrecognised result statuses.
     */
    private fun showError(message: String? = null, transaction: Transaction? = null) {
        view.setProgressVisible(false, transaction)
        view.failPayment(message)
    }

    private fun buildFingerprintRequest(
            challenge: Challenge,
            carHireBookingDetails: CarHireBookingDetails?,
            paymentDetails: EJPaymentDetailsPO?
    ): FingerprintData {
        // Reads the SDK's authentication parameters from the transaction field, so
        // createTransaction must have assigned it first.
        val challengeParameters = transaction.authenticationRequestParameters
        val gson = Gson()
        // The ephemeral public key arrives as a JSON string and is split into its kty, crv, x and
        // y parts, which AppData holds as separate fields. Malformed JSON makes Gson throw here,
        // inside createTransaction.
        val publicKey = gson.fromJson(challengeParameters.sdkEphemeralPublicKey, EphemPubKey::class.java)

        val appData = AppData(
                referenceNumber = challengeParameters.sdkReferenceNumber,
                kty = publicKey.kty,
                appId = challengeParameters.sdkAppID,
                transactionId = challengeParameters.sdkTransactionID,
                yv = publicKey.y,
                crv = publicKey.crv,
                xv = publicKey.x,
                encryptedData = challengeParameters.deviceData
        )

        // ptr and secureId come from the original challenge, and commitBooking reuses them for the
        // fingerprint error report.
        val fingerprintResult = FingerprintResult(
                ptr = challenge.ptr,
                appData = appData,
                secureId = challenge.secureId
        )

        // paymentDetails travels with the fingerprint, so commitBooking can pass it to the view
        // for the challenge.
        return FingerprintData(fingerprintResult, carHireBookingDetails, paymentDetails)
    }
}
