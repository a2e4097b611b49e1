@file:JvmName("DistanceMeasurementUnitKt")

package garnofen.core.utils

/**
 * List of country codes where distance is measured in miles
 */
internal val milesCountryCodes =
    listOf("AG", "BS", "BZ", "GB", "KY", "LR", "MM", "US", "VG", "WS")
