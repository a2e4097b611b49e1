/*
 * Runs the confirmation screen after an ancillary payment. onCreate copies the intent extras into
 * the view model, sets up the toolbar and the itinerary button, and starts collecting view-model
 * events. It then hides the content, shows loading and sends a first ChallengeState action. Each
 * event either shows the booking reference, starts a 3DS two or 3DS one challenge, or routes an
 * error. Challenge results come back in as further ChallengeState or ConfirmedState actions. The
 * flags and payment details are kept on the view model and read by most methods, so
 * readIntentExtras must run before anything that reads them.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult
import com.ixrerex.droid.easyjet.databinding.ActivityAncillaryPaymentConfirmationV2Binding
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.common.BaseConfirmationActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity
import com.ixrerex.droid.easyjet.ui.booking.payment.threedstwo.ThreeDSTwoView
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.util.extension.colorSubstring
import garnofen.core.di.viewmodel.DaggerViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.ixrerex.droid.easyjet.ui.booking.view.SeatClashFactory
import ok.withSourceScreen
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils
import viewmodel.ConfirmationViewModel
import payment.ChallengeVersion
import payment.ViewModelAction
import payment.PaymentErrorModel
import payment.PaymentErrorType
import payment.PaymentUiEvent
import payment.DialogType

/**
 * Activity responsible for handling the confirmation flow of ancillary payments.
 *
 * The activity manages payment processing, loading states, and navigation.
 */
class AncillaryPaymentConfirmationActivity : BaseConfirmationActivity() {

    /**
     * It is used on the first line that builds the view model, so it must be injected before
     * onCreate reaches that point, or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Only passed through to start3dsTwoChallenge when a 3DS two challenge begins.
     */
    @Inject
    lateinit var repository: BookingRepository

    private lateinit var binding: com.ixrerex.droid.easyjet.databinding.ActivityAncillaryPaymentConfirmationV2Binding
    /**
     * Holds all screen state: payment details, the itinerary, change and disruption flags, the
     * PNR, the last name and the source screen.
     */
    private lateinit var viewModel: ConfirmationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = com.ixrerex.droid.easyjet.databinding.ActivityAncillaryPaymentConfirmationV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider hands back the same view model for this activity across configuration
        // changes, so its fields outlive a rotation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConfirmationViewModel::class.java)

        // These calls run in this order on purpose. configureSubHeaderTwo reads isMyItinerary, and
        // the initial action reads paymentDetails and isDisruption, so both depend on the extras
        // being read first.
        readIntentExtras()
        setupToolbar()
        configureSubHeaderTwo()
        setupPrimaryButton()
        observeUiState()

        // The card stays hidden and the spinner stays on until a PnrEvent or an error event
        // arrives.
        setContentVisibility(false)
        setLoading(true)

