package garnofen.core.utils.extensions

/**
 * Only exact zero becomes null.
 */
fun Int?.takeIfNotZero(): Int? = if (this == 0) null else this

/**
 * Exact comparison, so 1e-9 is kept.
 */
fun Double?.takeIfNotZero(): Double? = if (this == 0.0) null else this

/**
 * Converts a float/double into percentage format
 * EG: 7.0 => 7%
 */
fun Number.toPercentageFormat() = String.format("%1\$.0f%%", this)
