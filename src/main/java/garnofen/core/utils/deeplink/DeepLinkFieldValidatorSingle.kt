/*
 * Validator that requires a single deep-link key to be present with a non-blank value.
 */
package garnofen.core.utils.deeplink

internal class DeepLinkFieldValidatorSingle(key: String) : DeepLinkFieldValidator {
    private val key = key

    override fun getInvalidMessageOrNull(queryParamsMap: Map<String, String>): String? {
        var result: String? = null
        // A whitespace-only value such as " " counts as missing.
        if (queryParamsMap[key].isNullOrBlank()) {
            result = DeepLinkConstants.VALIDATION_ERROR_MESSAGE.replace(
                oldValue = DeepLinkConstants.FIELD_KEY_PLACEHOLDER,
                newValue = "'$key'"
            )
        }
        return result
    }
}
