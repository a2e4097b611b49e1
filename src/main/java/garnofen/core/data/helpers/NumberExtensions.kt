package garnofen.core.data.helpers

import java.text.NumberFormat
import kotlin.math.abs

/**
 * The number written in the digits and grouping of the default locale.
 */
fun Number.toLocalisedString(): String = NumberFormat.getInstance().format(this)

/**
 * The value as a deduction: its amount with a minus sign (a discount in the basket).
 */
fun transformToNegativeValue(value: Double): Double = -abs(value)
