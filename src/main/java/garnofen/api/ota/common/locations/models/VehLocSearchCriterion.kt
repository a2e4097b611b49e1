package garnofen.api.ota.common.locations.models

/**
 * What a location search matches: an IATA code, a text to complete, or a point. Unset values are
 * left out of the request.
 */
class VehLocSearchCriterion(
    val exactMatch: String?,
    val importanceType: String?,
    val searchLocationAutoComplete: String? = null,
    val iataCode: String? = null,
    val cityLatitude: String? = null,
    val cityLongitude: String? = null
)
