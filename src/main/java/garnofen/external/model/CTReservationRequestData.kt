package garnofen.external.model

/**
 * What GarnofenSDK.requestReservationDetails needs to look a booking up.
 */
data class CTReservationRequestData(
    val clientId: String,
    val reservationId: String,
    val reservationUserId: String
)
