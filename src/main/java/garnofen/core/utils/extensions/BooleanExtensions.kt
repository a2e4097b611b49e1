/*
 * Gives "1" only for true; false and null both give "0".
 */
package garnofen.core.utils.extensions

fun Boolean?.toBooleanValue() = if (this == true) "1" else "0"
