package garnofen.core.data.helpers

import java.text.NumberFormat

/**
 * The number written in the digits and grouping of the default locale.
 */
fun Number.toLocalisedString(): String = NumberFormat.getInstance().format(this)
