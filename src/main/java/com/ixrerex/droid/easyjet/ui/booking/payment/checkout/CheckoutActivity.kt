/*
 * Runs the checkout screen as the View for CheckoutPresenter. onCreate builds a CheckoutInteractor
 * and the presenter from the intent's flow flags, wires the voucher and cancel buttons and asks
 * the presenter to load payment details; the presenter then calls back the View methods here to
 * fill the flight, extras, voucher, terms and payment sections. The card payment view and the
 * no-payment view share one action, paymentAction, which checks the terms box and then picks an
 * action by which section updatePaymentView left visible. State that must outlive a restart (the
 * terms tick and the voucher and EJ Plus marks) is written onto the activity's own intent, which
 * reopenActivity starts again. Results from VoucherActivity and EJPlusActivity arrive in
 * onActivityResult and go back to the presenter or into a reopen.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.AirComponentPricingTable
import com.ixrerex.droid.easyjet.data.model.PricingTableRow
import com.ixrerex.droid.easyjet.data.model.cms.infobox.ContentDetail
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.ActivityCheckoutBinding
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.checkoutflights.CheckoutFlightView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.flightextras.FlightExtrasView
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add.VoucherActivity
import com.ixrerex.droid.easyjet.ui.booking.search.ChangeFlightActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.UpSellFlow
import com.ixrerex.droid.easyjet.ui.user.ejplus.EJPlusActivity
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.widget.UkGovCov19AlertDialog
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import checkout.ThrottledCallback
import javax.inject.Inject
import nopayment.PaymentDelegate

/**
 * These are intent extra keys kept on this activity's own intent, so their values carry across
 * reopenActivity, which starts the screen again with that same intent. FROM_EJPLUS_EXTRA is read
 * by showEjPlusView and IS_T_AND_C_CHECKED by showTermsAndConditionsView.
 */
private const val FROM_EJPLUS_EXTRA = "from_ej_plus"
private const val FROM_VOUCHER_REFRESH_EXTRA = "voucher_added"
private const val IS_T_AND_C_CHECKED = "isT&CChecked"
/**
 * This public key is set on this activity's intent after a voucher result. It holds whether the
 * returned data flagged the voucher as cmcVoucher, and it is false when that data or extra is
 * absent.
 */
const val CMC_VOUCHER_ADDED = "cmc_voucher_added"

/**
 * These are the request codes for startActivityForResult and the result code VoucherActivity must
 * return. onActivityResult acts only on the exact pairs REQUEST_VOUCHER with RESULT_VOUCHER and
 * REQUEST_EJ_PLUS with RESULT_OK, and ignores any other combination.
 */
private const val REQUEST_VOUCHER = 2019
private const val RESULT_VOUCHER = 2020
private const val REQUEST_EJ_PLUS = 2021

/**
 * The checkout screen the booking, change and up-sell flows start (ControlFlow goTo): flights,
 * extras, voucher and easyJet Plus cards, terms and the card payment section; once the payment
 * details are submitted it moves on to the flow's confirmation step.
 */
class CheckoutActivity : BaseActivity(), CheckoutContract.View {

    @Inject
    lateinit var bookingModel: BookingModel

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var paymentInteractor: PaymentContract.Interactor

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * It is built in onCreate rather than injected, because it needs this View and the flow flags
     * read from the intent.
     */
    lateinit var checkoutPresenter: CheckoutPresenter

    private lateinit var binding: ActivityCheckoutBinding
    /**
     * It is held only so dismissVoucherRemovalDialog can close the last removal dialog shown. It
     * stays null until the first one is shown, and until then dismissal does nothing.
     */
    private var voucherRemovalDialog: AlertDialog? = null

    /**
     * Both flags are getters that read the intent on every access, so extras added to the intent
     * later are seen. Each defaults to false when its extra is absent.
     */
    private val isChangeFlow get() = intent.getBooleanExtra("changeflow", false)
    private val isDisruptedFlow get() = intent.getBooleanExtra("disruption", false)
    /**
     * Unlike the two getters above, this is worked out once, on first use, from the ControlFlow
     * attached to this activity.
     */
    private val isAncillariesUpsellFlow by lazy { ControlFlow.from(this) is UpSellFlow }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpAppbar(binding.appToolbar, getString(R.string.payment_authorise_title))

