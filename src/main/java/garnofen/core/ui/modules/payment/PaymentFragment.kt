/*
 * Runs the payment step of a booking. onAttach injects the fragment, and onViewCreated sets up the
 * view model, adds the basket and payment-method child fragments once, and observes the view
 * model's LiveData. paymentFlow sets the texts, paymentOptions drives the pay today or later radio
 * group, uiState switches between spinner, errors and confirmation, chosenPaymentMethod launches
 * Google Pay, and cashBannerContent fills the banner. The submit button calls processPayment, and
 * its outcome returns through uiState, where each error or confirmation is followed by
 * moveToIdleState. Google Pay is added as a method only after the device check answers yes.
 */
package garnofen.core.ui.modules.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.R
import garnofen.core.databinding.CtPaymentPageBinding
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import garnofen.core.ui.modules.bookingConfirmation.BookingConfirmationFragment
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.ui.modules.payment.di.DaggerPaymentComponent
import garnofen.core.ui.modules.payment.di.PaymentModule
import garnofen.core.ui.modules.payment.model.PaymentUiFlows
import garnofen.core.ui.modules.payment.model.PaymentUiState
import garnofen.core.ui.modules.payment.options.PaymentMethodType
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivityContract
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper
import garnofen.core.ui.modules.payment.options.mapper.OtaPaymentTypesMapper
import garnofen.core.ui.modules.payment.viewmodel.PaymentViewModel
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.utils.AnalyticsConstants
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.clearBookingFlowBackStack
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.navigate
import garnofen.core.utils.extensions.sessionViewModel
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject
import javax.inject.Named

/**
 * The payment screen after the driver's details (the standalone router's openPayment): the basket,
 * the cash offer's banner, the pay today / pay later choice, the payment methods (PaymentMethodsFragment, sharing this
 * screen's view model) and the button that books the car; a confirmed booking opens its
 * confirmation.
 */
