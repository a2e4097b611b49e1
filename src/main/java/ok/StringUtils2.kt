package ok

import androidx.annotation.StringRes
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.ExceptionsKt

/**
 * The app's null-safe string helpers: text checks, and a
 * text cut to a maximum length (the 3-D Secure device fields take at most 30 characters).
 */
object StringUtils2 {

    const val EMPTY = ""

    /** True when the text holds at least one character that is not white space. */
    @JvmStatic
    fun hasText(value: String?): Boolean = !value.isNullOrBlank()

    @JvmStatic
    fun nullToEmpty(value: String?): String = value ?: ""

    /** The first maxLength characters of the text; a shorter text, or null, comes back as it is. */
    @JvmStatic
    fun truncate(value: String?, maxLength: Int): String? = value?.take(maxLength)

    @JvmStatic
    fun cut(value: String?, maxLength: Int): String? = truncate(value, maxLength)

    /** A booking reference (PNR) as the booking lookup sends it: letters and digits only, of any length. */
    @JvmStatic
    fun isValidPnr(pnr: String?): Boolean = !pnr.isNullOrEmpty() && pnr.all { it.isLetterOrDigit() }

    /**
     * The message shown for a sign-in error code (data.model AUTH_ERROR_*): wrong credentials have
     * their own message; any other, unknown or null code gets the unknown error's.
     */
    @JvmStatic
    @StringRes
    fun getErrorMessageRes(errorCode: String?): Int = when (errorCode) {
        ExceptionsKt.AUTH_ERROR_INCORRECT_CREDENTIALS -> R.string.error_incorrect_password
        else -> R.string.error_unknown
    }

    /** The message of this sign-in error code, as getErrorMessageRes gives it. */
    @StringRes
    fun String?.toErrorMessage(): Int = getErrorMessageRes(this)

    /** The text, or "" for null. */
    fun String?.toSafeString(): String = this ?: ""
}

/** The text, or "" for null. */
fun String?.nullToEmpty(): String = this ?: ""

/** The text cut to at most maxLength characters. */
fun String.limitLength(maxLength: Int): String = take(maxLength)

/** The text as a 3-D Secure device field takes it: at most 30 characters. */
fun String.formatted(): String = limitLength(30)

/**
 * The plain version number (digits and dots) at the start of a version name, without a build
 * suffix such as "-debug"; the force-upgrade lists and minimum version are given in that form.
 */
fun getVersion(versionName: String): String =
    Regex("^[0-9]+(\\.[0-9]+)*").find(versionName)?.value ?: versionName

/** A price amount with two decimals, as ExtUtils' formatToTwoDecimals writes it. */
fun formatAmount(amount: Double): String = java.text.DecimalFormat("0.00").format(amount)

/** A screen's analytics name followed by the screen it was opened from (nothing when none is given). */
fun String.withSourceScreen(sourceScreen: String?): String = this + sourceScreen.orEmpty()

/** Each word with its first letter in upper case and the rest in lower case ("EXTRA bags" -> "Extra Bags"). */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
