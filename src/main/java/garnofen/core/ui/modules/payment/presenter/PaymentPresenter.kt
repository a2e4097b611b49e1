/*
 * Runs the payment screen. init takes the fragment's binding, the session's rental item and
 * insurance, and the settings flag, and uses them to set up the submit button, the terms text, the
 * basket and cash-banner child fragments, and either the native card form or a payment web view.
 * Tapping submit sends the request to the interactor, which reports back through paymentSuccess,
 * paymentError or connectionError. Those results become BookingPaymentState values passed to the
 * callback given to init. init must run first, because the fragment, the callback and the web view
 * parents are lateinit and only set there.
 */
package garnofen.core.ui.modules.payment.presenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.core.R
import garnofen.core.data.helpers.BookingHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtPaymentPageBinding
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface
import garnofen.core.ui.modules.payment.model.BookingPaymentState
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.CTSettings
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.SnackbarUtil
import com.garnofen.pay.TypefaceHelper
import cardform.CardFieldIds
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.roundToInt

/**
 * Built by injection; isCustomCashTreatment is the named flag that, together with a cash special
 * offer being present, marks the payment-page cash banner offer as valid.
 */
internal class PaymentPresenter @Inject constructor(
    private val interactor: PaymentInteractorInterface,
    private val router: PaymentRouterInterface,
    private val languages: Languages,
    private val reporting: Reporting,
    private val sessionData: SessionData,
    private val cancellationPolicyUseCase: CancellationPolicyUseCase,
    private val creditCardPresenter: TypefaceHelper,
    private val ctSettings: CTSettings,
    @Named("SdkCustomCash") private val isCustomCashTreatment: Boolean
) : PaymentPresenterInterface {

    companion object {
        private var subTitlesTextViews: Array<TextView>? = null
        const val TAG = "PaymentPresenter"
    }

    /**
     * Direct parent of the payment web view. It is captured only in setupPaymentWebView, so it is
     * set only when the PSD2 web form is enabled.
     */
    lateinit var parent: ViewGroup
    /**
     * Ancestor three levels above parent. The web view is moved here so it can fill the screen.
     */
    private lateinit var toplevelParent: ViewGroup
    private lateinit var paymentFragment: PaymentFragment
    private lateinit var paymentCallback: ((BookingPaymentState) -> Unit)
    /**
     * Records where the web view currently sits, so repeated minimize or full-screen calls do not
     * remove or add it twice.
     */
    private var isPaymentFullScreen: Boolean = false

    override fun minimizePayment() {
        val paymentWebView = paymentFragment.binding.paymentFields.paymentWebview
        // Re-parenting views must happen on the UI thread, and the callers may be on another
        // thread. If the fragment has no activity, nothing happens.
        paymentFragment.activity?.runOnUiThread {
            if (isPaymentFullScreen) {
                toplevelParent.removeView(paymentWebView)
                parent.addView(paymentWebView)
                // Height is set after addView so it resets the MATCH_PARENT height that
                // fullScreenPayment left on the same layout params.
                paymentWebView.layoutParams.height = 300
                isPaymentFullScreen = false
            }
        }
    }

    override fun fullScreenPayment() {
        val paymentWebView = paymentFragment.binding.paymentFields.paymentWebview
        paymentFragment.activity?.runOnUiThread {
            if (!isPaymentFullScreen) {
                parent.removeView(paymentWebView)
                toplevelParent.addView(paymentWebView)
                paymentWebView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                isPaymentFullScreen = true
            }
        }
    }

    /**
     * Both the booking id and the reservation id must be non-blank. If either is missing, the
     * callback gets an Error instead of a Complete with empty locators.
     */
    override fun paymentSuccess(response: OTABookingResponse) {
        val bookingId = BookingHelper.bookingIdOrNull(response)
        val resId = BookingHelper.resIdOrNull(response)

        if (bookingId.isNullOrBlank() || resId.isNullOrBlank()) {
            paymentCallback(BookingPaymentState.Error("Could not get booking details"))
        } else {
            paymentCallback(BookingPaymentState.Complete(BookingLocators(bookingId, resId), response))
        }
    }

    /**
     * Resolves the string resource through languages, then uses the text overload.
     */
    override fun paymentError(stringId: Int) = paymentError(languages.get(stringId))
    override fun paymentError(text: String) {
        // On the UI thread, it restores the form, shrinks a full-screen web view back into the
        // page, then shows a long toast and sends an error report with the same text.
        paymentFragment.activity?.runOnUiThread {
            showPaymentContainer()
            if (isEnablePSD2WebForm) {
                minimizePayment()
            }
            Toast.makeText(paymentFragment.requireContext(), text, Toast.LENGTH_LONG).show()
            reporting.sendReport("error", "data_write", "processPaymentReponse", text)
        }
    }

    /**
     * Unlike paymentError, this runs on the calling thread and leaves the web view where it is.
     */
    override fun connectionError() {
        showPaymentContainer()
        SnackbarUtil.showSnackbar(paymentFragment.requireView(), paymentFragment.getString(R.string.error_connection_text))
    }

    override fun paymentTotal(): PaymentTotal = interactor.paymentTotal()

    override fun showPaymentContainer() {
        val paymentBinding = paymentFragment.binding
        // Swaps the spinner for the form after a 200 ms delay. If the fragment has no view,
        // nothing is posted and the spinner stays.
        paymentFragment.view?.postDelayed({
            paymentBinding.paymentFields.userContainer.visibility = View.VISIBLE
            paymentBinding.loading.userSpinner.visibility = View.GONE
        }, 200)
    }

    /**
     * Opposite of showPaymentContainer, applied at once with no delay.
     */
    override fun showSpinner() {
        paymentFragment.binding.paymentFields.userContainer.visibility = View.GONE
        paymentFragment.binding.loading.userSpinner.visibility = View.VISIBLE
    }

    /**
     * The fragment and callback are stored before the setup calls, because setupUserSubmit reads
     * paymentFragment. The price includes insurance when it is selected: a nowPrice of 100.0 with
     * an insurance amount of 15.0 gives 115.0, which goes to the button and the web view.
     */
    override fun init(paymentFragment: PaymentFragment, callback: ((BookingPaymentState) -> Unit)) {
        val binding = paymentFragment.binding
        val insurance = sessionData.insurance()
        this.paymentFragment = paymentFragment
        paymentCallback = callback
        setupCreditCardPresenter(binding)
        interactor.setPresenters(this, creditCardPresenter)
        var nowPrice = rentalItem()?.nowPrice ?: 0.0
        if (insurance.insuranceObservable.value == true) {
            nowPrice += insurance.amount
        }
        ToolbarExt.navButton(binding.paymentFields.userPageFieldsToolbar) {
            paymentFragment.requireActivity().onBackPressed()
        }
        setupBasket(paymentFragment)
        setupCtCashBanner(paymentFragment)
        showPaymentForm(binding)
        setupLinkText(binding)
        setupUserSubmit(nowPrice, callback, binding)
        setupPayment(binding)
        setupContentDescription(binding)
        setupPaymentWebView(paymentFragment, nowPrice, binding)
        // Free cancellation depends on the rental price only, without insurance
        val rentalPrice = rentalItem()?.nowPrice ?: 0.0
        // Passes whether the rental itself costs anything, together with the policy's
        // free-cancellation hours.
        if (cancellationPolicyUseCase.shouldShowFreeCancellation(rentalPrice > 0.0, cancellationPolicyUseCase.freeCancellationHours())) {
            showFreeCancellation(binding)
        }
    }

    private fun showFreeCancellation(binding: CtPaymentPageBinding) {
        val hours = cancellationPolicyUseCase.freeCancellationHours()
        // A zero or negative hour count leaves the message hidden even when the use case says to
        // show it.
        if (hours > 0) {
            binding.paymentFields.freeCancellationTv.apply {
                visibility = View.VISIBLE
                text = languages.getStyled(R.string.Priority_Messaging_Native_Payment, toLocalisedString(hours))
            }
        }
    }

    private fun showPaymentForm(binding: CtPaymentPageBinding) {
        // With nothing to pay, the whole card section is hidden.
        val showCard = if (isPaymentRequired()) View.VISIBLE else View.GONE
        binding.paymentFields.userPageFieldsCard.visibility = showCard
    }

    /**
     * Exactly one of the web view and the native card view is visible, chosen by the PSD2 flag.
     */
    private fun setupPayment(binding: CtPaymentPageBinding) {
        val paymentWebView = binding.paymentFields.paymentWebview
        val userPaymentView = binding.paymentFields.userPaymentView
        if (isEnablePSD2WebForm) {
            paymentWebView.visibility = View.VISIBLE
            userPaymentView.visibility = View.GONE
        } else {
            paymentWebView.visibility = View.GONE
            userPaymentView.visibility = View.VISIBLE
        }
    }

    private fun setupPaymentWebView(fragment: PaymentFragment, totalAmount: Double?, binding: CtPaymentPageBinding) {
        // Returning early also leaves parent and toplevelParent unset in native-form mode.
        if (!isEnablePSD2WebForm) return // Skip WebView management if SDK uses the old form

        val paymentWebView = binding.paymentFields.paymentWebview
        parent = paymentWebView.parent as ViewGroup
        // Each step up must be a ViewGroup or the cast throws.
        toplevelParent = parent.parent.parent.parent as ViewGroup
        // The amount is sent in minor units as a string: 115.5 times 100, rounded, gives "11550".
        // The currency is taken from the first fee entry.
        interactor.setupWebView(
            fragment.requireContext(),
            paymentWebView,
            totalAmount?.times(100)
                ?.roundToInt()
                .toString(),
            rentalItem()!!.fees!!.feesList[0].currencyCode
        )
    }

    /**
     * There are three paths. The native form calls requestPaymentBooking, and the web form calls
     * processPayment with the web view. With nothing to pay, Skipped goes straight to the callback
     * and the interactor is not called.
     */
    private fun requestPayment(paymentCallback: ((BookingPaymentState) -> Unit), binding: CtPaymentPageBinding) {
        if (isPaymentRequired()) {
            if (!isEnablePSD2WebForm) {
                interactor.requestPaymentBooking()
            } else {
                val paymentWebView = binding.paymentFields.paymentWebview
                interactor.processPayment(paymentWebView)
            }
        } else {
            paymentCallback(BookingPaymentState.Skipped)
        }
    }

    /**
     * The currency comes from the first fee, or is null when there are no fees. The click closes
     * the keyboard before the request starts.
     */
    private fun setupUserSubmit(totalAmount: Double?, postPayCallback: ((BookingPaymentState) -> Unit), binding: CtPaymentPageBinding) {
        val userSubmit = binding.paymentFields.userSubmit
        val currency = rentalItem()?.fees?.feesList?.firstOrNull()?.currencyCode
        val amount = UnitsConverter.doubleToMoney(totalAmount, currency)
        val activity = paymentFragment.requireActivity()
        with(userSubmit) {
            setOnClickListener {
                KeyboardUtil.closeKeyboard(activity, paymentFragment.view?.windowToken)
                requestPayment(postPayCallback, binding)
            }
            text = paymentButtonText(amount)
        }
    }

    /**
     * When payment is required, the pay label is followed by a space and the formatted amount;
     * otherwise the confirm label is shown with no amount.
     */
    private fun paymentButtonText(fee: String): CharSequence =
        if (isPaymentRequired()) {
            "${languages.get(R.string.booking_pay)} $fee"
        } else {
            languages.get(R.string.CTA_Confirm_booking)
        }

    private fun setupLinkText(binding: CtPaymentPageBinding) {
        // Replaces a placeholder made of a dollar sign, an opening brace, the key's first
        // character and a closing brace with localised text. "x" maps to the conditions string,
        // "y" to the payment text, and any other key to the privacy policy.
        fun String.insertLink(toInsert: String): String =
            replace("\${${toInsert.first()}}", languages.get(when (toInsert) {
                "x" -> R.string.payment_conditions_2
                "y" -> R.string.payment_text_2
                else -> R.string.Privacy_Policy
            }))

        languages.get(R.string.CTA_PayAcceptTermsGDPR)
            .insertLink("x")
            .insertLink("y")
            .insertLink("z")
            .also {
                // The GDPR wording is used only when payment is required; otherwise the built
                // string is discarded for the simpler confirm-terms text.
                if (isPaymentRequired()) {
                    binding.paymentFields.userTerms.text = it
                } else {
                    binding.paymentFields.userTerms.text = languages.get(R.string.CTA_Confirm_AcceptTerms)
                }
            }

        // Click listeners are attached only when the rental item has an infoWrapper; otherwise the
        // three links do nothing.
        this.rentalItem()?.infoWrapper?.also { link ->
            binding.paymentFields.privacyPolicyLink.setOnClickListener { router.openPrivacyPolicy(link) }
            binding.paymentFields.termsConditionsLink.setOnClickListener { router.openTermsAndConditions(link) }
            binding.paymentFields.rentalConditionsLink.setOnClickListener { router.openRentalConditions(link) }
        }
    }

    /**
     * Offers are converted to a value object, then the cash offer is picked out; a null at any
     * step leaves specialOfferData null.
     */
    private fun setupCtCashBanner(fragment: Fragment) {
        val cashData: CashBannerData =
            with(fragment) {
                val specialOfferData: SpecialOfferData? = rentalItem()?.specialOffers()?.let { specialOffers ->
                    SpecialOfferHelper.responseToVO(specialOffers)?.let {
                        SpecialOfferHelper.garnofenCash(it)
                    }
                }
                val offerIsValid: Boolean = isCustomCashTreatment && specialOfferData != null
                // A missing or unparseable discount becomes 0.0.
                val discount = specialOfferData?.discountAmount?.toDoubleOrNull() ?: 0.0
                val currency = specialOfferData?.currency
                val title = languages.get(R.string.cash_widget_payment_title)
                val subtitle = languages.get(R.string.cash_widget_payment_subtitle)
                CashBannerData(offerIsValid, title, subtitle, discount, currency)
            }

        // The banner fragment is always added; whether the offer is valid travels inside cashData.
        val bannerFragment = CtCashBigBannerFragment.newInstance(cashData)
        fragment.childFragmentManager.beginTransaction()
            .add(R.id.CtCashBanner, bannerFragment)
            .commit()
    }

    /**
     * Gives the four card form inputs fixed accessibility labels by looking each field id up
     * inside the card view.
     */
    private fun setupContentDescriptions(binding: CtPaymentPageBinding) {
        arrayOf(
            "inputCardName" to CardFieldIds.inputCardholderNameEditText,
            "inputCardNumber" to CardFieldIds.inputCardNumberEditText,
            "inputExpiryDate" to CardFieldIds.inputExpiryDateEditText,
            "inputCVNum" to CardFieldIds.inputCvvEditText
        ).forEach {
            binding.paymentFields.userPaymentView.findViewById<View>(it.second).apply {
                contentDescription = it.first
            }
        }
    }

    private fun setupContentDescription(binding: CtPaymentPageBinding) {
    }

    /**
     * Attaches the card view to the card helper before init hands that helper to the interactor.
     */
    private fun setupCreditCardPresenter(binding: CtPaymentPageBinding) {
        this.creditCardPresenter.attachView(binding.paymentFields.userPaymentView)
    }

    /**
     * Places the payment summary fragment in the basket container of the fragment's layout.
     */
    private fun setupBasket(fragment: Fragment) {
        fragment
            .childFragmentManager
            .beginTransaction()
            .add(R.id.user_basket_view, PaymentSummaryFragment())
            .commit()
    }

    /**
     * Payment is required when the rental costs more than zero or insurance is selected. For
     * example, a nowPrice of 0.0 without insurance gives false, and 0.0 with insurance gives true.
     */
    private fun isPaymentRequired(): Boolean {
        val insurance = sessionData.insurance()
        return (rentalItem()?.nowPrice ?: 0.0) > 0.0 ||
            insurance.insuranceObservable.value == true
    }

    private fun rentalItem(): AvailabilityItem? = sessionData.transport().rentalItem()

    /**
     * Read from settings on every access rather than cached.
     */
    private val isEnablePSD2WebForm: Boolean
        get() = ctSettings.configs.enablePSD2WebForm

    /**
     * Delegates clearing of supplier benefits to the session's rental core.
     */
    fun cleanUpSupplierBenefits() {
        sessionData.rentalCore().cleanUpSupplierBenefits()
    }

    /**
     * Back navigation is handled by the router.
     */
    override fun onBackPressed() = router.paymentBack()
}
