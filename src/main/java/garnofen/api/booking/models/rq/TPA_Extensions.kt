package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The payment card's extensions: the 3-D Secure version.
 */
data class TPA_Extensions(
    @SerializedName("ThreeDsVersion") val threeDSVersion: String?
) : Serializable
