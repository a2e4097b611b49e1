/*
 * Carries the inputs for an availability request as an immutable value; callers must supply
 * client, pickup airport, times and environment.
 */
package garnofen.external.model

import garnofen.external.type.CTSdkEnvironment
import java.time.LocalDateTime
import java.util.Currency
import java.util.Locale

/**
 * Country and currency defaults come from the default locale when each instance is built;
 * Currency.getInstance throws if that locale has no supported country.
 */
data class CTAvailabilityRequestData(
    val clientId: String,
    val country: String = Locale.getDefault().country,
    val currency: String = Currency.getInstance(Locale.getDefault()).currencyCode,
    val pickupIATA: String,
    val pickupDateTime: LocalDateTime,
    val dropOffDateTime: LocalDateTime,
    val ctSdkEnvironment: CTSdkEnvironment,
    val orderId: String = "",
    val logging: Boolean = false,
    val dropOffIATA: String? = null
)
