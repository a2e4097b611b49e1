package garnofen.core.data.pojo

/** The payer of an alternative payment: name, e-mail and country (ISO code). */
data class PassengerDetails(
    val name: String?,
    val surname: String?,
    val email: String?,
    val countryCode: String
)
