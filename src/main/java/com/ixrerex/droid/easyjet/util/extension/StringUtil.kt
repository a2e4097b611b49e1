@file:JvmName("StringUtil")

package com.ixrerex.droid.easyjet.util.extension

import java.util.Locale

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi
import java.text.Normalizer
import java.util.regex.Pattern

// Helpers for the String class.

const val SPACE = " "
const val EMPTY = ""
const val UNDERSCORE = "_"
const val NEW_LINE = "\n"
const val DOUBLE_NEW_LINE = "\n\n"
private const val EXTRA_NEW_LINE = NEW_LINE.length
const val MINUS = "-"
const val HTML_BOLD_TAG = "<b>"
const val DEFAULT_BULLET_SPACE = SPACE + SPACE + SPACE
const val BULLET_SIGN = "•"
const val COMMA_SPACE = ","+SPACE
private val ALPHANUMERIC_REGEX = Regex("[A-Za-z0-9]+")
private val ALPHANUMERIC_SLASH_REGEX = Regex("[A-Za-z0-9/]+")

const val DOT = "."
const val SPACE_DASH_SPACE = SPACE + MINUS + SPACE
const val DOT_SPACE = DOT + SPACE

private const val EXTRA_DELIMITER = 2
const val INCREMENT_BY_ONE = 1

/**
 * Trim and uppercase functionality.
 */
fun String?.trimAndUpper(): String {
    return if (this == null) {
        EMPTY
    } else {
        // Trims before removing double quotes, so spaces that sat inside the quotes stay.
        this.trim().uppercase(Locale.getDefault()).replace("\"", EMPTY)
    }
}

/**
 * Check if there is text in a string object.
 * @receiver String or null.
 */
fun String?.hasText(): Boolean {
    return this != null && !this.isBlank()
}

/**
 * Check if there is length in a string object.
 * @receiver String or null.
 */
fun String?.hasLength(): Boolean {
    return this != null && this.isNotEmpty()
}

/**
 * Convert Any type to a String?
 * @receiver Any.
 * @return null if 'Any' is null.
 */
fun Any?.toStringOrNull(): String? {
    return this?.toString()
}

/**
 * Convert Any type to a String?
 * @receiver Any.
 * @return empty if 'Any' is null.
 */
fun Any?.toStringOrEmpty(): String {
    return this?.toString() ?: EMPTY
}

/**
 * Safely compare strings.
 * @param toCompare String to be compared
 * @receiver String to compare
 */
fun String?.safeCompare(toCompare: String?): Int {
    return when {
        // both are null, then they are the same
        this == null && toCompare == null -> 0
        // just this string is null, then it is smaller
        this == null -> -1
        // just the toCompare string is null, then this is bigger
        toCompare == null -> 1
        // both aren't null, so compare them normally
        else -> compareTo(toCompare)
    }
}

/**
 * Safely check strings for equality, ignoring case.
 *
 * @param s2 String to compare
 * @receiver String to compare
 */
fun String?.safeEqualsIgnoreCase(s2: String?): Boolean {
    // kotlin String.equals performs null checks
    return this.equals(s2, true)
}

/**
 * Capitalize first letter
 * @receiver String object.
 * @return empty if the receiver is null.
 */
fun String?.capitalizeFirstLetter(): String? {
    return if (this == null) {
        EMPTY
    } else {
        if (hasText()) {
            this.capitalize()
        } else {
            this
        }
    }
}

/**
 * Capitalize all words in a sentence.
 * @receiver String object.
 * @return empty if the receiver is null.
 */
fun String?.capitalizeAllWords(): String? {
    if (this != null) {
        return if (hasText().not()) {
            return this
        } else {
            // Splits on single spaces, so repeated spaces produce empty words that are kept.
            // "hELLO world" gives "Hello World".
            val words = this.trim().lowercase(Locale.getDefault()).split(SPACE).toMutableList()
            var allCaps = EMPTY

            for (word in words) {
                allCaps += word.capitalize() + SPACE
            }
            // Removes the space added after the last word.
            if (allCaps.isNotEmpty()) allCaps.dropLast(1) else allCaps
        }
    }
    return ""
}

/**
 * Concat strings with space.
 * @param withSpace If false will not add space between strings.
 * @param strings Strings to be concatenated
 */