        // isInitialRequest takes the value of isDisruption, so it is true only when the intent
        // carried the "disruption" extra.
        val challengeViewAction = ViewModelAction.ChallengeState(
            screenName = getSimpleClassName(),
            paymentDetailsPO = viewModel.paymentDetails,
            isInitialRequest = viewModel.isDisruption,
        )
        viewModel.onAction(challengeViewAction)
    }

    private fun observeUiState() {
        // The collection is tied to lifecycleScope and stops when the activity is destroyed.
        // Events are handled one at a time, in the order they are emitted.
        lifecycleScope.launch {
            viewModel.uiEvents.collect { event ->
                when (event) {
                    is PnrEvent -> {
                        setContentVisibility(true)
                        showPnrAndEmail(event.pnr, event.email)
                    }

                    is PaymentUiEvent.ErrorEvent -> {
                        setLoading(false)
                        handlePaymentError(event.error)
                    }

                    is PaymentUiEvent.ChallengeEvent -> {
                        setLoading(false)
                        // Callbacks from the 3DS two view feed back into the view model. A
                        // completed booking becomes ConfirmedState. A finished challenge turns
                        // loading back on and sends a THREE_DS_TWO ChallengeState with the
                        // challenge data. A cancel does nothing, and an error shows the message
                        // and closes the screen.
                        start3dsTwoChallenge(
                            challenge = event.challenge,
                            threeDSTwoView = binding.threeDSTwoView,
                            isChangeOrDisruptFlow = viewModel.isChangeFlow || viewModel.isDisruption,
                            repository = repository,
                            delegate = ThreeDSTwoView.PaymentCallbacks(
                                onBookingCompleted = {
                                    viewModel.onAction(
                                        ViewModelAction.ConfirmedState(
                                            details = it,
                                            isInitialRequest = true,
                                        ),
                                    )
                                },
                                onFinishPayment = {
                                    setLoading(true)
                                    val challengeViewAction = ViewModelAction.ChallengeState(
                                        version = ChallengeVersion.THREE_DS_TWO,
                                        challengeData = it,
                                        screenName = getSimpleClassName(),
                                        paymentDetailsPO = viewModel.paymentDetails,
                                    )

                                    viewModel.onAction(challengeViewAction)
                                },
                                onCancelPayment = {},
                                onErrorPayment = {
                                    showErrorAndFinish(it)
                                },
                            ),
                        )
                    }

                    is PaymentUiEvent.ThreeDsOneEvent -> {
                        // Loading is not turned off here, so the spinner stays up while the 3DS
                        // one challenge runs. Its result arrives later through onChallengeResult.
                        start3dsOneChallenge(
                            challenge = event.model,
                            activityContext = this@AncillaryPaymentConfirmationActivity,
                            changeOrDisruptedFlow = viewModel.isDisruption || viewModel.isChangeFlow,
                        )
                    }

                    is PaymentUiEvent.ConfirmedEvent -> {
                        setLoading(false)
                        // The confirmed details are sent straight back as a ConfirmedState with
                        // isInitialRequest true.
                        viewModel.onAction(
                            ViewModelAction.ConfirmedState(
                                details = event.details,
                                isInitialRequest = true,
                            ),
                        )
                    }

                    is PaymentUiEvent.DialogEvent -> {
                        setLoading(false)
                        handleDialogEvent(event)
                    }

                    else -> {
                        // Any event type not matched above is treated as an UNKNOWN payment error.
                        setLoading(false)
                        handlePaymentError(PaymentErrorModel(PaymentErrorType.UNKNOWN))
                    }
                }
            }
        }
    }

    /**
     * Routes by error type. SESSION_EXPIRED leaves for the main screen. SEAT_CLASHED asks the view
     * model for a dialog instead of showing one here. CABIN_BAG_CLASHED finishes the screen with
     * success. Every other type goes to handleError with the model's title and message.
     */
    private fun handlePaymentError(paymentErrorModel: PaymentErrorModel) {
        when (paymentErrorModel.type) {
            PaymentErrorType.SESSION_EXPIRED -> {
                handleSessionExpired()
            }

            PaymentErrorType.SEAT_CLASHED -> {
                postSeatClashEvent()
            }

            PaymentErrorType.CABIN_BAG_CLASHED -> {
                finishWithSuccess()
            }

            else -> {
                handleError(paymentErrorModel.title, paymentErrorModel.message)
            }
        }
    }

    private fun handleDialogEvent(uiState: PaymentUiEvent.DialogEvent) {
        // Only SEAT_CLASH_DIALOG has a handler. Any other dialog type is dropped without effect.
        when (uiState.dialogType) {
          DialogType.SEAT_CLASH_DIALOG -> {
              SeatClashFactory.showSeatClashDialog(supportFragmentManager, null, false)
          }

            else -> {}
        }
    }

    /**
     * The seat clash dialog appears only if the view model answers this action with a DialogEvent
     * of type SEAT_CLASH_DIALOG.
     */
    private fun postSeatClashEvent() {
        viewModel.onAction(ViewModelAction.SeatClashState(DialogType.SEAT_CLASH_DIALOG))
    }

    private fun handleSessionExpired() {
        Toast.makeText(context(), getString(R.string.error_sessionexpired), Toast.LENGTH_LONG).show()
        // This screen is finished after starting the main screen, so pressing back there does not
        // return here.
        MainActivity.startWithTrips(this@AncillaryPaymentConfirmationActivity, 1)
        finish()
    }

    private fun showPnrAndEmail(pnr: String, email: String) {
        binding.bookingReference.text = pnr
        val emailString = getString(R.string.confirmation_email, "\n$email")
        val color = ContextCompat.getColor(this, R.color.primary)
        binding.confirmationEmailLabel.text =
            emailString.colorSubstring(email, color, false)
    }

    /**
     * isMyItinerary is true only when the source extra equals "MY_ITINERARY". The change and
     * disruption flags depend only on whether their extras are present, whatever their values.
     * Missing strings become empty strings, and missing payment details stay null.
     */
    private fun readIntentExtras() {
        val source = intent.getStringExtra("AncillariesExtraIntentState")
        val isMyItinerary = intent != null && source != null && source == "MY_ITINERARY"
        val isArrivingFromScreen = intent.getStringExtra("isArrivingFromScreen")
        val isChangeFlowExtra = intent.hasExtra("changeflow")
        val isDisruption = intent.hasExtra("disruption")
        val pnr = intent.getStringExtra("pnr")
        val lastName = intent.getStringExtra("lastname")

        val po = intent.getSerializableExtra("paymentDetailsExtra") as EJPaymentDetailsPO?

        viewModel.paymentDetails = po
        viewModel.isMyItinerary = isMyItinerary
        viewModel.isChangeFlow = isChangeFlowExtra
        viewModel.isDisruption = isDisruption
        viewModel.arrivingFromScreen = isArrivingFromScreen ?: ""
        viewModel.pnr = pnr ?: ""
        viewModel.lastName = lastName ?: ""
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarExtrasConfirmation)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarExtrasConfirmation.setNavigationContentDescription(
            getString(R.string.accessibility_back_button_web_view),
        )
        binding.toolbarExtrasConfirmation.setNavigationIcon(R.drawable.action_bar_back_arrow)
        binding.toolbarExtrasConfirmation.setNavigationOnClickListener { openNextScreen() }
    }

    private fun configureSubHeaderTwo() {
        val subHeaderTwo = binding.confirmationSubHeaderTwo
        val buttonTextId: String
        // In the itinerary case the second sub header is shown and the button offers to view the
        // itinerary. Otherwise the sub header is hidden and the button shows the check-in title.
        if (viewModel.isMyItinerary) {
            ViewUtils.show(subHeaderTwo)
            buttonTextId = getString(R.string.confirmation_viewintinerary_cta)
        } else {
            ViewUtils.hide(subHeaderTwo)
            buttonTextId = getString(R.string.checkin_checkin_title)
        }
        binding.ancillaryConfirmationViewItineraryButton.text = buttonTextId
    }

    private fun setupPrimaryButton() {
        binding.ancillaryConfirmationViewItineraryButton.setOnClickListener { openItinerary() }
    }

    private fun openItinerary() {
        val intent = Intent(
            this@AncillaryPaymentConfirmationActivity,
            ItineraryActivity::class.java,
        )
        // The check-in flag is the inverse of isMyItinerary, so ItineraryActivity is told the user
        // came from a purchase outside My Itinerary.
        intent.putExtra(
            "EXTRA_CHECKIN_FROM_ANCILLARY_PURCHASE",
            !viewModel.isMyItinerary,
        )
        intent.putExtra("pnr", viewModel.pnr)
        intent.putExtra("lastname", viewModel.lastName)
        // With CLEAR_TOP and SINGLE_TOP, an ItineraryActivity already in the task is brought
        // forward with the activities above it removed. That instance receives the intent instead
        // of a new copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    private fun setContentVisibility(shouldBeVisible: Boolean) {
        if (shouldBeVisible) {
            binding.ancillaryPaymentConfirmationCard.visibility = View.VISIBLE
            binding.toolbarExtrasConfirmation.visibility = View.VISIBLE
        } else {
            binding.ancillaryPaymentConfirmationCard.visibility = View.GONE
            // The toolbar becomes INVISIBLE rather than GONE, so it keeps its space and the layout
            // does not jump when content appears. The card is removed from the layout entirely.
            binding.toolbarExtrasConfirmation.visibility = View.INVISIBLE
        }
    }

    override fun getScreenName(): String {
        val key = AncillaryPaymentConfirmationActivity::class.java.simpleName
        // The class simple name is combined with arrivingFromScreen, which is an empty string when
        // the extra was missing.
        return key.withSourceScreen(viewModel.arrivingFromScreen)
    }

    override fun getPaymentDetails(): EJPaymentDetailsPO? {
        return viewModel.paymentDetails
    }

    override fun onChallengeResult(threeDsChallengeAuthResult: ThreeDsChallengeAuthResult) {
        // The 3DS one outcome re-enters the view model as a THREE_DS_ONE ChallengeState carrying
        // the current payment details.
        val challengeViewAction = ViewModelAction.ChallengeState(
            threeDsOneResult = threeDsChallengeAuthResult,
            version = ChallengeVersion.THREE_DS_ONE,
            screenName = getSimpleClassName(),
            paymentDetailsPO = viewModel.paymentDetails,
        )
        viewModel.onAction(challengeViewAction)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any cancelled result closes this screen, whatever the request code. All other results
        // are handled by the base class.
        if (resultCode == RESULT_CANCELED) {
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the loading view shows, so a payment in progress cannot be left.
        // Otherwise it does the same as the toolbar arrow. super is not called, so the default
        // finish never runs.
        if (!isLoadingVisible()) {
            openNextScreen()
        }
    }

    override fun onDestroy() {
        // The view model outlives configuration changes, but the details are cleared on every
        // destroy. A recreated activity restores them from the intent in readIntentExtras.
        viewModel.paymentDetails = null
        super.onDestroy()
    }
}
