package garnofen.api.common

/**
 * 0.0 for null or text that is no number.
 */
fun String?.tryParseDouble(): Double = Extensions.tryParseDouble(this) ?: 0.0

/**
 * null for null or text that is no whole number.
 */
fun String?.tryParseInt(): Int? = Extensions.tryParseInt(this)
