/*
 * Runs a card payment's 3DS2 authentication through the Adyen SDK and passes the outcome back to
 * the host through a set of callback lambdas. startPayment must be called first: it assigns every
 * lateinit field, initializes the SDK off the main thread and, when the challenge carries a
 * message version, asks the presenter to create a transaction. initiateChallenge then wires an SDK
 * status receiver that sends each challenge event back into the presenter, and runChallenge opens
 * the challenge screen. The finishing methods hand their result to the delegate and then release
 * both the presenter and the SDK.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.BookingConfirmationInteractor
import com.adyen.threeds2.ChallengeStatusReceiver
import com.adyen.threeds2.CompletionEvent
import com.adyen.threeds2.ProtocolErrorEvent
import com.adyen.threeds2.RuntimeErrorEvent
import com.adyen.threeds2.ThreeDS2Service
import com.adyen.threeds2.Transaction
import com.adyen.threeds2.customization.ButtonCustomization
import com.adyen.threeds2.customization.ToolbarCustomization
import com.adyen.threeds2.customization.UiCustomization
import com.adyen.threeds2.exception.SDKNotInitializedException
import com.adyen.threeds2.parameters.ChallengeParameters
import com.adyen.threeds2.util.AdyenConfigParameters
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.Challenge
import com.ixrerex.droid.easyjet.data.model.payment.ChallengeData
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.util.Logger
import analytics.EjAnalyticsManager
import ok.StringUtils2
import ok.formatForAnalytics
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import ik.AnalyticsCancelEvent
import ik.AnalyticsPaymentEvent
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import io.reactivex.Observable

/**
 * Must be created with an Activity context, because several contract methods cast context to
 * Activity to reach the SDK challenge screen and progress view; any other context throws
 * ClassCastException there.
 */
class ThreeDSTwoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ThreeDSTwoContract.View {

    /**
     * Assigned only in startPayment, so reading it earlier throws
     * UninitializedPropertyAccessException, as does every other lateinit field below.
     */
    lateinit var delegate: PaymentCallbacks
    /**
     * Holds the SDK singleton taken in startPayment; cleanup releases it.
     */
    private lateinit var adyenService: ThreeDS2Service

    private lateinit var presenter: ThreeDSTwoPresenter

    private lateinit var accessibility: EJAccessibilityUtils

    private lateinit var ejAnalyticsManager: EjAnalyticsManager

    /**
     * The network scheduler runs SDK initialization and challenge launch, and the main scheduler
     * handles their results.
     */
    private val schedulers = DefaultRx2Schedulers()


    /**
     * Called only after the challenge launches successfully and only when accessibility is
     * enabled.
     */
    private fun announceChallengeMessage() {
        accessibility.announce(ViewUtils.getString(this, R.string.accessibility_payment_challenge_message))
    }

    /**
     * Builds the SDK screen styling from string resources that hold colors and font names as text;
     * it runs inside the init callable, so on the network scheduler.
     */
    private fun createUiCustomization(): UiCustomization {
        val adyenUiCustom = UiCustomization()
        adyenUiCustom.setStatusBarColor(
            context.getString(
                R.string.adyenUiConfig_colorStatusBar
            )
        )

        val colorPrimary = context.getString(R.string.adyenUiConfig_colorPrimary)

        adyenUiCustom.textBoxCustomization.setBorderColor(colorPrimary)
        adyenUiCustom.labelCustomization.setInputLabelTextFontName(context.getString(R.string.font_light))

        // One instance with the primary background is registered for CONTINUE, NEXT, VERIFY and
        // CANCEL, so a change to it restyles all four buttons.
        val buttonContinue = ButtonCustomization()
        buttonContinue.setBackgroundColor(colorPrimary)

        adyenUiCustom.setButtonCustomization(
            buttonContinue,
            UiCustomization.ButtonType.CONTINUE
        )
        adyenUiCustom.setButtonCustomization(
            buttonContinue,
            UiCustomization.ButtonType.NEXT
        )
        adyenUiCustom.setButtonCustomization(
            buttonContinue,
            UiCustomization.ButtonType.VERIFY
        )
        adyenUiCustom.setButtonCustomization(
            buttonContinue,
            UiCustomization.ButtonType.CANCEL
        )

        // RESEND gets its own instance, which sets only the text color.
        val buttonResend = ButtonCustomization()
        buttonResend.textColor = context.getString(R.string.adyenUiConfig_colorBlack)
        adyenUiCustom.setButtonCustomization(
            buttonResend,
            UiCustomization.ButtonType.RESEND
        )

        val adyenUiConfigToolbar = ToolbarCustomization()
        adyenUiConfigToolbar.setHeaderText(context.getString(R.string.payment_authorise_title))
        adyenUiConfigToolbar.backgroundColor = colorPrimary
        adyenUiConfigToolbar.textColor = context.getString(R.string.adyenUiConfig_colorWhite)
        adyenUiConfigToolbar.setTextFontName(ViewUtils.getString(this, R.string.ejHeadline))

        adyenUiCustom.setToolbarCustomization(adyenUiConfigToolbar)

        return adyenUiCustom
    }

