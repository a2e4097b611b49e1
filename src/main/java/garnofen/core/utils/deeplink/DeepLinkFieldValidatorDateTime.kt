/*
 * Validator requiring a deep-link key to hold a date-time that DateTimeUtils.toLocalDateTime can
 * parse.
 */
package garnofen.core.utils.deeplink

import garnofen.core.utils.DateTimeUtils

internal class DeepLinkFieldValidatorDateTime(key: String) : DeepLinkFieldValidator {
    private val key = key

    override fun getInvalidMessageOrNull(queryParamsMap: Map<String, String>): String? {
        var result: String? = null
        // Missing and blank values get the missing-field message, not the format message.
        if (queryParamsMap[key].isNullOrBlank()) {
            result = DeepLinkConstants.VALIDATION_ERROR_MESSAGE.replace(
                oldValue = DeepLinkConstants.FIELD_KEY_PLACEHOLDER,
                newValue = "'$key'"
            )
        } else {
            // The !! holds because this branch runs only for a non-blank value. The bad value is
            // quoted into the message alongside the key.
            if (DateTimeUtils.toLocalDateTime(queryParamsMap[key]!!) == null) {
                result = DeepLinkConstants.VALIDATION_ERROR_MESSAGE_DATE_TIME.replace(
                    oldValue = DeepLinkConstants.FIELD_KEY_PLACEHOLDER,
                    newValue = "'$key'"
                ).replace(
                    oldValue = DeepLinkConstants.FIELD_VALUE_PLACEHOLDER,
                    newValue = "'${queryParamsMap[key]!!}'"
                )
            }
        }
        return result
    }
}
