/*
 * The request's rate qualifier, written as its @RateQualifier attribute.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RateQualifier(
    @SerializedName("@RateQualifier") val rateQualifier: String?
) : Serializable
