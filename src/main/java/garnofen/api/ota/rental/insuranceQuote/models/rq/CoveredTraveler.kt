package garnofen.api.ota.rental.insuranceQuote.models.rq

/**
 * A traveller the plan covers. CoveredTravellerSerializer writes it.
 */
data class CoveredTraveler(
    val TravelerRefNumber: String?,
    val GivenName: String?,
    val Surname: String?,
    val BirthDate: String?
)
