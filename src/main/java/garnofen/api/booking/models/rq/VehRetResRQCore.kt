package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The booking to look up: its id, its reservation uid (or the customer's email) and the client.
 */
data class VehRetResRQCore(
    @SerializedName("@ID") val id: String?,
    @SerializedName("@ResUID") val resUid: String?,
    @SerializedName("@ClientID") val clientId: String?
) : Serializable
