package garnofen.core.utils.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import androidx.annotation.ColorInt
import java.text.NumberFormat
import java.util.Locale

/**
 * A phone country code with exactly one leading plus: "44", "+44" and "++44" all give "+44".
 */
fun String.addSinglePlusSignPrefix(): String = "+" + trimStart('+')

/**
 * Keeps angle brackets of a translation as text, so that HTML parsing only decodes its entities.
 */
fun String.escapeHtmlTags(): String = replace("<", "&lt;").replace(">", "&gt;")

/**
 * Replaces each literal placeholder key (such as "${x}") with its value.
 */
fun String.replacePlaceholders(values: Map<String, String>): String =
    values.entries.fold(this) { text, (placeholder, value) -> text.replace(placeholder, value) }

/**
 * The text with its first character in upper case.
 */
fun String.capitalized(locale: Locale = Locale.getDefault()): String = replaceFirstChar { it.titlecase(locale) }

/**
 * A number written in the decimal form of the given language and country, e.g. "1234.5" in de-DE
 * gives "1.234,5"; null when the text is not a number.
 */
fun String.formatNumberDecimal(language: String, country: String): String? =
    toDoubleOrNull()?.let { NumberFormat.getNumberInstance(Locale(language, country)).format(it) }

/**
 * The e-mail addresses written in this text, in their order.
 */
fun String.emailAddressesInString(): List<String> =
    Patterns.EMAIL_ADDRESS.toRegex().findAll(this).map { it.value }.toList()

/**
 * This text with the first occurrence of linkText coloured as a link; unchanged when it has no such text.
 */
fun String.setUpLink(linkText: String, @ColorInt linkColor: Int): Spannable = SpannableString(this).apply {
    val start = indexOf(linkText)
    if (start >= 0) setSpan(ForegroundColorSpan(linkColor), start, start + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * The text's UTF-8 bytes in Base64 (one line), or null when the text is blank (nothing to send).
 */
fun String.toBase64OrNull(): String? =
    takeIf { it.isNotBlank() }?.let { android.util.Base64.encodeToString(it.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP) }
