/*
 * Runs a booking commit through the interactor, using the schedulers held in rx2Schedulers, and
 * turns the result into view calls. Both commit paths send success to commitResponse and failure
 * to errorHandling. commitResponse switches on the result status name: it starts a 3DS1 challenge,
 * starts an Adyen 3DS2 transaction, or hands the confirmed booking to the subclass's
 * bookingCompleted. errorHandling chooses between session expiry, a seat clash and a payment
 * error. Subclasses must supply bookingCompleted and sessionExpired.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.confirmation

import android.annotation.SuppressLint

import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingResultStatus
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashFactory
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler

import io.reactivex.functions.Consumer

abstract class BaseConfirmationPresenter constructor(
    open val view: BaseConfirmationContract.BaseConfirmationView,
    private val interactor: BaseConfirmationContract.Interactor,
    private val errorHandler: ErrorHandler
) : BaseConfirmationContract.Presenter {

    /**
     * Public and mutable so it can be swapped before a commit starts. Each commit builds a new
     * RxUtil from the value held at call time.
     */
    var rx2Schedulers: Rx2Schedulers = DefaultRx2Schedulers()

    /**
     * Final, so every commit goes through the two-argument form with an empty simple request.
     */
    final override fun commitBooking(request: CommitBookingThreeDsRequest) {
        commitBooking(request, CommitBookingSimpleRequest())
    }

    @SuppressLint("CheckResult")
    final override fun commitBooking(
        request: CommitBookingThreeDsRequest,
        commitBookingSimpleRequest: CommitBookingSimpleRequest
    ) {
        // A request that carries a 3DS1 auth result is the return leg of a 3DS1 challenge, so both
        // its success and its failure are tagged with the 3DS1 analytics label.
        val isThreeDSOneRequest = request.threeDsOneAuthResult != null
        RxUtil(rx2Schedulers)
            .observe(
                interactor.commitBooking(
                    request,
                    commitBookingSimpleRequest
                )
            )
            .subscribe(
                Consumer {
                    if (isThreeDSOneRequest) {
                        commitResponse(it, analyticsLog = "3DS1 Challenge")
                    } else {
                        commitResponse(it)
                    }
                },
                Consumer {
                    if (isThreeDSOneRequest) {
                        errorHandling(
                            throwable = it,
                            analyticsLog = "3DS1 Challenge"
                        )
                    } else {
                        errorHandling(it)
                    }
                })
    }

    @SuppressLint("CheckResult")
    override fun commitBookingChallenge(challengeData: ChallengeData) {
        // Used once a 3DS2 challenge completes. Both outcomes are always tagged "3DS2 Challenge".
        RxUtil(rx2Schedulers)
            .observe(interactor.commitBookingThreeDSTwoChallenge(challengeData))
            .subscribe(
                Consumer {
                    commitResponse(
                        it,
                        analyticsLog = "3DS2 Challenge"
                    )
                },
                Consumer {
                    errorHandling(
                        throwable = it,
                        analyticsLog = "3DS2 Challenge"
                    )
                })
    }

    override fun commitResponse(
        it: BookingConfirmationDetails,
        analyticsLog: String?
    ) {
        try {
            // Compares enum names rather than values, so a null resultStatus matches no branch and
            // falls to generalErrorAction.
            when {
                CommitBookingResultStatus.THREE_DS1_CHALLENGE_REQUIRED.name == it.resultStatus?.name -> {
                    view.threeDsOneChallengeRequired(it.threeDsOneChallenge)
                }
                CommitBookingResultStatus.THREE_DS2_FINGERPRINT_REQUIRED.name == it.resultStatus?.name -> {
                    view.startAdyenTransaction(it.threeDsTwoChallenge)
                }
                CommitBookingResultStatus.SUCCESS.name == it.resultStatus?.name -> {
                    // Success analytics fire only when a label was passed, which happens only on
                    // the 3DS1 and 3DS2 return paths. A first commit with no challenge logs
                    // nothing here.
                    if (!analyticsLog.isNullOrEmpty()) view.logAnalyticsSuccessEvent(analyticsLog)
                    bookingCompleted(it)
                }
                else -> view.generalErrorAction()
            }
        } catch (e: Exception) {
            // Any exception thrown by a view call or by bookingCompleted is sent to errorHandling
            // without an analytics label.
            errorHandling(e)
        }
    }

    private fun errorHandling(throwable: Throwable, analyticsLog: String? = null) {
        // A parsed SESSION_EXPIRED error short-circuits to sessionExpired, so no message or
        // analytics event is shown or logged. A null parse result takes the else branch.
        when (errorHandler.parseError(throwable)?.errorType) {
            ErrorType.SESSION_EXPIRED -> sessionExpired()
            else -> {
                when (SeatClashFactory.isSeatClashError(throwable.message)) {
                    // In the seat-clash branch, a null message leads to no view call at all. Every
                    // non-seat-clash error reaches paymentErrorAction, with an empty string when
                    // the message is null.
                    true -> throwable.message?.let { view.seatClashErrorAction(it) }
                    else -> view.paymentErrorAction(throwable.message ?: "")
                }
                // Error analytics need both a non-blank label and a non-null message.
                if (!analyticsLog.isNullOrBlank()) {
                    throwable.message?.let { view.logAnalyticsErrorEvent(analyticsLog, it) }
                }
            }
        }
    }

    abstract fun bookingCompleted(bookingConfirmationDetails: BookingConfirmationDetails)
    abstract fun sessionExpired()
}
