package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A reference of a booking request: the chosen rate ("GARNOFEN", with its id, date and url) or
 * the insurance ("INSURANCE", with what it costs and in which currency).
 */
data class Reference(
    @SerializedName("@Type") val type: String?,
    @SerializedName("@ID") val id: String?,
    @SerializedName("@ID_Context") val reference: String?,
    @SerializedName("@DateTime") val dateTime: String? = null,
    @SerializedName("@URL") val url: String? = null,
    @SerializedName("@Amount") val garnofenCovered: String? = null,
    @SerializedName("@CurrencyCode") val currencyCode: String? = null
) : Serializable
