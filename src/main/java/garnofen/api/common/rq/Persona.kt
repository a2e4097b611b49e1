package garnofen.api.common.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Who makes a booking request, sent in its TPA_Extensions.
 */
data class Persona(
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("Surname") val surname: String?
) : Serializable
