/*
 * Renders the checkout card-payment form inside a CardView and forwards user actions to a
 * presenter, while the presenter decides which parts of the form are visible by calling back
 * through the PaymentViewContract methods. The host must call setup first: it builds a
 * DefaultPaymentPresenter around this view, wires the listeners and field validators, and then
 * initializes the presenter. Most methods read the lateinit presenter or delegate and throw if
 * called earlier. On submit the five inputs go to the presenter, which can answer with
 * validateFields, the form toggles or notifyDelegate.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.PaymentViewBinding
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.ui.booking.payment.pricebreakdown.PriceBreakdownActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.InputValidator
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.util.extension.underlineSubstring
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import com.ixrerex.droid.easyjet.ui.widget.PasswordInputType as InputType
import radiogroup.setBackgroundAndText
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import analytics.EjAnalyticsManager
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers as DefaultSchedulers
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.extension.getString
import viewutils.getString
import com.ixrerex.droid.easyjet.util.extension.hideKeyboard
import com.ixrerex.droid.easyjet.util.extension.hide as hideView
import viewutils.getFieldDescription
import viewutils.setInputText
import com.ixrerex.droid.easyjet.util.extension.show as showView
import viewutils.updateContentDescription
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract.Interactor as PaymentInteractor
import checkout.PaymentPresenter
import checkout.PaymentViewContract
import checkout.PaymentDetailsWrapper
import checkout.PaymentDetailsValidator
import checkout.DefaultPaymentPresenter
import checkout.ThrottledCallback

class PaymentView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CardView(context, attrs, defStyle),
    PaymentViewContract {
    // Backing field for the generated binding; it is set in init and never cleared here, so the
    // non-null getter below is only valid after construction.
    private var _binding: PaymentViewBinding? = null
    private val binding get() = _binding!!
    // Assigned only in setup; refreshStoredCard checks isInitialized, but setVoucherPrice and
    // every listener assume it is already set.
    lateinit var presenter: PaymentPresenter
    lateinit var delegate: ThrottledCallback
    lateinit var paymentDetailsValidator: PaymentDetailsValidator
    // Queried by validateFields to pick the toast wording shown when validation fails.
    var accessibility: EJAccessibilityUtils

    init {
        // Passing this as the parent attaches the inflated layout straight into the card.
        _binding = PaymentViewBinding.inflate(LayoutInflater.from(context), this)
        accessibility = EJAccessibilityUtils(context)
    }

    private fun hideKeyboardAndClearFocus() {
        hideKeyboard()
        clearFocus()
    }

    private fun setupRadioGroup() {
        val radioGroupBinding = binding.cardSwitch
        binding.cardSwitch.flatRadioGroup.setBackgroundAndText(R.id.leftOption, R.string.payment_savedCard)
        binding.cardSwitch.flatRadioGroup.setBackgroundAndText(R.id.rightOption, R.string.payment_otherCard)
        radioGroupBinding.leftOption.updateContentDescription(
            getString(R.string.payment_savedCard),
            1,
            2,
        )
        radioGroupBinding.rightOption.updateContentDescription(
            getString(R.string.payment_otherCard),
            2,
            2,
        )

        // Maps the two option ids to the presenter's saved-card and other-card handlers; any other
        // id is ignored.
        binding.cardSwitch.flatRadioGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.leftOption -> presenter.onSavedCardSelected()
                R.id.rightOption -> presenter.onOtherCardSelected()
            }
        }
    }

    // Each field gets an ordered list of validators, with the blank check first. Every lambda
    // computes its rule through the presenter and returns true on pass. It sends an analytics
    // event only when the rule fails and errorShown is true, so silent re-checks are not tracked.
    private fun setupValidation() {
        binding.cardNumber.setupValidation(
            listOf(
                // CARD NUMBER BLANK
                InputValidator(
                    context.getString(R.string.error_generic_missing),
                    binding.cardNumber.getFieldDescription(R.string.creditCard_cardNumber),
                ) { text, errorShown ->
                    val isEmpty = presenter.isFieldEmpty(text.toString())
                    if (isEmpty && errorShown) {
                        presenter.trackValidationError("Card number Cannot be blank")
                    }
                    !isEmpty // Return true if cardNumber is not empty
                },
                InputValidator(
                    context.getString(R.string.payment_cardtype_invalid_errorpopup_message),
                    context.getString(R.string.payment_cardtype_errorpopup_message),
                ) { text, errorShown ->
                    val isCardTypeAccepted = presenter.isCardTypeAccepted(text.toString())
                    // The card-type rule is checked independently of format, so an unaccepted
                    // prefix is reported with its own message.
                    if (!isCardTypeAccepted && errorShown) {
                        presenter.trackValidationError("Card type not accepted")
                    }
                    isCardTypeAccepted
                },
                // CARD NUMBER FORMAT
                InputValidator(
                    context.getString(R.string.payment_cardnumber_errorpopup_message),
                ) { cardInput, errorShown ->
                    val cardNumberFormat = presenter.isCardNumberFormatValid(cardInput.toString())
                    val validCard = presenter.isCardNumberValid(cardInput.toString())
                    // Format and validity must both hold, and a failure of either produces the
                    // same single tracking event and message.
                    if (!(cardNumberFormat && validCard) && errorShown) {
                        presenter.trackValidationError("Card number not valid")
                    }
                    // Example: a number with the right format that isValid rejects gives true &&
                    // false, so the field fails.
                    cardNumberFormat && validCard
                },
            ),
        )

        binding.cardHolder.setupValidation(
            listOf(
                // NAME ON CARD BLANK
                InputValidator(
                    context.getString(R.string.error_generic_missing),
                    binding.cardHolder.getFieldDescription(R.string.creditCard_cardHolder),
                ) { text, errorShown ->
                    val isEmpty = presenter.isFieldEmpty(text.toString())
                    if (isEmpty && errorShown) {
                        presenter.trackValidationError("Name on card Cannot be blank")
                    }
                    !isEmpty // Return true if cardHolder is not empty
                },
                InputValidator(
                    context.getString(R.string.payment_cardname_errorpopup_message),
                ) { text, errorShown ->
                    val isNameValid = presenter.isCardHolderNameValid(text.toString())
                    // Runs the presenter's name rule on the raw text; blank input is already
                    // covered by the validator above.
                    if (!isNameValid && errorShown) {
                        presenter.trackValidationError("Card name field not valid")
                    }
                    isNameValid
                },
            ),
        )

        binding.cardExpireDate.setupValidation(
            listOf(
                // EXPIRE DATE BLANK
                InputValidator(
                    context.getString(R.string.error_generic_missing),
                    binding.cardExpireDate.getFieldDescription(R.string.creditCard_expiryDate_accessibility),
                ) { text, errorShown ->
                    val isEmpty = presenter.isFieldEmpty(text.toString())
                    if (isEmpty && errorShown) {
                        presenter.trackValidationError("Card expiry date Cannot be blank")
                    }
                    !isEmpty // Return true if cardExpireDate is not empty
                },
                // EXPIRE DATE FORMAT
                InputValidator(
                    context.getString(R.string.payment_expirydate_errorpopup_message1),
                ) { text, errorShown ->
                    val validExpireDate = presenter.isExpiryDateValid(text.toString())
                    if (!validExpireDate && errorShown) {
                        presenter.trackValidationError("Card expiry not valid")
                    }
                    validExpireDate
                },
                InputValidator(
                    context.getString(R.string.payment_expirydate_errorpopup_message2),
                    context.getString(R.string.payment_expirydate_errorpopup_message1),
                ) { text, errorShown ->
                    val hasExpired = presenter.isCardExpired(text.toString())
                    if (hasExpired && errorShown) {
                        presenter.trackValidationError("Card has expired")
                    }
                    !hasExpired
                },
            ),
        )

        binding.cardCvv.setupValidation(
            listOf(
                // CVV BLANK
                InputValidator(
                    context.getString(R.string.error_generic_missing),
                    binding.cardCvv.getFieldDescription(R.string.creditCard_cvv),
                ) { cardCvvInput, errorShown ->
                    val isCvvEmpty = presenter.isFieldEmpty(cardCvvInput.toString())
                    if (isCvvEmpty && errorShown) {
                        presenter.trackValidationError("CVV Cannot be blank")
                    }
                    !isCvvEmpty // Return true if cardCvv is not empty
                },
                InputValidator(
                    context.getString(R.string.payment_cvv_errorpopup_message),
                ) { cardCvvInput, errorShown ->
                    val isCvvValid = presenter.isCvvValid(cardCvvInput.toString())
                    if (!isCvvValid && errorShown) {
                        presenter.trackValidationError("Invalid CVV")
                    }
                    isCvvValid
                },
            ),
        )
    }

    // Called from setup before validators are attached; the radio group listener is wired here
    // too.
    private fun setupListeners() {
        setupRadioGroup()
        binding.submitButton.setOnClickListener { onSubmit() }
        binding.pricingBreakDownLink.setOnClickListener { onPriceBreakdownClick() }
        binding.saveCardSwitch.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            onSaveCardChanged(
                buttonView,
                isChecked,
            )
        }
        // Both CVV inputs, new-card and stored-card, are masked as numeric password fields.
        binding.cardCvvInput.setPasswordInputType(InputType.PASSWORD_NUMBER)
        binding.storedCardCvvInput.setPasswordInputType(InputType.PASSWORD_NUMBER)
    }

    // Both CVV values are always sent, whichever form is visible, so the text of a hidden CVV
    // input is passed along as well.
    private fun onSubmit() {
        presenter.submitPayment(
            binding.cardNumberInput.getString(),
            binding.cardHolderInput.getString(),
            binding.cardExpireDateInput.getString(),
            binding.cardCvvInput.getString(),
            binding.storedCardCvvInput.getString(),
        )
    }

    private fun onPriceBreakdownClick() {
        // Tracking happens before navigation, so the event is recorded even if opening the
        // breakdown fails.
        presenter.trackPriceBreakdownClick()
        presenter.openPriceBreakdown()
    }

    // Only the checked state reaches the presenter; the button reference is not used.
    private fun onSaveCardChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean,
    ) {
        presenter.onSaveCardChecked(isChecked)
    }

    // Shows just the stored card number. The stored-card CVV is hidden too, and a later
    // showStoredCardCvv or showNoCvvNeeded call decides which CVV area appears. noCvvNeededSection
    // is left untouched here.
    override fun showStoredCardForm() {
        with(binding) {
            storedCardNumber.showView()
            storedCardCvv.hideView()
            cardNumber.hideView()
            acceptedCardsSection.layout.hideView()
            cardHolder.hideView()
            cardExpireDate.hideView()
            cardCvv.hideView()
            cvvIconField.hideView()
        }
        // The keyboard is dismissed because the field that had focus may now be hidden.
        hideKeyboardAndClearFocus()
    }

    // Order matters: the presenter is built first, listeners and validators are attached next, and
    // initialize runs last, so any view callback it makes lands on fully wired views. Calling
    // setup again builds a new presenter and replaces the listeners.
    fun setup(
        bookingModel: BookingModel,
        isChangeFlow: Boolean,
        isAncillariesUpsellFlow: Boolean,
        isImported: Boolean,
        errorHandler: ErrorHandler,
        paymentInteractor: PaymentInteractor,
        delegate: ThrottledCallback,
        ejAnalyticsManager: EjAnalyticsManager,
    ) {
        this.delegate = delegate
        paymentDetailsValidator = PaymentDetailsValidator()
        // paymentDetails may be null, in which case the wrapper receives a null form.
        presenter =
            DefaultPaymentPresenter(
                this,
                paymentInteractor,
                errorHandler,
                paymentDetailsValidator,
                DefaultSchedulers(),
                PaymentDetailsWrapper(bookingModel.paymentDetails?.form),
                Cms.getInstance(),
                isChangeFlow,
                isAncillariesUpsellFlow,
                isImported,
                ejAnalyticsManager,
            )
        setupListeners()
        setupValidation()
        presenter.initialize()
    }

    // Safe to call before setup; it does nothing until the presenter exists.
    fun refreshStoredCard() {
        if (::presenter.isInitialized) {
            presenter.refreshStoredCard()
        }
    }

    // Unlike setPayNowPrice, this also reveals the pay-later container, which stays visible once
    // shown.
    fun setPayLaterPrice(
        amount: Double,
        currency: String,
    ) {
        binding.payLaterContainer.showView()
        binding.payLaterText.text = BookingOptionsHelper.getTotalPriceText(amount, currency)
    }

    fun setPayNowPrice(
        amount: Double,
        currency: String,
    ) {
        // Only the text changes; the pay-now area's visibility is not touched here.
        binding.payNowText.text = BookingOptionsHelper.getTotalPriceText(amount, currency)
    }

    // Counterpart to showStoredCardForm. It also hides the no-CVV notice and the stored-card CVV,
    // because a new card always uses its own CVV field.
    override fun showNewCardForm() {
        binding.acceptedCardsSection.layout.showView()
        binding.cardNumber.showView()
        binding.cardHolder.showView()
        binding.cardExpireDate.showView()
        binding.cardCvv.showView()
        binding.cvvIconField.showView()
        binding.storedCardCvv.hideView()
        binding.storedCardNumber.hideView()
        binding.noCvvNeededSection.hideView()
        hideKeyboardAndClearFocus()
    }

    // Only the four new-card fields are checked; the stored-card CVV is not validated here.
    override fun validateFields(): Boolean {
        val fieldsToValidate: MutableList<CustomTextInputLayout> =
            arrayListOf(binding.cardNumber, binding.cardHolder, binding.cardExpireDate, binding.cardCvv)

        // Filter to get failed fields
        val failedFields = fieldsToValidate.filterNot { it.validate(true) }
        // Focus on the first field that failed validation

        failedFields.firstOrNull()?.run {
            // Continuing the example, cardHolder takes focus and is validated again with false.
            requestFocus()
            validate(false)
        }
        // Display a toast
        if (failedFields.isNotEmpty()) {
            // With accessibility enabled a different message is used, because the toast is the
            // main failure cue for screen reader users.
            val toastText =
                if (accessibility.isEnabled()) {
                    getString(R.string.accessibility_error_submitpayment_button)
                } else {
                    getString(R.string.payment_makepayment_button_errorpopup)
                }
            Toast.makeText(context, toastText, Toast.LENGTH_LONG).show()
        }
        // true only when every one of the four fields passed.
        return failedFields.isEmpty() // Return true if no fields failed validation
    }

    override fun showCardSwitch() {
        binding.cardSwitch.flatRadioGroup.showView()
    }

    override fun showStoredCreditCard(storedCreditCard: String) {
        binding.storedCardNumber.setInputText(storedCreditCard)
    }

    override fun selectOtherCard() {
        // Checking the right option programmatically moves the visible selection to other card.
        binding.cardSwitch.flatRadioGroup.check(R.id.rightOption)
    }

    override fun showSaveCardSecurely() {
        binding.saveCardSecurelyGroup.showView()
    }

    override fun notifyDelegate() {
        // action() returns a function, which is invoked immediately.
        delegate.action().invoke()
    }

    override fun showPriceBreakdownLink() {
        with(binding) {
            // The substring passed is the full text, so the whole link label is underlined before
            // it is shown.
            pricingBreakDownLink.text =
                pricingBreakDownLink.text.toString().underlineSubstring(pricingBreakDownLink.text.toString())
            pricingBreakDownLink.showView()
        }
    }

    override fun hidePriceBreakdownLink() {
        binding.pricingBreakDownLink.hideView()
    }

    override fun navigateToPriceBreakdown(voucherPriceAmount: Double) {
        // Uses the view's own context with no launch options; the voucher amount is passed to the
        // breakdown screen.
        ContextCompat.startActivity(
            context,
            PriceBreakdownActivity.newIntent(context, voucherPriceAmount),
            null,
        )
    }

    override fun selectSavedCard() {
        // Checks the left option, the saved-card choice, programmatically.
        binding.cardSwitch.flatRadioGroup.check(R.id.leftOption)
    }

    override fun hideSaveCardSecurely() {
        binding.saveCardSecurelyGroup.hideView()
    }

    fun setVoucherPrice(amount: Double) {
        // Throws if called before setup, since the presenter is not checked here.
        presenter.setVoucherPrice(amount)
    }

    // Replaces the stored-card CVV input and its icon with the notice that no CVV is needed.
    override fun showNoCvvNeeded() {
        binding.noCvvNeededSection.showView()
        binding.storedCardCvv.hideView()
        binding.cvvIconField.hideView()
    }

    // Exact inverse of showNoCvvNeeded: the CVV input and icon appear and the notice is hidden.
    override fun showStoredCardCvv() {
        binding.storedCardCvv.showView()
        binding.cvvIconField.showView()
        binding.noCvvNeededSection.hideView()
    }

    override fun hideCardSwitch() {
        binding.cardSwitch.flatRadioGroup.hideView()
    }
}
