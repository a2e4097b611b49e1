package com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo

import android.annotation.SuppressLint

import com.adyen.threeds2.ChallengeStatusReceiver
import com.adyen.threeds2.CompletionEvent
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.exception.SDKNotInitializedException
import com.adyen.threeds2.parameters.ChallengeParameters
import com.google.gson.Gson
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

const val CHALLENGE_SHOPPER = "THREE_DS2_CHALLENGE_REQUIRED"

class ThreeDSTwoPresenter(
        val view: ThreeDSTwoContract.View,
        private val bookingConfirmationInteractor: BookingConfirmationInteractor
) : ThreeDSTwoContract.Presenter {

    lateinit var transaction: Transaction
    var rx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    @Throws(SDKNotInitializedException::class)
    override fun initialize(
            service: ThreeDS2Service,
            challenge: Challenge,
            carHireBookingDetails: CarHireBookingDetails?
    ) {
        // Must be assigned before buildFingerprintRequest, which reads the authentication
        // parameters from this transaction. If the SDK is not initialised, the exception leaves
        // the field unset, and destroy() and showErrorCheckingTransaction() check for that.
        transaction = service.createTransaction(null, null)

        view.showLoading(true, transaction)

        val fingerprintRequest = buildFingerprintRequest(challenge, carHireBookingDetails)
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
                .a({
                    // The result status is matched by enum name. A null result or any other status
                    // ends in the error view with loading hidden.
                    when {
                        CHALLENGE_SHOPPER == it?.resultStatus?.name -> view.startChallengeFlow(it, transaction, carHireBookingDetails)
                        CommitBookingResultStatus.SUCCESS.name == it?.resultStatus?.name -> view.bookingCompleted(it, transaction)
                        else -> showError(transaction = transaction)
                    }
                }, {
                    // A failed fingerprint call is reported to the backend as FINGERPRINT_FAILURE.
                    // It reuses the secureId and ptr just sent, so the backend can match the
                    // failed attempt.
                    fingerprintError(
                            fingerprintRequest.threeDsTwoFingerprintResult.secureId,
                            fingerprintRequest.threeDsTwoFingerprintResult.ptr,
                            carHireBookingDetails
                    )
                    Logger.logException(it)
                })
    }

    override fun challengeFlow(
            confirmationDetails: BookingConfirmationDetails,
            receiver: ChallengeStatusReceiver,
            transaction: Transaction) {

        val challengeParameters = ChallengeParameters()
        // params may be null. The challenge parameters are then left null and passed on unchanged.
        challengeParameters.acsTransactionID = confirmationDetails.threeDsTwoChallenge.params?.acsTransID
        challengeParameters.acsRefNumber = confirmationDetails.threeDsTwoChallenge.params?.acsReferenceNumber
        challengeParameters.acsSignedContent = confirmationDetails.threeDsTwoChallenge.params?.acsSignedContent
        challengeParameters.set3DSServerTransactionID(confirmationDetails.threeDsTwoChallenge.params?.threeDSServerTransID)

        view.executeChallengeFlow(challengeParameters, receiver, transaction, confirmationDetails)
    }

    @SuppressLint("CheckResult")
    override fun verifyFlow(it: BookingConfirmationDetails, completeEvent: CompletionEvent?, transaction: Transaction) {
        val threeDsTwoChallenge = it.threeDsTwoChallenge
        val result = completeEvent?.transactionStatus
        // The challenge result goes to the backend only when the SDK returned a status. A null
        // event or status shows an error with no backend call.
        if (result != null) {
            view.finishPayment(ChallengeData(
                    ChallengeResult(
                            secureId = threeDsTwoChallenge.secureId,
                            ptr = threeDsTwoChallenge.ptr,
                            transStatus = result
                    )
            ))
        } else {
            view.showError()
            Logger.logException("", Throwable("no transactionStatus returned"))
        }
    }

    override fun cancelCommit(secureId: String, ptr: String, carHireBookingDetails: CarHireBookingDetails?) =
            commitError(secureId, ptr, "CUSTOMER_CANCELLATION", carHireBookingDetails)


    override fun challengeError(
            secureId: String,
            ptr: String,
            carHireBookingDetails: CarHireBookingDetails?
    ) = commitError(secureId, ptr, "CHALLENGE_FAILURE", carHireBookingDetails)

    override fun fingerprintError(
            secureId: String,
            ptr: String,
            carHireBookingDetails: CarHireBookingDetails?
    ) = commitError(secureId, ptr, "FINGERPRINT_FAILURE", carHireBookingDetails)

    override fun destroy() {
        // destroy can run before initialize assigned the transaction, so close only an initialised
        // one.
        if (::transaction.isInitialized) {
            transaction.close()
        }
    }

    @SuppressLint("CheckResult")
    fun commitError(
            secureId: String,
            ptr: String,
            sdkErrorType: String,
            carHireBookingDetails: CarHireBookingDetails? = null
    ) {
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
        ).a({
            // Every outcome of the error report ends in the error view. A response carries the
            // backend's message, and a failed call carries the exception's message.
            showErrorCheckingTransaction(it?.errorMessage)
            view.logFailuresInAnalytics(it.errorMessage, sdkErrorType)
            Logger.logAdyenSDKError(Throwable(it.errorMessage))
        }, {
            showErrorCheckingTransaction(it?.message)
            view.logFailuresInAnalytics(it.message, sdkErrorType)
            Logger.logException(it)
        })
    }

    private fun showErrorCheckingTransaction(message: String?) {
        // The transaction may be unset when the error path is entered, for example from a cancel
        // callback. It is passed only when it exists.
        if (::transaction.isInitialized) {
            showError(transaction = transaction, message = message)
        } else {
            showError(message = message)
        }
    }

    private fun showError(message: String? = null, transaction: Transaction? = null) {
        // Loading is hidden first so the error is not shown under the spinner.
        view.showLoading(false, transaction)
        view.showError(message = message)
    }

    private fun buildFingerprintRequest(
            challenge: Challenge,
            carHireBookingDetails: CarHireBookingDetails?
    ): FingerprintData {
        val challengeParameters = transaction.authenticationRequestParameters
        val gson = Gson()
        // The SDK gives the ephemeral public key as a JSON string. It is parsed so that kty, crv,
        // x and y can be sent as separate fields.
        val publicKey = gson.fromJson(challengeParameters.sdkEphemeralPublicKey, EphemPubKey::class.java)

        val appData = AppData(
                sdkReferenceNumber = challengeParameters.sdkReferenceNumber,
                kty = publicKey.kty,
                sdkAppID = challengeParameters.sdkAppID,
                sdkTransID = challengeParameters.sdkTransactionID,
                y = publicKey.y,
                crv = publicKey.crv,
                x = publicKey.x,
                deviceData = challengeParameters.deviceData
        )

        val fingerprintResult = FingerprintResult(
                ptr = challenge.ptr,
                appData = appData,
                secureId = challenge.secureId
        )

        // carHireBookingDetails is passed through unchanged and may be null.
        return FingerprintData(fingerprintResult, carHireBookingDetails)
    }
}