    /**
     * Sends the fixed FINGERPRINT_FAILURE reason with the challenge's ids; used both when
     * initialization fails and when the message version is missing.
     */
    private fun reportFingerprintFailure(
        challenge: Challenge,
        carHireBookingDetails: CarHireBookingDetails?
    ) {
        presenter.reportFailure(
            challenge.secureId,
            challenge.ptr,
            "FINGERPRINT_FAILURE",
            carHireBookingDetails
        )
    }

    /**
     * Disposes the presenter before releasing the SDK; an SDKNotInitializedException, for example
     * after a failed initialization, is logged instead of thrown, so that case does not stop
     * teardown.
     */
    fun cleanup() {
        presenter.dispose()
        try {
            adyenService.cleanup(context)
        } catch (e: SDKNotInitializedException) {
            Logger.logException(e)
        }
    }

    /**
     * Hands the final commit data to the host first and only then tears down.
     */
    override fun finishPayment(finalCommitRequest: ChallengeData) {
        delegate.onFinishPayment(finalCommitRequest)
        cleanup()
    }

    /**
     * A null message falls back to the generic SDK error text, so the host always receives a
     * string.
     */
    override fun failPayment(message: String?) {
        val messageString = message
            ?: context.getString(R.string.payment_sdk_error_popup_message)

        delegate.onErrorPayment(messageString)
        cleanup()
    }

    /**
     * Tracks two analytics events: a failed 3DS2 card payment, then a customer cancellation whose
     * reason is the cancel message run through formatForAnalytics. Neither the delegate nor
     * cleanup is called here.
     */
    override fun cancelPayment() {
        ejAnalyticsManager.track(
            AnalyticsPaymentEvent(
                "Credit card",
                "Failed",
                "3DS2"
            )
        )

        val message = context.getString(R.string.error_sdk_client_cancel_message)
        val reason = StringUtils2.formatForAnalytics(message)

        ejAnalyticsManager.track(
            AnalyticsCancelEvent(
                "CUSTOMER_CANCELLATION",
                reason
            )
        )
    }

    /**
     * Launches the challenge inside a callable subscribed on the network scheduler and handles the
     * result on the main thread. On success it may announce the challenge for accessibility; on
     * any error it reports CHALLENGE_FAILURE with the challenge's secureId and ptr, hides the SDK
     * progress view and logs the throwable. confirmationDetails is used only for those ids.
     */
    override fun runChallenge(
        challengeParameters: ChallengeParameters,
        receiver: ChallengeStatusReceiver,
        transaction: Transaction,
        confirmationDetails: BookingConfirmationDetails
    ) {
        Observable.fromCallable {
            transaction.doChallenge(
                context as Activity,
                challengeParameters,
                receiver,
                13
            )
        }
            .subscribeOn(schedulers.network())
            .observeOn(schedulers.main())
            .subscribe(
                { if (accessibility.isEnabled()) announceChallengeMessage() },
                { throwable ->
                    presenter.reportFailure(
                        confirmationDetails.threeDsTwoChallenge.secureId,
                        confirmationDetails.threeDsTwoChallenge.ptr,
                        "CHALLENGE_FAILURE"
                    )
                    transaction.getProgressView(context as Activity).hide()
                    Logger.logException(throwable)
                }
            )
    }

    /**
     * Hides the progress view before handing the confirmation to the host and tearing down.
     */
    override fun completeBooking(
        confirmationDetails: BookingConfirmationDetails,
        transaction: Transaction
    ) {
        transaction.getProgressView(context as Activity).hide()
        delegate.onBookingCompleted(confirmationDetails)
        cleanup()
    }

    /**
     * With a null transaction there is no progress view, so the call does nothing.
     */
    override fun setProgressVisible(enable: Boolean, transaction: Transaction?) {
        val progressDialog = transaction?.getProgressView(context as Activity)
        if (enable) progressDialog?.show() else progressDialog?.hide()
    }

