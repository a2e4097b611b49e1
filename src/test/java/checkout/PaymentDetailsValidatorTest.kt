/*
 * Checks the checkout's card rules: PaymentDetailsValidator's expiry checks, and how
 * PaymentDetailsWrapper.setNewCard fills a PaymentDetailsForm's credit card. Each test builds its
 * own objects, so the tests share no state.
 */
package checkout

import com.ixrerex.droid.easyjet.data.model.PaymentDetailsForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/**
 * The checkout card form's rules as the payment section applies them before it fills the booking's
 * payment details form.
 */
class PaymentDetailsValidatorTest {

    private val validator = PaymentDetailsValidator()

    @Test
    fun expiryIsMonthSlashYearAndNotInThePast() {
        val now = Calendar.getInstance()
        // The current month as MM/YY, for example month index 6 plus 1 gives "07". A card that
        // expires in the current month does not count as expired yet.
        val thisMonth = "%02d/%02d".format(now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100)
        assertFalse(validator.isExpiryDateValid("13/30"))
        assertFalse(validator.isCardExpired(thisMonth))
        assertTrue(validator.isCardExpired("01/20"))
    }

    @Test
    fun newCardFillsTheFormWithDigitsAndTheExpiryMonth() {
        val form = PaymentDetailsForm()
        // The asserts below show the stored values: the number has its spaces stripped, the holder
        // is trimmed, and "07/29" becomes the month's first day as the yyyyMMdd number 20290701.
        PaymentDetailsWrapper(form).setNewCard("4111 1111 1111 1111", " Ann Lee ", "07/29", "123")
        assertEquals("4111111111111111", form.creditCard?.cardNumber)
        assertEquals("Ann Lee", form.creditCard?.cardHolder)
        assertEquals(20290701, form.creditCard?.expiryDate?.date)
    }
}
