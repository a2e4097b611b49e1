package com.garnofen.pay

import android.os.Bundle
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The card form's rules: the card type by number, the Luhn check, the CVV length of the card
 * typed (4 for American Express) and an expiry that is not past.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardPresenterTest {

    private val presenter = CreditCardPresenter(Bundle())

    @Test
    fun cardRules() {
        assertEquals(listOf("VI", "MC", "AX", null), listOf("4111111111111111", "5500000000000004", "340000000000009", "9999").map { presenter.getCardType(it) })
        assertTrue(presenter.isCardNumberValid("4111111111111111"))
        assertFalse(presenter.isCardNumberValid("4111111111111112"))

        presenter.onCardNumberChanged(SpannableStringBuilder("3400 0000 0000 009"))
        assertTrue(presenter.isCvvValid("1234"))
        assertFalse(presenter.isCvvValid("123"))

        val year = Calendar.getInstance().get(Calendar.YEAR) % 100
        assertTrue(presenter.isExpiryValid("12/%02d".format(year + 1)))
        assertFalse(presenter.isExpiryValid("01/%02d".format(year - 1)))
        assertFalse(presenter.isExpiryValid("13/%02d".format(year + 1)))
    }
}
