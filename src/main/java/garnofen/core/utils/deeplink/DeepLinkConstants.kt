/*
 * Shared keys, type values and error templates for deep-link parsing and validation. The templates
 * contain the literal text ${key} and ${value}, which validators swap out with String.replace. The
 * backslash stops Kotlin from treating these as string templates.
 */
package garnofen.core.utils.deeplink

internal object DeepLinkConstants {
    const val GARNOFEN_TAG = "garnofen"
    const val FIELD_AGE = "age"
    const val FIELD_CLIENT_ID = "client_id"
    const val FIELD_COUNTRY_CODE = "ctyCode"
    const val FIELD_CURRENCY = "ccy"
    const val FIELD_DROP_OFF_IATA = "doIATA"
    const val FIELD_DROP_OFF_ID = "dl"
    const val FIELD_DROP_OFF_TIME = "dt"
    const val FIELD_KEY_PLACEHOLDER = "\${key}"
    const val FIELD_PICKUP_IATA = "pkIATA"
    const val FIELD_PICKUP_ID = "pl"
    const val FIELD_PICKUP_TIME = "pt"
    const val FIELD_PINNED_VEHICLE = "pinVeh"
    const val FIELD_TYPE = "type"
    const val FIELD_VALUE_PLACEHOLDER = "\${value}"
    const val TYPE_LANDING = "landing"
    const val TYPE_SEARCH = "search"
    const val TYPE_SEARCH_RESULT = "search-result"
    /**
     * Embedding FIELD_KEY_PLACEHOLDER inlines its literal text, so this message still holds ${key}
     * for later replacement.
     */
    const val VALIDATION_ERROR_MESSAGE =
        "Deep link validation error: missing $FIELD_KEY_PLACEHOLDER field!"
    const val VALIDATION_ERROR_MESSAGE_DATE_TIME =
        "Deep link validation error: wrong datetime format value $FIELD_VALUE_PLACEHOLDER for $FIELD_KEY_PLACEHOLDER field! Format should be: yyyy-MM-dd'T'hh:mm:ss'Z' or yyyy-MM-dd'T'hh:mm:ss"
    const val VALIDATION_ERROR_MESSAGE_VALUE =
        "Deep link validation error: unknown value for $FIELD_KEY_PLACEHOLDER field! Expected one of the values: $FIELD_VALUE_PLACEHOLDER"
}
