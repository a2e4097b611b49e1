package garnofen.api.ota.rental.rentalConditions.rq

/**
 * An offer's availability reference, written by ReferenceSerializer.
 */
data class Reference(
    val type: String?,
    val id: String?,
    val idContexr: String?,
    val url: String?
)
