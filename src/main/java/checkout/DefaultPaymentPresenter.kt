/*
 * Drives the card payment section through PaymentViewContract. initialize sets the price breakdown
 * link and shows either the stored card or the new card form, and the selection callbacks record
 * which form is active. submitPayment writes the chosen card into PaymentDetailsWrapper before
 * calling the view's notifyDelegate. Field checks pass straight to PaymentDetailsValidator.
 * refreshStoredCard reloads cards on the network scheduler and re-renders on the main one when the
 * stored card is cleared.
 */
package checkout

import analytics.ClickEvent
import analytics.EjAnalyticsManager
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.payment.PaymentContract
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import ik.ErrorAnalyticsEvent
import io.reactivex.disposables.CompositeDisposable

/**
 * The card payment section's presenter: stored card or new card, the field rules of
 * PaymentDetailsValidator, and on submit the form filled and the checkout screen's delegate run.
 * Saving the card is offered in the booking flow only (not change, up-sell or imported bookings).
 */
class DefaultPaymentPresenter(
    private val view: PaymentViewContract,
    private val interactor: PaymentContract.Interactor,
    private val errorHandler: ErrorHandler,
    private val validator: PaymentDetailsValidator,
    private val schedulers: Rx2Schedulers,
    private val paymentDetails: PaymentDetailsWrapper,
    private val cms: Cms,
    private val isChangeFlow: Boolean,
    private val isAncillariesUpsellFlow: Boolean,
    private val isImported: Boolean,
    private val ejAnalyticsManager: EjAnalyticsManager
) : PaymentPresenter {

    private val disposables = CompositeDisposable()
    /**
     * Chooses the submit path: true sends the stored card with its CVV and skips field validation.
     */
    private var isStoredCardSelected = false
    /**
     * Stays 0.0 until setVoucherPrice is called, and is handed to the price breakdown as it is.
     */
    private var voucherPrice = 0.0

    private val canSaveCard get() = !isChangeFlow && !isAncillariesUpsellFlow && !isImported

    override fun initialize() {
        if (isAncillariesUpsellFlow) view.hidePriceBreakdownLink() else view.showPriceBreakdownLink()
        renderCards()
    }

    private fun renderCards() {
        // With a stored card the view is only told to select it, and the flag is set by
        // onSavedCardSelected; without one onOtherCardSelected is called here, so the flag ends
        // false.
        if (paymentDetails.hasStoredCard) {
            view.showCardSwitch()
            view.showStoredCreditCard(paymentDetails.storedCardMask)
            view.selectSavedCard()
        } else {
            view.hideCardSwitch()
            onOtherCardSelected()
        }
    }

    /** Reads the user's cards again; a stored card no longer among them is dropped. */
    override fun refreshStoredCard() {
        disposables.add(
            interactor.getAllCreditCards()
                .subscribeOn(schedulers.network())
                .observeOn(schedulers.main())
                .subscribe({ cards ->
                    if (cards.isEmpty() && paymentDetails.hasStoredCard) {
                        paymentDetails.clearStoredCard()
                        // Re-rendering without the stored card hides the switch and moves to the
                        // new card form.
                        renderCards()
                    }
                }, { errorHandler.process(it, false) })
        )
    }

    override fun onSavedCardSelected() {
        isStoredCardSelected = true
        view.showStoredCardForm()
        // The save option is hidden for a stored card, whatever canSaveCard says.
        view.hideSaveCardSecurely()
        view.showStoredCardCvv()
    }

    override fun onOtherCardSelected() {
        isStoredCardSelected = false
        view.showNewCardForm()
        if (canSaveCard) view.showSaveCardSecurely() else view.hideSaveCardSecurely()
    }

    override fun onSaveCardChecked(isChecked: Boolean) {
        paymentDetails.setSaveCard(isChecked)
    }

    override fun isFieldEmpty(text: String) = validator.isFieldEmpty(text)
    override fun isCardTypeAccepted(cardNumber: String) = validator.isCardTypeAccepted(cardNumber)
    override fun isCardNumberFormatValid(cardNumber: String) = validator.isCardNumberFormatValid(cardNumber)
    override fun isCardNumberValid(cardNumber: String) = validator.isCardNumberValid(cardNumber)
    override fun isCardHolderNameValid(cardHolder: String) = validator.isCardHolderNameValid(cardHolder)
    override fun isExpiryDateValid(expiryDate: String) = validator.isExpiryDateValid(expiryDate)
    override fun isCardExpired(expiryDate: String) = validator.isCardExpired(expiryDate)
    override fun isCvvValid(cvv: String) = validator.isCvvValid(cvv)

    override fun trackValidationError(description: String) {
        ejAnalyticsManager.track(ErrorAnalyticsEvent(description, "Payment"))
    }

    override fun trackPriceBreakdownClick() {
        ejAnalyticsManager.track(ClickEvent("Price breakdown"))
    }

    override fun openPriceBreakdown() {
        view.navigateToPriceBreakdown(voucherPrice)
    }

    override fun setVoucherPrice(amount: Double) {
        voucherPrice = amount
    }

    override fun submitPayment(cardNumber: String, cardHolder: String, expiryDate: String, cvv: String, storedCardCvv: String) {
        if (isStoredCardSelected) {
            // Stored card: the typed CVV is written without running the view's field validation.
            paymentDetails.useStoredCard(storedCardCvv)
            view.notifyDelegate()
        } else if (view.validateFields()) {
            paymentDetails.setNewCard(cardNumber, cardHolder, expiryDate, cvv)
            view.notifyDelegate()
        }
    }
}
