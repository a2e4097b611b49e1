/*
 * Validator for a pair of deep-link keys where either key alone is enough.
 */
package garnofen.core.utils.deeplink

internal class DeepLinkFieldValidatorCompound(key: String, alternativeKey: String) :
    DeepLinkFieldValidator {
    private val key = key
    private val alternativeKey = alternativeKey

    /**
     * Fails only when both values are missing or blank, giving one message that names both, e.g.
     * missing 'pkIATA' or 'pl' field!
     */
    override fun getInvalidMessageOrNull(queryParamsMap: Map<String, String>): String? {
        var result: String? = null
        if (queryParamsMap[key].isNullOrBlank() && queryParamsMap[alternativeKey].isNullOrBlank()) {
            result = DeepLinkConstants.VALIDATION_ERROR_MESSAGE.replace(
                oldValue = DeepLinkConstants.FIELD_KEY_PLACEHOLDER,
                newValue = "'$key' or '$alternativeKey'"
            )
        }
        return result
    }
}