class PaymentFragment : OnAnalyticsScreenView, Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    @Inject
    internal lateinit var gPay: GooglePayWrapper

    @Inject
    lateinit var languages: Languages

    /**
     * This environment string goes both to the view model's Google Pay checks and to the payments
     * client and request data.
     */
    @Inject
    @field:Named("Environment")
    lateinit var ctSdkEnvironment: String

    /**
     * Created on first access with the injected factory, so it must not be read before onAttach.
     */
    private val viewModel: PaymentViewModel by viewModels { viewModelFactory }

    /** The Google Pay sheet (GooglePayTokenActivity): the card it gives, or its error, goes to the view model. */
    private val googlePay = registerForActivityResult(GooglePayTokenActivityContract()) { viewModel.onGooglePayResponseReceived(it) }

    private var _binding: CtPaymentPageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The module receives this fragment itself; injection runs before any view work reads the
        // injected fields.
        DaggerPaymentComponent.builder()
            .paymentModule(PaymentModule(this))
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView(AnalyticsConstants.PAYMENT_SCREEN_NAME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CtPaymentPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fields = binding.paymentFields
        fields.userPageFieldsToolbar.setNavigationOnClickListener { closeFragment() }
        // The system back press and the toolbar's navigation button both close the screen.
        requireActivity().onBackPressedHandler(this) { closeFragment() }
        viewModel.setup()
        offerOtherPaymentMethods()
        // Children are added only on first creation; after a restore the fragment manager brings
        // them back itself, and replacing them again would recreate them.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.user_basket_view, BasketSummaryFragment.newInstance(BasketSummaryFragment.Companion.DisplayType.PAYMENT_FLOW))
                .replace(R.id.payment_methods_view, PaymentMethodsFragment.newInstance())
                .commit()
        }

        // PostPayFlow has no cancellation message, so the label is hidden for it; the button text
        // comes from ctaBookingText() on the view model rather than from the flow.
        viewModel.paymentFlow.observe(viewLifecycleOwner) { flow ->
            val freeCancellation = when (flow) {
                is PaymentUiFlows.PrePayFlow -> flow.freeCancellationMessage
                is PaymentUiFlows.PayLaterFlow -> flow.freeCancellationMessage
                is PaymentUiFlows.PostPayFlow -> null
            }
            fields.freeCancellationTv.isVisible = freeCancellation != null
            fields.freeCancellationTv.text = freeCancellation
            fields.userSubmit.text = viewModel.ctaBookingText()
            fields.userTerms.text = when (flow) {
                is PaymentUiFlows.PrePayFlow -> flow.acceptTermsText
                is PaymentUiFlows.PayLaterFlow -> flow.acceptTermsText
                is PaymentUiFlows.PostPayFlow -> flow.acceptTermsText
            }
        }
        // Hidden until the view model first publishes options, at which point the observer shows
        // it.
        fields.layoutPaymentOptions.root.isVisible = false
        viewModel.paymentOptions.observe(viewLifecycleOwner) { options ->
            with(fields.layoutPaymentOptions) {
                root.isVisible = true
                rdbPayLater.text = options.payByDateText
                // The listener is attached after this check, so the first programmatic selection
                // is not sent back to the view model.
                rdgPaymentOptions.check(if (options.paymentOptionSelected == PaymentOptions.PAY_LATER) R.id.rdbPayLater else R.id.rdbPayToday)
                // Any id other than rdbPayToday maps to PAY_LATER, including the -1 a cleared
                // group reports.
                rdgPaymentOptions.setOnCheckedChangeListener { _, checkedId ->
                    viewModel.updatePaymentOptionSelected(if (checkedId == R.id.rdbPayToday) PaymentOptions.PAY_TODAY else PaymentOptions.PAY_LATER)
                }
            }
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state -> showState(state) }
        // Only GOOGLE_PAY reacts here; a null merchant id is sent as an empty string, and a null
        // request launches nothing.
        viewModel.chosenPaymentMethod.observe(viewLifecycleOwner) { method ->
            if (method == PaymentMethodType.GOOGLE_PAY) {
                val session = sessionViewModel()
                viewModel.googlePayRequestData(session.paymentTypes, session.googleMerchantId.orEmpty(), ctSdkEnvironment)?.let(googlePay::launch)
            }
        }
        // Each emission replaces the banner fragment in CtCashBanner with a new one built from
        // that content.
        viewModel.cashBannerContent.observe(viewLifecycleOwner) { cashBanner ->
            childFragmentManager.beginTransaction().replace(R.id.CtCashBanner, CtCashBigBannerFragment.newInstance(cashBanner)).commit()
        }

        fields.userSubmit.setOnClickListener {
            KeyboardUtil.closeKeyboard(requireActivity())
            // The outcome of processPayment arrives later through uiState and showState.
            viewModel.processPayment()
        }
        // Each link opens the terms screen with a fixed type key.
        fields.privacyPolicyLink.setOnClickListener { openTerms("B2B_PRIVACY_POLICIES") }
        fields.termsConditionsLink.setOnClickListener { openTerms("RENTAL_TERMS_&_CONDITIONS") }
        fields.rentalConditionsLink.setOnClickListener { openTerms("RENTAL_CONDITIONS") }
    }

    /**
     * Google Pay where the partner allows it and a listed supplier takes it in the session's currency, once the device
     * says it can pay with it; PayPal where the partner allows it.
     */
    private fun offerOtherPaymentMethods() {
        val session = sessionViewModel()
        if (viewModel.isAbleToCheckGooglePayAvailability(ctSdkEnvironment, session.googleMerchantId, session.paymentTypes)) {
            // A null ready-to-pay request leaves Google Pay out; otherwise the answer arrives
            // asynchronously, and the method is added only when the task succeeded with a true
            // result.
            gPay.isReadyToPayRequest(OtaPaymentTypesMapper.toGoogleCardNetworksData(session.paymentTypes))?.let { request ->
                gPay.createPaymentsClient(requireContext(), ctSdkEnvironment).isReadyToPay(request).addOnCompleteListener { ready ->
                    if (ready.isSuccessful && ready.result == true) viewModel.addPaymentMethod(PaymentMethodType.GOOGLE_PAY)
                }
            }
        }
        // PayPal is added at once, so it can be listed before Google Pay's asynchronous check
        // finishes.
        if (viewModel.isPayPalEnabled()) viewModel.addPaymentMethod(PaymentMethodType.PAYPAL)
    }

    /**
     * The terms screen slides up over this one and slides down when it leaves.
     */
    private fun openTerms(type: String) =
        navigate(TermsAndConditionsFragment.getInstance(type), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)

    /**
     * The spinner while loading, else the payment form; an error shows its message, a lost connection
     * a snackbar, and a confirmed booking opens the confirmation.
     */
    private fun showState(state: PaymentUiState) {
        // The spinner and the form are never shown together: Loading shows only the spinner, and
        // every other state shows only the form.
        binding.loading.userSpinner.isVisible = state is PaymentUiState.Loading
        binding.paymentFields.userContainer.isVisible = state !is PaymentUiState.Loading
        when (state) {
            is PaymentUiState.Error -> showError(state.message)
            // moveToIdleState follows the snackbar so that LiveData, which gives its latest value
            // to a new observer, does not show the message again after the view is recreated.
            PaymentUiState.NoInternetConnection -> {
                SnackbarUtil.showSnackbar(requireView(), getString(R.string.error_connection_text))
                viewModel.moveToIdleState()
            }
            // These three failures share one generic message from languages.
            PaymentUiState.GooglePayGenericError, PaymentUiState.PayPalPaymentError, PaymentUiState.PayPalURLError ->
                showError(languages[R.string.simple_connection_error])
            is PaymentUiState.BookingConfirmed -> openConfirmation(state)
            else -> Unit
        }
    }

    private fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        // Returns to idle so the same error is not shown again when the state is delivered once
        // more.
        viewModel.moveToIdleState()
    }

    /** The booking is stored: its confirmation (the standalone router's paymentComplete). */
    private fun openConfirmation(state: PaymentUiState.BookingConfirmed) {
        // Moving to idle first keeps a returning observer from opening the confirmation a second
        // time.
        viewModel.moveToIdleState()
        clearBookingFlowBackStack()
        // The confirmation gets the booking's id, the booking response and the payment total from
        // the confirmed state.
        navigate(BookingConfirmationFragment.getInstance(state.ids.id, state.response, state.paymentTotal))
    }
}
