/*
 * The payment's electronic commerce indicator, written as the @ECI attribute.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Gateway(
    @SerializedName("@ECI") val electronicCommerceIndicator: String?
) : Serializable
