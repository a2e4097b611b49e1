/*
 * Builds a new CTSdkData from parsed deep-link parameters, copying passenger and display settings
 * from an existing instance. Link values override location, time, country and currency. Everything
 * else is carried over from ctSdkData.
 */
package garnofen.core.utils.deeplink

import garnofen.core.utils.DateTimeUtils
import garnofen.external.model.CTSdkData

internal object DeepLinkDataMapper {

    fun populateCtSdkData(
        properties: Map<String, String>,
        ctSdkData: CTSdkData
    ): CTSdkData {
        // A missing client_id is passed as an empty string rather than failing here.
        val builder = CTSdkData.Builder(properties[DeepLinkConstants.FIELD_CLIENT_ID].orEmpty())
                .apply {
                    properties[DeepLinkConstants.FIELD_COUNTRY_CODE]?.let { country(it) }
                    properties[DeepLinkConstants.FIELD_CURRENCY]?.let { currency(it) }
                    // A time that DateTimeUtils cannot parse is skipped silently, leaving that
                    // builder field unset.
                    properties[DeepLinkConstants.FIELD_PICKUP_TIME]
                        ?.let { DateTimeUtils.toLocalDateTime(it)?.let { date -> pickupDateTime(date) } }
                    properties[DeepLinkConstants.FIELD_DROP_OFF_TIME]
                        ?.let { DateTimeUtils.toLocalDateTime(it)?.let { date -> dropOffDateTime(date) } }
                    // The numeric pl id is read only when this branch yields null, which includes
                    // pkIATA being absent. A non-numeric pl such as "abc" is dropped by
                    // toIntOrNull.
                    if (properties[DeepLinkConstants.FIELD_PICKUP_IATA]?.let { pickupLocationIATA(it) } == null) {
                        properties[DeepLinkConstants.FIELD_PICKUP_ID]?.toIntOrNull()?.let { pickupLocationId(it) }
                    }
                    if (properties[DeepLinkConstants.FIELD_DROP_OFF_IATA]?.let { dropOffLocationIATA(it) } == null) {
                        properties[DeepLinkConstants.FIELD_DROP_OFF_ID]?.toIntOrNull()?.let { dropOffLocationId(it) }
                    }
                }

        // With an age parameter, the existing passenger is copied with that age. Without one, it
        // is copied with age cleared. If there is no existing passenger, none is set.
        properties[DeepLinkConstants.FIELD_AGE]?.let { age ->
            ctSdkData.passenger?.copy(age = age)?.let { builder.passenger(it) }
        } ?: ctSdkData.passenger?.copy(age = null)?.let { builder.passenger(it) }

        // These display and logging settings come only from the existing instance, since the link
        // carries none of them.
        builder.darkModeConfig(ctSdkData.darkModeConfig)
        builder.logging(ctSdkData.logging)
        builder.withSettingsMenuIconType(ctSdkData.settingsIconType)
        builder.theme(ctSdkData.themeResId)
        builder.uspDisplayType(ctSdkData.uspDisplayType)

        ctSdkData.googlePayMerchantId?.let { builder.addGooglePayMerchantId(it) }
        return builder.build()
    }
}
