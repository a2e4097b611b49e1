package garnofen.core.utils.deeplink

/**
 * Chooses validators by the link's type value, runs them and collects their error messages, so an
 * empty list means the parameters are valid for that type.
 */
internal object DeepLinkQueryParamsValidatorByType {
    fun errorMessages(queryParamsMap: Map<String, String>): List<String> {
        // A null or unrecognised type falls to the else branch, which reports only the type
        // problem. The other fields are then not checked.
        val validators = when (queryParamsMap[DeepLinkConstants.FIELD_TYPE]) {
            // Landing and search links need only type and client_id.
            DeepLinkConstants.TYPE_LANDING, DeepLinkConstants.TYPE_SEARCH -> listOf(
                DeepLinkFieldValidatorSingle(DeepLinkConstants.FIELD_TYPE),
                DeepLinkFieldValidatorSingle(DeepLinkConstants.FIELD_CLIENT_ID)
            )

            // Search-result links also need both times and a pickup location. Drop-off location is
            // not checked, and the mapper leaves it unset when absent.
            DeepLinkConstants.TYPE_SEARCH_RESULT -> listOf(
                DeepLinkFieldValidatorSingle(DeepLinkConstants.FIELD_TYPE),
                DeepLinkFieldValidatorSingle(DeepLinkConstants.FIELD_CLIENT_ID),
                DeepLinkFieldValidatorDateTime(DeepLinkConstants.FIELD_PICKUP_TIME),
                DeepLinkFieldValidatorDateTime(DeepLinkConstants.FIELD_DROP_OFF_TIME),
                DeepLinkFieldValidatorCompound(
                    key = DeepLinkConstants.FIELD_PICKUP_IATA,
                    alternativeKey = DeepLinkConstants.FIELD_PICKUP_ID
                )
            )

            else -> listOf(
                DeepLinkFieldValidatorSpecificType(
                    key = DeepLinkConstants.FIELD_TYPE,
                    types = listOf(
                        DeepLinkConstants.TYPE_LANDING,
                        DeepLinkConstants.TYPE_SEARCH,
                        DeepLinkConstants.TYPE_SEARCH_RESULT
                    )
                )
            )
        }

        // Messages come out in validator order, and each validator contributes at most one.
        return validators.mapNotNull { it.getInvalidMessageOrNull(queryParamsMap = queryParamsMap) }
    }

    /**
     * Runs the search-result checks whatever the type is, requiring type only to be non-blank. So
     * type=landing with client_id, valid times and pkIATA returns true.
     */
    fun hasEnoughParamsForSearchResults(queryParamsMap: Map<String, String>): Boolean =
        listOf(
            DeepLinkFieldValidatorSingle(DeepLinkConstants.FIELD_TYPE),
            DeepLinkFieldValidatorSingle(DeepLinkConstants.FIELD_CLIENT_ID),
            DeepLinkFieldValidatorDateTime(DeepLinkConstants.FIELD_PICKUP_TIME),
            DeepLinkFieldValidatorDateTime(DeepLinkConstants.FIELD_DROP_OFF_TIME),
            DeepLinkFieldValidatorCompound(
                key = DeepLinkConstants.FIELD_PICKUP_IATA,
                alternativeKey = DeepLinkConstants.FIELD_PICKUP_ID
            )
        ).none { it.getInvalidMessageOrNull(queryParamsMap = queryParamsMap) != null }
}
