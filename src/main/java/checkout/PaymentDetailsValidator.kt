package checkout

import java.util.Calendar

/**
 * The card payment section's field rules: card number format and check digit (Luhn), accepted
 * schemes by number prefix, holder name, expiry "MM/YY" and CVV.
 */
class PaymentDetailsValidator {

    fun isFieldEmpty(text: String): Boolean = text.isBlank()

    fun isCardNumberFormatValid(cardNumber: String): Boolean {
        val digits = cardNumber.replace(" ", "")
        return digits.length in 12..19 && digits.all { it.isDigit() }
    }

    fun isCardNumberValid(cardNumber: String): Boolean {
        val digits = cardNumber.replace(" ", "")
        if (digits.isEmpty() || !digits.all { it.isDigit() }) return false
        val sum = digits.reversed().mapIndexed { index, c ->
            val d = c - '0'
            if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    /** Visa (4), Mastercard (51-55, 2221-2720), American Express (34, 37) and Maestro (50, 56-69). */
    fun isCardTypeAccepted(cardNumber: String): Boolean {
        val digits = cardNumber.replace(" ", "")
        if (digits.length < 2) return true
        val two = digits.take(2).toIntOrNull() ?: return false
        val four = digits.take(4).toIntOrNull() ?: 0
        return digits.startsWith("4") || two in 50..69 || two == 34 || two == 37 || (digits.length >= 4 && four in 2221..2720)
    }

    fun isCardHolderNameValid(cardHolder: String): Boolean =
        cardHolder.isNotBlank() && cardHolder.all { it.isLetter() || it == ' ' || it == '-' || it == '\'' || it == '.' }

    fun isExpiryDateValid(expiryDate: String): Boolean = parseExpiry(expiryDate) != null

    /** True when the card's expiry month is before the current month. */
    fun isCardExpired(expiryDate: String): Boolean {
        val (month, year) = parseExpiry(expiryDate) ?: return false
        val now = Calendar.getInstance()
        val currentYear = now.get(Calendar.YEAR)
        val currentMonth = now.get(Calendar.MONTH) + 1
        return year < currentYear || (year == currentYear && month < currentMonth)
    }

    fun isCvvValid(cvv: String): Boolean = cvv.length in 3..4 && cvv.all { it.isDigit() }

    companion object {
        /** "MM/YY" (or "MMYY") -> month and four-digit year; null when it is not a date. */
        fun parseExpiry(expiryDate: String): Pair<Int, Int>? {
            val digits = expiryDate.filter { it.isDigit() }
            if (digits.length != 4) return null
            val month = digits.take(2).toInt()
            val year = 2000 + digits.takeLast(2).toInt()
            return if (month in 1..12) month to year else null
        }
    }
}
