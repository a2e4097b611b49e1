package checkout

import com.ixrerex.droid.easyjet.data.model.CreditCard
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.PaymentDetailsForm

/**
 * The booking's payment details form as the card payment section fills it: the stored card it
 * offers, and the new card or stored card CVV the user enters.
 */
class PaymentDetailsWrapper(val form: PaymentDetailsForm?) {

    val hasStoredCard: Boolean
        get() = !form?.storedCreditCard?.mask.isNullOrEmpty()

    val storedCardMask: String
        get() = form?.storedCreditCard?.mask.orEmpty()

    fun clearStoredCard() {
        form?.storedCreditCard = null
    }

    fun setSaveCard(isChecked: Boolean) {
        form?.saveCreditCard = isChecked
        form?.storeCreditCard = isChecked
    }

    /** A new card: expiry as entered, "MM/YY", kept as the first day of that month (yyyyMMdd). */
    fun setNewCard(cardNumber: String, cardHolder: String, expiryDate: String, cvv: String) {
        form?.storedCreditCard?.active = false
        form?.creditCard = CreditCard(
            cardNumber = cardNumber.filter { it.isDigit() },
            cardHolder = cardHolder.trim(),
            cvv = cvv,
            expiryDate = PaymentDetailsValidator.parseExpiry(expiryDate)?.let { (month, year) -> Date(year * 10000 + month * 100 + 1) }
        )
    }

    /** The stored card, with the CVV the user typed for it (empty where none is needed). */
    fun useStoredCard(cvv: String) {
        form?.storedCreditCard?.active = true
        form?.creditCard = CreditCard(cvv = cvv)
    }
}
