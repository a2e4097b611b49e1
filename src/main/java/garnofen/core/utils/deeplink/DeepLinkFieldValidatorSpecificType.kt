package garnofen.core.utils.deeplink

/**
 * Requires a non-blank value that exactly matches an entry in types, case included. The error
 * lists types in List.toString form, e.g. [landing, search, search-result].
 */
internal class DeepLinkFieldValidatorSpecificType(key: String, types: List<String>) :
    DeepLinkFieldValidator {
    private val key = key
    private val types = types

    override fun getInvalidMessageOrNull(queryParamsMap: Map<String, String>): String? {
        var result: String? = null
        if (queryParamsMap[key].isNullOrBlank()) {
            result = DeepLinkConstants.VALIDATION_ERROR_MESSAGE.replace(
                oldValue = DeepLinkConstants.FIELD_KEY_PLACEHOLDER,
                newValue = "'$key'"
            )
        } else if (!types.contains(queryParamsMap[key])) {
            result = DeepLinkConstants.VALIDATION_ERROR_MESSAGE_VALUE.replace(
                oldValue = DeepLinkConstants.FIELD_KEY_PLACEHOLDER,
                newValue = "'$key'"
            ).replace(
                oldValue = DeepLinkConstants.FIELD_VALUE_PLACEHOLDER,
                newValue = types.toString()
            )
        }
        return result
    }
}
