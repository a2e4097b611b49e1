package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The customer of a booking request: the driver (primary), written by RentalPrimarySerializer.
 */
data class Customer(
    @SerializedName("Primary") val primary: Primary
) : Serializable
