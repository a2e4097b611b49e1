package utils

/** True unless the price text carries a minus sign (a discount such as "-12.50"). */
fun String.isNonNegative(): Boolean = !trim().startsWith("-")
