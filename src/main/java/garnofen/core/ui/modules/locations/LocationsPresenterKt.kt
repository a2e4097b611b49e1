/*
 * Marker set as codeContext on locations that are routed without a coordinate fetch.
 */
@file:JvmName("LocationsPresenterKt")

package garnofen.core.ui.modules.locations

const val CODE_CONTEXT = "GARNOFEN"