        // The interactor gets the change and disruption flags separately, while the presenter gets
        // them merged into one change flag plus the up-sell flag. For example, a disruption intent
        // gives the presenter true and makes the interactor use the change-flow repository
        // methods.
        val interactor = CheckoutInteractor(this, paymentRepository, isChangeFlow, isDisruptedFlow)
        checkoutPresenter = CheckoutPresenter(this, interactor, bookingModel, isChangeFlow || isDisruptedFlow, isAncillariesUpsellFlow)

        // Listeners are wired only after the presenter exists. loadPaymentDetails runs last, so
        // the binding and listeners are ready when the presenter starts calling View methods.
        binding.voucherView.setOnVoucherButtonClickListener { checkoutPresenter.onVoucherButtonClicked() }
        binding.voucherAddedView.setOnVoucherRemoveButtonClickListener { checkoutPresenter.onVoucherRemoveButtonClicked() }
        binding.cancelButton.setOnClickListener { finish() }
        checkoutPresenter.loadPaymentDetails()
    }

    override fun onResume() {
        super.onResume()
        // The payment section reads the user's cards again when the screen comes back.
        binding.paymentView.refreshStoredCard()
    }

    override fun onDestroy() {
        // The presenter is told first, before the activity's own teardown in super.onDestroy.
        checkoutPresenter.onViewDestroyed()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // When a voucher is added, the returned VoucherResponse, if present, goes to the
            // presenter and the cmc flag is recorded on the intent. The comparison with true turns
            // a null data into false, so the extra is always written.
            requestCode == REQUEST_VOUCHER && resultCode == RESULT_VOUCHER -> {
                data?.getParcelableExtra<VoucherResponse>("voucherResponse")?.let {
                    checkoutPresenter.showVoucherAddedView(it)
                }
                intent.putExtra(CMC_VOUCHER_ADDED, data?.getBooleanExtra("cmcVoucher", false) == true)
            }
            requestCode == REQUEST_EJ_PLUS && resultCode == Activity.RESULT_OK -> {
                // After EJ Plus returns OK, this mark makes showEjPlusView bind its section as
                // returning from EJPlusActivity once the screen restarts.
                intent.putExtra(FROM_EJPLUS_EXTRA, true)
                reopenActivity()
            }
        }
    }

    /**
     * It passes the terms box state as it is at the moment of the call.
     */
    fun refreshThenSubmitForm() {
        checkoutPresenter.refreshThenSubmitForm(binding.termsAndConditionsView.isChecked())
    }

    /**
     * This is true in any of the change, disruption or ancillaries up-sell flows. For example, an
     * up-sell flow with neither extra set still counts as active, so finishWithResultFromCallback
     * takes the change route.
     */
    fun isChangeFlowActive(): Boolean = isChangeFlow || isDisruptedFlow || isAncillariesUpsellFlow

    /** Moves on to the flow's confirmation step. */
    fun finishWithResultFromCallback() {
        if (isChangeFlowActive()) navigateToNextScreenWithChangeFlow() else navigateToNextScreenWithBookingFlow()
    }

    fun navigateToChangeFlight() {
        startActivity(Intent(this, ChangeFlightActivity::class.java))
        finish()
    }

    /** What the payment sections run once their own checks pass: the terms come first. */
    private fun paymentAction(): () -> Unit = when {
        // The cases are checked in order. An unchecked terms box yields NoOpAction whatever
        // section is shown. Otherwise a visible no-payment view gives SubmitOrProceedAction, and
        // any other state, such as the card view showing, gives ShowLoadingAction. Because both
        // callbacks call this each time they need an action, the choice follows the current state
        // rather than the state at setup.
        !binding.termsAndConditionsView.validateChecked() -> NoOpAction
        binding.noPaymentNeededView.visibility == View.VISIBLE -> SubmitOrProceedAction(this)
        else -> ShowLoadingAction(this)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun dismissLoading() {
        super.dismissLoading()
    }

    override fun finishScreen() {
        finish()
    }

    override fun context(): Context = this

    /**
     * This is called once per flight. Each call appends a new CheckoutFlightView to the container,
     * so the order of calls is the display order, and the view is added before it is bound.
     */
    override fun addCheckoutFlight(airComponentPricingTable: AirComponentPricingTable, bookingModel: BookingModel, index: Int, isChangeFlow: Boolean) {
        val flightView = CheckoutFlightView(this)
        binding.flightInfoContainer.addView(flightView)
        flightView.bind(airComponentPricingTable, bookingModel, index, EJAccessibilityUtils(this).isEnabled(), isChangeFlow)
    }

    override fun showPaymentView(isChangeFlow: Boolean) {
        // Both payment sections are set up here, whichever one will be shown; updatePaymentView
        // later hides one of them. Each gets its own ErrorHandler and a callback whose action is
        // resolved through paymentAction at call time.
        binding.paymentView.setup(
            bookingModel,
            isChangeFlow,
            isAncillariesUpsellFlow,
            intent.getBooleanExtra("imported_flag", false),
            ErrorHandler(this),
            paymentInteractor,
            object : ThrottledCallback {
                override fun action(): () -> Unit = paymentAction()
            },
            ejAnalyticsManager,
        )
        binding.noPaymentNeededView.initialize(bookingModel, ErrorHandler(this), object : PaymentDelegate {
            override fun breakdownListener(): () -> Unit = paymentAction()
        }, ejAnalyticsManager)
    }

    override fun navigateToNextScreenWithBookingFlow() {
        // The booking flow's next step starts with an empty intent, so none of this screen's
        // extras go along.
        ControlFlow.from(this).toNextStep(this, Intent(), "to_booking_confirmation_v2")
    }

    override fun navigateToNextScreenWithChangeFlow() {
        // The flow's state goes on as the checkout got it: changeflow and disruption (read by their presence), and the up-sell's
        // booking reference, last name and entry (AncillariesExtraIntentState), which the confirmation and the itinerary it opens read.
        val next = Intent().putExtras(intent)
        ControlFlow.from(this).toNextStep(this, next, "to_extras_confirmation_v2")
    }

    override fun navigateToFlightSearch() {
        // It sends the user home through MainActivity's session-expired entry and closes checkout.
        MainActivity.startForSessionExpired(this)
        finish()
    }

    override fun showFlightExtras(rows: List<PricingTableRow>, carSession: CarHireSession?) {
        val extrasView = FlightExtrasView(this)
        // rows is copied into a new mutable list, so the extras view works on its own list and not
        // the caller's.
        extrasView.initPresenter(rows.toMutableList(), false, carSession, false, isChangeFlow, isAncillariesUpsellFlow, ejAnalyticsManager)
        binding.extrasContainer.addView(extrasView)
        binding.extrasContainer.visibility = View.VISIBLE
    }

    override fun showConfirmVoucherRemovalDialog() {
        // Yes hands over to the presenter; no only closes the dialog.
        voucherRemovalDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setMessage(R.string.voucher_remove_button_hint_accessibility)
            .setPositiveButton(R.string.dialogue_yes) { _, _ -> checkoutPresenter.onVoucherRemoveConfirmationClicked() }
            .setNegativeButton(R.string.dialogue_no, null)
            .show()
    }

    override fun dismissVoucherRemovalDialog() {
        voucherRemovalDialog?.dismiss()
    }

    override fun setVoucherToPriceBreakDown(isNoPaymentNeedViewEnabled: Boolean, amount: Double) {
        // The voucher amount goes to whichever payment section is active, keyed by the same flag
        // updatePaymentView uses.
        if (isNoPaymentNeedViewEnabled) {
            binding.noPaymentNeededView.setVoucherPrice(amount)
        } else {
            binding.paymentView.setVoucherPrice(amount)
        }
    }

    override fun showTermsAndConditionsView(isChangeFlow: Boolean) {
        // The last argument restores the terms tick saved by reopenActivity; on a first start it
        // is false.
        binding.termsAndConditionsView.setup(
            EJAccessibilityUtils(this),
            MainApplication.getInstance().lowerPackageName,
            isChangeFlow,
            intent.getBooleanExtra(IS_T_AND_C_CHECKED, false)
        )
        binding.termsAndConditionsView.visibility = View.VISIBLE
    }

    /** Starts the screen again on the same intent (the voucher or easyJet Plus changes reload it). */
    override fun reopenActivity() {
        // The marks go onto the current intent before it is reused, so the restarted screen sees
        // the voucher refresh and keeps the user's terms tick. The flow extras already on the
        // intent carry over as well.
        intent.putExtra(FROM_VOUCHER_REFRESH_EXTRA, true)
        intent.putExtra(IS_T_AND_C_CHECKED, binding.termsAndConditionsView.isChecked())
        finish()
        startActivity(intent)
    }

    override fun updatePaymentView(isNoPaymentNeedViewEnabled: Boolean, totalAmount: Double, code: String) {
        // Exactly one of the two payment sections ends up visible. paymentAction reads
        // noPaymentNeededView's visibility, so this choice also decides which action a submit
        // runs.
        if (isNoPaymentNeedViewEnabled) {
            binding.paymentView.visibility = View.GONE
            binding.noPaymentNeededView.visibility = View.VISIBLE
            binding.noPaymentNeededView.setTotalPriceText(totalAmount, code)
        } else {
            binding.noPaymentNeededView.visibility = View.GONE
            binding.paymentView.visibility = View.VISIBLE
            binding.paymentView.setPayNowPrice(totalAmount, code)
        }
    }

    override fun navigateToMyFlights() {
        // It opens MainActivity on its trips entry and closes checkout.
        MainActivity.startWithTrips(this, 1)
        finish()
    }

    override fun showDisabledVoucherView() {
        binding.voucherView.visibility = View.VISIBLE
        // The voucher card is shown with its ancillary message rather than its usual content.
        binding.voucherView.showAncillaryMessage()
    }

    override fun showVoucherView() {
        binding.voucherView.visibility = View.VISIBLE
    }

    override fun hideVoucherView() {
        binding.voucherView.visibility = View.GONE
    }

    override fun showVoucherAddedView(voucherResponse: VoucherResponse) {
        binding.voucherAddedView.bindVoucher(voucherResponse)
        binding.voucherAddedView.visibility = View.VISIBLE
    }

    override fun hideVoucherAddedView() {
        binding.voucherAddedView.visibility = View.GONE
    }

    override fun navigateToVoucherScreen(currency: String) {
        // The currency travels as the voucherCurrency extra, and the outcome comes back through
        // onActivityResult under REQUEST_VOUCHER.
        startActivityForResult(Intent(this, VoucherActivity::class.java).putExtra("voucherCurrency", currency), REQUEST_VOUCHER)
    }

    override fun navigateToEjPlusScreen() {
        startActivityForResult(Intent(this, EJPlusActivity::class.java), REQUEST_EJ_PLUS)
    }

    override fun showEjPlusView() {
        binding.ejPlusView.visibility = View.VISIBLE
        // The first argument is true only after an EJ Plus result restarted the screen. The join
        // action goes through the presenter, while the second callback restarts the screen
        // directly.
        binding.ejPlusView.bindEjPlusSection(
            intent.getBooleanExtra(FROM_EJPLUS_EXTRA, false),
            { checkoutPresenter.onEjPlusButtonClicked() },
            { reopenActivity() },
            null
        )
    }

    override fun showUpUKGovInfoPopUp() {
        UkGovCov19AlertDialog.showUKGovAlertDialog(this)
    }

    override fun populateInfoBox(preFlightInfoItems: List<ContentDetail>) {
        binding.infoBoxView.visibility = View.VISIBLE
        binding.infoBoxContainerView.bindInfoBoxes(preFlightInfoItems, ejAnalyticsManager)
    }

    /** Asks before paying without extras; yes goes on with the checkout. */
    override fun showAncillariesPrompt() {
        // Continue runs a ProceedWithCheckoutAction built on this activity; cancel only closes the
        // dialog, and nothing is submitted.
        AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setMessage(R.string.payment_extras_title)
            .setPositiveButton(R.string.dialogue_continue) { _, _ -> ProceedWithCheckoutAction(this).invoke() }
            .setNegativeButton(R.string.dialogue_cancel, null)
            .show()
    }

    override fun showAtol() {
        binding.atolView.visibility = View.VISIBLE
    }

    override fun showThreeDsWarning() {
        binding.threeDsWarningCard.visibility = View.VISIBLE
    }
}