    /**
     * Builds the receiver that routes each SDK challenge outcome, stamps the app URL onto the
     * challenge, then asks the presenter to start it. The secureId and ptr from
     * threeDsTwoChallenge identify the payment in every report the receiver makes.
     */
    override fun initiateChallenge(
        confirmationDetails: BookingConfirmationDetails,
        transaction: Transaction,
        carHireBookingDetails: CarHireBookingDetails?,
        paymentDetails: EJPaymentDetailsPO?
    ) {

        // Fetched once so that the timeout handler hides this same progress view.
        val progressDialog = transaction.getProgressView(context as Activity)

        // Each callback reads the ids from confirmationDetails at the moment it fires, so it sees
        // any change made to threeDsTwoChallenge before then.
        val challengeStatusReceiver = object : ChallengeStatusReceiver {

            override fun cancelled() {
                Logger.log("Adyen cancelled")
                presenter.onChallengeCancelled(
                    confirmationDetails.threeDsTwoChallenge.secureId,
                    confirmationDetails.threeDsTwoChallenge.ptr,
                    carHireBookingDetails
                )
            }

            override fun completed(completionEvent: CompletionEvent?) {
                Logger.log("Adyen completed -> ${completionEvent?.transactionStatus} ")
                presenter.onChallengeCompleted(
                    confirmationDetails,
                    completionEvent, transaction,
                    paymentDetails
                )
            }

            override fun protocolError(protocolErrorEvent: ProtocolErrorEvent?) {
                val secureId = confirmationDetails.threeDsTwoChallenge.secureId
                val ptr = confirmationDetails.threeDsTwoChallenge.ptr

                // A null event skips logging, but the presenter is still told about the error.
                val logMessage = protocolErrorEvent?.let {
                    protocolErrorEvent.toProtocolException(
                        secureId,
                        ptr
                    )
                }
                logMessage?.let { Logger.logAdyenSDKError(it) }

                presenter.onChallengeError(secureId, ptr, carHireBookingDetails)
            }

            override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent?) {
                val secureId = confirmationDetails.threeDsTwoChallenge.secureId
                val ptr = confirmationDetails.threeDsTwoChallenge.ptr

                // Same handling as protocolError, with the event converted by toRuntimeException
                // instead.
                val logMessage = runtimeErrorEvent?.let {
                    runtimeErrorEvent.toRuntimeException(secureId, ptr)
                }
                logMessage?.let { Logger.logAdyenSDKError(it) }

                presenter.onChallengeError(secureId, ptr, carHireBookingDetails)
            }

            // Unlike the other outcomes, a timeout bypasses the presenter: it hides the progress
            // view and fails the payment with the timeout text, and failPayment then also runs
            // cleanup.
            override fun timedout() {
                Logger.log("Adyen timedout")
                progressDialog.hide()
                failPayment(context.getString(R.string.payment_timeout_error))
            }
        }

        // Set before startChallenge so that the challenge handed to the presenter already carries
        // the URL.
        confirmationDetails.threeDsTwoChallenge.embeddedRequestorAppUrl =
            ChallengeParameters.getEmbeddedRequestorAppURL(context)

        presenter.startChallenge(confirmationDetails, challengeStatusReceiver, transaction)
    }

    /**
     * Entry point that must come before any other call. It assigns the delegate, the accessibility
     * helper, the presenter built over a BookingConfirmationInteractor that takes isChangeFlow,
     * the SDK instance and the analytics manager. It then initializes the SDK with the challenge's
     * directory server id, public key, language and UI styling.
     */
    fun startPayment(
        carHireBookingDetails: CarHireBookingDetails?,
        challenge: Challenge,
        isChangeFlow: Boolean,
        language: String,
        repository: BookingRepository,
        delegate: PaymentCallbacks,
        ejAnalyticsManager: EjAnalyticsManager,
        paymentDetails: EJPaymentDetailsPO?
    ) {
        this.delegate = delegate

        accessibility = EJAccessibilityUtils(context)

        val challengeDataSource = BookingConfirmationInteractor(isChangeFlow, repository)
        presenter = ThreeDSTwoPresenter(this, challengeDataSource)

        adyenService = ThreeDS2Service.INSTANCE
        this.ejAnalyticsManager = ejAnalyticsManager

        Observable.fromCallable {
            // Create the configuration parameters
            val configParameters = AdyenConfigParameters.Builder(
                challenge.params?.directoryServerId,
                challenge.params?.publicKey
            ).build()

            // Initialize the SDK
            adyenService.initialize(context, configParameters, language, createUiCustomization())
        }
            .subscribeOn(schedulers.network())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    // Runs on the main thread after initialization. SDK warnings are only logged.
                    // A transaction is created only when messageVersion is present; otherwise the
                    // attempt is reported as a fingerprint failure and logged.
                    adyenService.warnings?.forEach { warning ->
                        Logger.log(warning.message)
                    }
                    if (challenge.params?.messageVersion != null) {
                        presenter.createTransaction(
                            adyenService,
                            challenge,
                            carHireBookingDetails,
                            paymentDetails
                        )
                    } else {
                        reportFingerprintFailure(challenge, carHireBookingDetails)
                        Logger.logAdyenSDKError(
                            Throwable("Failed to create 3DS2 Transaction. Missing threeDSMessageVersion inside Challenge Params")
                        )
                    }
                },
                {
                    // Any error from building the config parameters or initializing the SDK is
                    // reported as a fingerprint failure and logged.
                    reportFingerprintFailure(challenge, carHireBookingDetails)
                    Logger.logAdyenSDKError(it)
                }
            )
    }

    /**
     * Bundles the host's lambdas for a completed booking, the final commit data and error
     * messages.
     */
    class PaymentCallbacks(
        val onBookingCompleted: (BookingConfirmationDetails) -> Unit,
        val onFinishPayment: (ChallengeData) -> Unit,
        private val onCancelPayment: () -> Unit,
        val onErrorPayment: (String) -> Unit
    )
}
