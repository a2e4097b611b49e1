/*
 * Lists what PaymentView calls on its presenter: start-up and card selection, one check per card
 * field, analytics, the price breakdown and submit.
 */
package checkout

/**
 * The card payment section's presenter, as PaymentView calls it.
 */
interface PaymentPresenter {
    fun initialize()
    fun refreshStoredCard()
    fun onSavedCardSelected()
    fun onOtherCardSelected()
    fun onSaveCardChecked(isChecked: Boolean)
    fun isFieldEmpty(text: String): Boolean
    fun isCardTypeAccepted(cardNumber: String): Boolean
    fun isCardNumberFormatValid(cardNumber: String): Boolean
    fun isCardNumberValid(cardNumber: String): Boolean
    fun isCardHolderNameValid(cardHolder: String): Boolean
    fun isExpiryDateValid(expiryDate: String): Boolean
    fun isCardExpired(expiryDate: String): Boolean
    fun isCvvValid(cvv: String): Boolean
    fun trackValidationError(description: String)
    fun trackPriceBreakdownClick()
    fun openPriceBreakdown()
    fun setVoucherPrice(amount: Double)
    /**
     * Takes both the new card fields and the stored card's CVV; which set is used depends on the
     * card form selected last.
     */
    fun submitPayment(cardNumber: String, cardHolder: String, expiryDate: String, cvv: String, storedCardCvv: String)
}