fun concat(withSpace: Boolean = true ,vararg strings: String): String {
    var result = ""
    for (string in strings) {
        result += string
        if (withSpace) {
            // Every string is followed by a space, including the last one. ("a", "b") gives "a b
            // ".
            result += SPACE
        }
    }
    return result
}

/**
 * Concat strings with dot.
 * @param strings Strings to be concatenated
 */
fun concatWithDot(vararg strings: String): String {
    var result = ""
    for ((index, string) in strings.withIndex()) {
        result += string + DOT
        if (index == strings.lastIndex) {
            // Removes the dot after the last string, so ("a", "b") gives "a.b".
            result = result.dropLast(1)
        }
    }
    return result
}

/**
 * Transform String list into a delimiter separated String object.
 */
fun List<String>.toDelimiterList(delimiter: String = ","): String {
    var result = EMPTY
    for (string in this) {
        result += string + delimiter + SPACE
    }
    // Drops the trailing delimiter and space. This assumes a one-character delimiter, e.g. ["A",
    // "B"] gives "A, B, " and then "A, B".
    return if (result.isNotEmpty()) result.dropLast(EXTRA_DELIMITER) else result
}

/**
 * Transform String list into a bullet point separated String object.
 */
fun List<String>.toBulletPointList(): String {
    var result = EMPTY
    for (string in this) {
        result += string.toBulletPoint() + NEW_LINE
    }
    // Removes only the final newline, so no blank line follows the last bullet.
    return if (result.isNotEmpty()) result.dropLast(EXTRA_NEW_LINE) else result
}

/**
 * Prefix a String with a bullet point.
 */
fun String.toBulletPoint(): String {
    return BULLET_SIGN + DEFAULT_BULLET_SPACE + this
}

/**
 * Gets all characters from [input] and adds a space after each of them. Ex "AB" -> "A B ".
 */
fun addSpaceBetweenLetters(input: String, needsComma: Boolean): String {
    val builder = StringBuilder()
    input.indices.forEach {
        builder.append("${input[it]} ") // Add space between letters
    }
    // The comma and space go before the spaced letters, e.g. ", A B ".
    return if (needsComma) "${COMMA_SPACE}$builder" else builder.toString()
}

/**
 * Calculate a String width.
 * @receiver String text object.
 */
fun String.getWidth(typeface: Typeface, textSize: Float): Float {
    // A new Paint is created on every call.
    val paint = Paint()
    paint.typeface = typeface
    paint.textSize = textSize
    return paint.measureText(this)
}

fun String?.extractFirstNumber(): Int? {
    var result: Int? = null

    if (this != null) {
        val p = Pattern.compile("\\d+")
        val m = p.matcher(this)
        if (m.find()) {
            // Throws NumberFormatException if the first digit run exceeds the Int range. For
            // example, "Gate 12B" gives 12.
            result = Integer.parseInt(m.group())
        }
    }
    return result
}

fun String.extractDoubleValue(): Double {
    // Keeps only digits and dots, e.g. "£12.50" becomes "12.50" and then 12.5. Throws
    // NumberFormatException when what remains is not a valid number.
    val result = this.replace(Regex("[^0-9.]"), "")
    return result.trim().toDouble()
}

fun addHttpsSchemeIfNeeded(url: String): String {
    var url = url
    val validURLSchemes = listOf("http", "https")
    val containsAnyScheme = validURLSchemes.any { url.startsWith("$it://") }
    if (!containsAnyScheme) {
        url = "https://${url}"
    } else {
        if (url.startsWith("http://")) {
            url = url.replaceFirst("http", "https")
        }
    }
    return url
}

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun String?.normalizeString(): String? {
    var result: String? = this
    if (this == null) {
        result = EMPTY
    } else {
        if (hasText()) {
            // NFD splits an accented letter into its base letter and a combining mark. Removing
            // non-ASCII then keeps the base, so "é" becomes "e". Letters with no ASCII base are
            // removed entirely.
            return Normalizer
                    .normalize(this, Normalizer.Form.NFD)
                    .replace("[^\\p{ASCII}]".toRegex(), "")
        }
    }
    return result
}

/**
 * This will validate an alphanumeric string.
 */
fun String?.isAlphaNumeric() = this?.matches(ALPHANUMERIC_REGEX) ?: false

/**
 * This will validate an alphanumericAndSlash string.
 */
fun String?.isAlphaNumericAndSlash() = this?.matches(ALPHANUMERIC_SLASH_REGEX) ?: false
